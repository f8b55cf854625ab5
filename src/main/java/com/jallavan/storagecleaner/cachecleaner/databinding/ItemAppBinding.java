/*
 * Binds the item_app layout, a LinearLayout row with an ImageView, three TextViews and an
 * ImageButton. inflate produces the row and passes it to bind; bind resolves the five children by
 * id in a fixed order and either builds the binding or throws with the resource name of the first
 * missing child.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ItemAppBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appInfo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appPackage;

  @NonNull
  public final ImageButton menuButton;

  private ItemAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appInfo, @NonNull TextView appName, @NonNull TextView appPackage,
      @NonNull ImageButton menuButton) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appInfo = appInfo;
    this.appName = appName;
    this.appPackage = appPackage;
    this.menuButton = menuButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only for layout params; the row is attached below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids follow the layout's names, e.g. R.id.app_info fills the appInfo field, so renaming a
      // view in the layout means changing its id here.
      id = R.id.app_icon;
      ImageView appIcon = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (appIcon == null) {
        break missingId;
      }

      // Lookups follow the constructor's argument order and the first failure wins: if app_info
      // and menu_button are both absent, only app_info is reported.
      id = R.id.app_info;
      TextView appInfo = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (appInfo == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_package;
      TextView appPackage = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (appPackage == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageButton menuButton = (ImageButton) AppLockUtils.findChildViewById(id, rootView);
      if (menuButton == null) {
        break missingId;
      }

      return new ItemAppBinding((LinearLayout) rootView, appIcon, appInfo, appName, appPackage,
          menuButton);
    }
    // getResourceName gives the full resource name for the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
