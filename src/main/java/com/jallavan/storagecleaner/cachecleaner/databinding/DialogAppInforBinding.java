/*
 * Binds the dialog_app_infor layout, whose eleven child views include a RoundedImageView from the
 * roundedimageview library and a RecyclerView. Both inflate overloads end in bind, which finds the
 * views by id in declaration order and constructs the binding only when all are present; otherwise
 * it throws naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DialogAppInforBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imDangerous;

  /**
   * Cast to RoundedImageView in bind, so the im_iconApp element must be that library class, not a
   * plain ImageView.
   */
  @NonNull
  public final RoundedImageView imIconApp;

  @NonNull
  public final RecyclerView rcvPermission;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRequestPermission;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvUninstall;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionTitle;

  /**
   * Private, so instances come only from bind with all eleven views already checked for null.
   */
  private DialogAppInforBinding(@NonNull LinearLayout rootView, @NonNull ImageView imDangerous,
      @NonNull RoundedImageView imIconApp, @NonNull RecyclerView rcvPermission,
      @NonNull TextView tvAppname, @NonNull TextView tvCancel, @NonNull TextView tvDate,
      @NonNull TextView tvRequestPermission, @NonNull TextView tvSize, @NonNull TextView tvUninstall,
      @NonNull TextView tvVersion, @NonNull TextView tvVersionTitle) {
    this.rootView = rootView;
    this.imDangerous = imDangerous;
    this.imIconApp = imIconApp;
    this.rcvPermission = rcvPermission;
    this.tvAppname = tvAppname;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvRequestPermission = tvRequestPermission;
    this.tvSize = tvSize;
    this.tvUninstall = tvUninstall;
    this.tvVersion = tvVersion;
    this.tvVersionTitle = tvVersionTitle;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is dereferenced for addView.
   */
  @NonNull
  public static DialogAppInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back and goes to bind.
    View root = inflater.inflate(R.layout.dialog_app_infor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through AppLockUtils.findChildViewById and is cast before its null check, so
   * a view of the wrong class throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static DialogAppInforBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the throw below can name the view that was missing.
    int id;
    // A null lookup leaves this block early; if im_dangerous is absent, no later id is searched
    // and the message names im_dangerous.
    missingId: {
      id = R.id.im_dangerous;
      ImageView imDangerous = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (imDangerous == null) {
        break missingId;
      }

      id = R.id.im_iconApp;
      RoundedImageView imIconApp = (RoundedImageView) AppLockUtils.findChildViewById(id, rootView);
      if (imIconApp == null) {
        break missingId;
      }

      id = R.id.rcv_permission;
      RecyclerView rcvPermission = (RecyclerView) AppLockUtils.findChildViewById(id, rootView);
      if (rcvPermission == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView tvAppname = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_request_permission;
      TextView tvRequestPermission = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvRequestPermission == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_uninstall;
      TextView tvUninstall = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvUninstall == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_title;
      TextView tvVersionTitle = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvVersionTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views.
      return new DialogAppInforBinding((LinearLayout) rootView, imDangerous, imIconApp,
          rcvPermission, tvAppname, tvCancel, tvDate, tvRequestPermission, tvSize, tvUninstall,
          tvVersion, tvVersionTitle);
    }
    // Resolves the missing id to its resource name so the message identifies the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException, so a caller never receives a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
