/*
 * Binds the views of the activiti_app_uninstall layout to final fields, with a LinearLayout as the
 * root. inflate builds the tree and passes it to bind. bind looks up six child views by id in
 * order, fills layoutPadding with the root itself, and then calls the private constructor. A
 * lookup that returns null stops the binding with a NullPointerException that names that id, so no
 * partly filled instance is returned.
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

public final class ActivitiAppUninstallBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icFan;

  /**
   * Same object as the root, since bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final LinearLayout layoutPadding;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDeleting;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvContent;

  /**
   * Private so that instances come only from bind, after all six lookups have succeeded.
   */
  private ActivitiAppUninstallBinding(@NonNull LinearLayout rootView, @NonNull ImageView icFan,
      @NonNull LinearLayout layoutPadding, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDeleting, @NonNull LinearLayout llTitle, @NonNull TextView tvCancel,
      @NonNull TextView tvClean, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.icFan = icFan;
    this.layoutPadding = layoutPadding;
    this.llContent = llContent;
    this.llDeleting = llDeleting;
    this.llTitle = llTitle;
    this.tvCancel = tvCancel;
    this.tvClean = tvClean;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiAppUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitiAppUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so inflate returns the layout root; when attachToParent is
    // true, it is added to the parent by hand before binding.
    View root = inflater.inflate(R.layout.activiti_app_uninstall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitiAppUninstallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break skips the return and lands on the throw below, with id holding the value of the
    // lookup that failed.
    missingId: {
      id = R.id.ic_fan;
      ImageView icFan = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (icFan == null) {
        break missingId;
      }

      // No lookup happens here and id is left as ic_fan, which is why this step needs no null
      // check.
      LinearLayout layoutPadding = (LinearLayout) rootView;

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_deleting;
      LinearLayout llDeleting = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llDeleting == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout for its own field as well as for layoutPadding; a root of
      // another type fails at the first of these casts.
      return new ActivitiAppUninstallBinding((LinearLayout) rootView, icFan, layoutPadding,
          llContent, llDeleting, llTitle, tvCancel, tvClean, tvContent);
    }
    // Turns the numeric id into its full resource name; for a missing cancel label, the message
    // ends with the package name followed by :id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
