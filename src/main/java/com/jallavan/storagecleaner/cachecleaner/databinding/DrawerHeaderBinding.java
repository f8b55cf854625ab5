/*
 * Binds the drawer_header layout: an ImageView and a TextView looked up by id, plus the
 * LinearLayout root. The root is exposed both through getRoot and as drawerHeaderLayout. inflate
 * produces the tree and delegates to bind, which either builds the holder with all views present
 * or throws naming the first missing id.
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

public final class DrawerHeaderBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView drawerHeaderImage;

  /**
   * Always the same object as rootView, taken from the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout drawerHeaderLayout;

  @NonNull
  public final TextView drawerHeaderText;

  /**
   * Private; bind is its only caller.
   */
  private DrawerHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView drawerHeaderImage,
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
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view as the header root, which bind casts
    // and wraps.
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in a fixed order and break out at the first null, skipping the return and
    // landing on the throw.
    missingId: {
      id = R.id.drawer_header_image;
      ImageView drawerHeaderImage = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (drawerHeaderImage == null) {
        break missingId;
      }

      // No lookup is needed here because this view is the root itself; if the root is not a
      // LinearLayout, the cast throws ClassCastException before drawer_header_text is checked.
      LinearLayout drawerHeaderLayout = (LinearLayout) rootView;

      id = R.id.drawer_header_text;
      TextView drawerHeaderText = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (drawerHeaderText == null) {
        break missingId;
      }

      return new DrawerHeaderBinding((LinearLayout) rootView, drawerHeaderImage, drawerHeaderLayout,
          drawerHeaderText);
    }
    // Only reached via a break, so id names the missing view, and getResourceName renders it as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
