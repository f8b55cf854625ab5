/*
 * Binds the ic_image_view_item layout, a RelativeLayout holding an ImageButton and a
 * ShapeableImageView, to typed fields. inflate builds the views and passes the root to bind, which
 * finds both children by id and throws naming the first one missing.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class IcImageViewItemBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnRemove;

  @NonNull
  public final ShapeableImageView imageViewItem;

  private IcImageViewItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnRemove,
      @NonNull ShapeableImageView imageViewItem) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.imageViewItem = imageViewItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcImageViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcImageViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ic_image_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcImageViewItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnRemove;
      // The cast runs before the null check, so a view with this id but of another type throws
      // ClassCastException instead of the missing-view error.
      ImageButton btnRemove = (ImageButton) AppLockUtils.findChildViewById(id, rootView);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.imageViewItem;
      ShapeableImageView imageViewItem =
          (ShapeableImageView) AppLockUtils.findChildViewById(id, rootView);
      if (imageViewItem == null) {
        break missingId;
      }

      // Lookups run btnRemove then imageViewItem, so when both are missing the message names
      // btnRemove.
      return new IcImageViewItemBinding((RelativeLayout) rootView, btnRemove, imageViewItem);
    }
    // Runs only after a break from the block above, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
