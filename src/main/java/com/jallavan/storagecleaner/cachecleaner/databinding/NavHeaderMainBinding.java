/*
 * Binds the nav_header_main layout: a LinearLayout root containing an ImageView, an inner
 * LinearLayout and a TextView. inflate creates the tree and bind finds the three children by id,
 * returning a holder only when all are present and otherwise throwing with the missing id's
 * resource name.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class NavHeaderMainBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView drawerHeaderImage;

  /**
   * Looked up by the drawer_header_layout id, separately from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout drawerHeaderLayout;

  @NonNull
  public final TextView drawerHeaderText;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView drawerHeaderImage,
      @NonNull LinearLayout drawerHeaderLayout, @NonNull TextView drawerHeaderText) {
    this.rootView = rootView;
    this.drawerHeaderImage = drawerHeaderImage;
    this.drawerHeaderLayout = drawerHeaderLayout;
    this.drawerHeaderText = drawerHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    // attachToParent true requires a non-null parent, since the root is added through
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id of the latest lookup, so a break from this block leaves the id the exception
    // message reports.
    missingId: {
      id = R.id.drawer_header_image;
      ImageView drawerHeaderImage = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (drawerHeaderImage == null) {
        break missingId;
      }

      id = R.id.drawer_header_layout;
      LinearLayout drawerHeaderLayout = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (drawerHeaderLayout == null) {
        break missingId;
      }

      id = R.id.drawer_header_text;
      TextView drawerHeaderText = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (drawerHeaderText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new NavHeaderMainBinding((LinearLayout) rootView, drawerHeaderImage,
          drawerHeaderLayout, drawerHeaderText);
    }
    // For example, if drawer_header_text is absent, id equals R.id.drawer_header_text here and the
    // message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
