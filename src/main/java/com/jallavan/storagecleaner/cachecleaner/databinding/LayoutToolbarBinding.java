/*
 * Wraps the layout_toolbar layout, whose LinearLayout root doubles as the toolbar container, with
 * a menu ImageView, a back ImageView and a title TextView. inflate builds the tree and bind
 * resolves the two images and the text by id before creating the holder; a missing child makes
 * bind throw a NullPointerException naming that id. llToolbar is taken from the root rather than
 * looked up, so no id check covers it.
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

public final class LayoutToolbarBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idMenuToolbar;

  @NonNull
  public final ImageView imBackToolbar;

  /**
   * Holds the same object as rootView, so changes made through llToolbar apply to the whole bound
   * layout.
   */
  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TextView tvToolbar;

  private LayoutToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView idMenuToolbar,
      @NonNull ImageView imBackToolbar, @NonNull LinearLayout llToolbar,
      @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.idMenuToolbar = idMenuToolbar;
    this.imBackToolbar = imBackToolbar;
    this.llToolbar = llToolbar;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    // attachToParent true needs a non-null parent, because the root is added with parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup control leaves this block with id set to the view that was missing, ready
    // for the error message.
    missingId: {
      id = R.id.id_menu_toolbar;
      ImageView idMenuToolbar = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (idMenuToolbar == null) {
        break missingId;
      }

      id = R.id.im_back_toolbar;
      ImageView imBackToolbar = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (imBackToolbar == null) {
        break missingId;
      }

      // The root layout itself is the toolbar container.
      LinearLayout llToolbar = (LinearLayout) rootView;

      id = R.id.tv_toolbar;
      TextView tvToolbar = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvToolbar == null) {
        break missingId;
      }

      // rootView is passed both as the root and as llToolbar; the root must be a LinearLayout or
      // the earlier llToolbar cast already throws ClassCastException.
      return new LayoutToolbarBinding((LinearLayout) rootView, idMenuToolbar, imBackToolbar,
          llToolbar, tvToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
