/*
 * Gives typed access to the views of one list_item_apk row under a RelativeLayout root: an icon,
 * four text views for name, package, path and file type, two container views and an install
 * Button. inflate builds the row and bind resolves all eight children by id in field order. The
 * first absent child ends the lookups and bind throws NullPointerException with that child's
 * resource name, so a holder is only created when every field can be filled.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ListItemApkBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appPackage;

  @NonNull
  public final TextView appPath;

  @NonNull
  public final TextView fileTypeBadge;

  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final LinearLayout infoSection;

  @NonNull
  public final Button installButton;

  private ListItemApkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appName, @NonNull TextView appPackage, @NonNull TextView appPath,
      @NonNull TextView fileTypeBadge, @NonNull RelativeLayout iconContainer,
      @NonNull LinearLayout infoSection, @NonNull Button installButton) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.appPackage = appPackage;
    this.appPath = appPath;
    this.fileTypeBadge = fileTypeBadge;
    this.iconContainer = iconContainer;
    this.infoSection = infoSection;
    this.installButton = installButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemApkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies the row's layout params, while attaching stays under the
    // control of attachToParent.
    View root = inflater.inflate(R.layout.list_item_apk, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemApkBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id naming the missing view; a successful run returns
    // from inside the block.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (appIcon == null) {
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

      id = R.id.app_path;
      TextView appPath = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (appPath == null) {
        break missingId;
      }

      id = R.id.file_type_badge;
      TextView fileTypeBadge = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (fileTypeBadge == null) {
        break missingId;
      }

      id = R.id.icon_container;
      // The container views are checked the same way as the text and image views, so the row fails
      // to bind if either container id is missing.
      RelativeLayout iconContainer = (RelativeLayout) AppLockUtils.findChildViewById(id, rootView);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.info_section;
      LinearLayout infoSection = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (infoSection == null) {
        break missingId;
      }

      id = R.id.install_button;
      // A view of another class under install_button makes this cast throw ClassCastException
      // rather than returning null.
      Button installButton = (Button) AppLockUtils.findChildViewById(id, rootView);
      if (installButton == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new ListItemApkBinding((RelativeLayout) rootView, appIcon, appName, appPackage,
          appPath, fileTypeBadge, iconContainer, infoSection, installButton);
    }
    // For example, if app_path is missing, the lookups for file_type_badge and later never run and
    // the message names app_path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
