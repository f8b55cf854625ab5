/*
 * Holds the views of the dtoolbar_ui layout: a back icon, a menu icon and a title text under a
 * RelativeLayout root. inflate builds the tree and calls bind, which looks up the three children
 * in turn and either returns a binding holding all of them or throws a NullPointerException naming
 * the first missing ID.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DtoolbarUiBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only path that builds an instance.
   */
  private DtoolbarUiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMenu, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtoolbarUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtoolbarUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the layout params, while attaching is done by hand with addView
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dtoolbar_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtoolbarUiBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the error after the block reports the view that was
    // not found, such as R.id.tv_title when both icons exist but the title does not.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout.
      return new DtoolbarUiBinding((RelativeLayout) rootView, ivBack, ivMenu, tvTitle);
    }
    // Reached only by a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
