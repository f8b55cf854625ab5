/*
 * Binds the layout_toolbar_charge layout in the same shape as LayoutToolbarBinding: a LinearLayout
 * root that also serves as llToolbar, plus a menu ImageView, a back ImageView and a title
 * TextView. inflate builds the tree and bind looks up the three children by id in a fixed order,
 * throwing with the first missing one's resource name. The two bindings differ only in the layout
 * resource they inflate.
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

public final class LayoutToolbarChargeBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idMenuToolbar;

  @NonNull
  public final ImageView imBackToolbar;

  /**
   * Refers to the same object as rootView, since bind fills it from the root instead of from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TextView tvToolbar;

  private LayoutToolbarChargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idMenuToolbar, @NonNull ImageView imBackToolbar,
      @NonNull LinearLayout llToolbar, @NonNull TextView tvToolbar) {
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
  public static LayoutToolbarChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_charge, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarChargeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the latest lookup, so a break from this block leaves the id of the first missing
    // child.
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

      // The root must be a LinearLayout, otherwise the llToolbar cast above throws
      // ClassCastException before this line.
      return new LayoutToolbarChargeBinding((LinearLayout) rootView, idMenuToolbar, imBackToolbar,
          llToolbar, tvToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
