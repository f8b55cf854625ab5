/*
 * Binds the drow_menu layout: an ImageView and a TextView fetched by id, plus the LinearLayout
 * root, which is also exposed as llMain. inflate builds the tree and forwards its root to bind,
 * which checks each lookup and either returns a filled holder or throws naming the absent id.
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

public final class DrowMenuBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryImage;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtName;

  /**
   * Private; bind is the sole caller.
   */
  private DrowMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView categoryImage,
      @NonNull LinearLayout llMain, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.llMain = llMain;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrowMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the menu row's own root instead of parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.drow_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrowMenuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null lookup breaks to the throw; if category_image is missing, txtName is never looked up
    // and only category_image is named.
    missingId: {
      id = R.id.category_image;
      ImageView categoryImage = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (categoryImage == null) {
        break missingId;
      }

      // Taken directly from the root, so it cannot be missing, but a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.txtName;
      TextView txtName = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (txtName == null) {
        break missingId;
      }

      return new DrowMenuBinding((LinearLayout) rootView, categoryImage, llMain, txtName);
    }
    // id holds the failed lookup's id; getResourceName yields package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
