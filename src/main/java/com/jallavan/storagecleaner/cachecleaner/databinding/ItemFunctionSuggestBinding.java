/*
 * Binds the five views of an item_function_suggest row to public final fields: a LinearLayout with
 * an icon, action, description and title labels, and a RoundedImageView. bind checks each child in
 * turn and throws on the first one absent. The inflate overloads only inflate and then delegate to
 * bind, so both routes run the same checks.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ItemFunctionSuggestBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundedImageView viewSuggestLeft;

  private ItemFunctionSuggestBinding(@NonNull LinearLayout rootView, @NonNull ImageView imIcon,
      @NonNull TextView tvAction, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull RoundedImageView viewSuggestLeft) {
    this.rootView = rootView;
    this.imIcon = imIcon;
    this.tvAction = tvAction;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewSuggestLeft = viewSuggestLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand so that bind always
    // receives the inflated row itself as root, not the parent.
    View root = inflater.inflate(R.layout.item_function_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionSuggestBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.im_icon;
      ImageView imIcon = AppLockUtils.findChildViewById(id, rootView);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = AppLockUtils.findChildViewById(id, rootView);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = AppLockUtils.findChildViewById(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = AppLockUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // view_suggest_left is checked last, so if it and an earlier view were both absent, the
      // message would name the earlier one; only the first gap is reported.
      id = R.id.view_suggest_left;
      RoundedImageView viewSuggestLeft = AppLockUtils.findChildViewById(id, rootView);
      if (viewSuggestLeft == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a row whose top view is another type fails with
      // ClassCastException rather than the missing-view message.
      return new ItemFunctionSuggestBinding((LinearLayout) rootView, imIcon, tvAction,
          tvDescription, tvTitle, viewSuggestLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
