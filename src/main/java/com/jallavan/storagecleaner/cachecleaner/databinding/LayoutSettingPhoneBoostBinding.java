/*
 * Binds layout_setting_phone_boost: a LinearLayout root with three LinearLayout rows, a
 * SwitchCompat and two TextViews. inflate yields the root view and bind looks up the six child ids
 * in a fixed sequence. The binding is constructed only after all six are found. Field names mirror
 * the layout ids, so renaming an id in the layout also means changing the matching R.id constant
 * here.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class LayoutSettingPhoneBoostBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAppProtected;

  @NonNull
  public final LinearLayout llCreateShortcut;

  @NonNull
  public final LinearLayout llDissturb;

  @NonNull
  public final SwitchCompat swNotificaitonToggle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTimeDnd;

  private LayoutSettingPhoneBoostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAppProtected, @NonNull LinearLayout llCreateShortcut,
      @NonNull LinearLayout llDissturb, @NonNull SwitchCompat swNotificaitonToggle,
      @NonNull TextView tvContent, @NonNull TextView tvTimeDnd) {
    this.rootView = rootView;
    this.llAppProtected = llAppProtected;
    this.llCreateShortcut = llCreateShortcut;
    this.llDissturb = llDissturb;
    this.swNotificaitonToggle = swNotificaitonToggle;
    this.tvContent = tvContent;
    this.tvTimeDnd = tvTimeDnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingPhoneBoostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingPhoneBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or addView throws; with false, parent may
    // be null.
    View root = inflater.inflate(R.layout.layout_setting_phone_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingPhoneBoostBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ll_app_protected, ll_create_shortcut, ll_dissturb, sw_notificaiton_toggle,
    // tv_content, tv_time_dnd. Example: with tv_content missing, the first four succeed and id
    // becomes R.id.tv_content. The null then breaks out, and the exception names tv_content even
    // if tv_time_dnd is missing too.
    missingId: {
      id = R.id.ll_app_protected;
      LinearLayout llAppProtected = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llAppProtected == null) {
        break missingId;
      }

      id = R.id.ll_create_shortcut;
      LinearLayout llCreateShortcut = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llCreateShortcut == null) {
        break missingId;
      }

      id = R.id.ll_dissturb;
      LinearLayout llDissturb = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llDissturb == null) {
        break missingId;
      }

      id = R.id.sw_notificaiton_toggle;
      // The view at this id must be a SwitchCompat or a subclass, otherwise the cast throws
      // ClassCastException.
      SwitchCompat swNotificaitonToggle = (SwitchCompat) AppLockUtils.findChildViewById(id, rootView);
      if (swNotificaitonToggle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time_dnd;
      TextView tvTimeDnd = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvTimeDnd == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; the root cast assumes the layout's top
      // element is a LinearLayout.
      return new LayoutSettingPhoneBoostBinding((LinearLayout) rootView, llAppProtected,
          llCreateShortcut, llDissturb, swNotificaitonToggle, tvContent, tvTimeDnd);
    }
    // id still holds the first failing lookup, so the message names exactly one resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
