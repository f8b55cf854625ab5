/*
 * Binds the activity_clean_notification_guild layout, exposing its button, icon and image views,
 * containers, toolbar include and two labels as typed fields. bind checks the ids one at a time in
 * a fixed order, recording each id before its lookup. That way the first missing one can be named
 * in the NullPointerException thrown after the labeled block. When every view is found, the
 * included toolbar is wrapped in LayoutToolbarBinding and the private constructor stores each
 * reference. The inflate overloads create the tree detached, add it to a parent when asked, and
 * then delegate to bind.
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

/**
 * Instances only store references; nothing here reads or changes the views, so updating them is
 * left to the caller.
 */
public final class ActivityCleanNotificationGuildBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOpen;

  /**
   * Typed as plain View, so bind does no cast and any view class with this id is accepted; the
   * same holds for ivIcon2 and ivIcon3.
   */
  @NonNull
  public final View ivIcon1;

  @NonNull
  public final View ivIcon2;

  @NonNull
  public final View ivIcon3;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivItem2;

  @NonNull
  public final ImageView ivItem3;

  @NonNull
  public final ImageView ivPhone;

  /**
   * The seven ivStart fields come from two groups of ids: iv_start_0_0 to iv_start_0_2 (three) and
   * iv_start_1_0 to iv_start_1_3 (four). Each one is a separate required lookup in bind.
   */
  @NonNull
  public final ImageView ivStart00;

  @NonNull
  public final ImageView ivStart01;

  @NonNull
  public final ImageView ivStart02;

  @NonNull
  public final ImageView ivStart10;

  @NonNull
  public final ImageView ivStart11;

  @NonNull
  public final ImageView ivStart12;

  @NonNull
  public final ImageView ivStart13;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutIcon;

  @NonNull
  public final LinearLayout layoutItem0;

  /**
   * Wraps the included view found by id layout_padding; its children are reached through
   * LayoutToolbarBinding.
   */
  @NonNull
  public final LayoutToolbarBinding layoutPadding;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLabel;

  /**
   * Private. The argument order must match the call in bind, because many arguments share a type
   * and a swap would still compile.
   */
  private ActivityCleanNotificationGuildBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOpen, @NonNull View ivIcon1, @NonNull View ivIcon2, @NonNull View ivIcon3,
      @NonNull ImageView ivItem1, @NonNull ImageView ivItem2, @NonNull ImageView ivItem3,
      @NonNull ImageView ivPhone, @NonNull ImageView ivStart00, @NonNull ImageView ivStart01,
      @NonNull ImageView ivStart02, @NonNull ImageView ivStart10, @NonNull ImageView ivStart11,
      @NonNull ImageView ivStart12, @NonNull ImageView ivStart13,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutIcon,
      @NonNull LinearLayout layoutItem0, @NonNull LayoutToolbarBinding layoutPadding,
      @NonNull TextView tvCount, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.ivPhone = ivPhone;
    this.ivStart00 = ivStart00;
    this.ivStart01 = ivStart01;
    this.ivStart02 = ivStart02;
    this.ivStart10 = ivStart10;
    this.ivStart11 = ivStart11;
    this.ivStart12 = ivStart12;
    this.ivStart13 = ivStart13;
    this.layoutBottom = layoutBottom;
    this.layoutIcon = layoutIcon;
    this.layoutItem0 = layoutItem0;
    this.layoutPadding = layoutPadding;
    this.tvCount = tvCount;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanNotificationGuildBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanNotificationGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new layout root; passing parent still lets
    // it generate LayoutParams from the XML.
    View root = inflater.inflate(R.layout.activity_clean_notification_guild, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanNotificationGuildBinding bind(@NonNull View rootView) {
    int id;
    // Every check breaks to the shared error path. For example, if btn_open is present but
    // iv_icon_2 is absent, id holds R.id.iv_icon_2 at the break, and later ids such as tv_label
    // are never looked up.
    missingId: {
      id = R.id.btn_open;
      Button btnOpen = (Button) AppLockUtils.findChildViewById(id, rootView);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.iv_icon_1;
      // No cast is applied, matching the View field type.
      View ivIcon1 = AppLockUtils.findChildViewById(id, rootView);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      View ivIcon2 = AppLockUtils.findChildViewById(id, rootView);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      View ivIcon3 = AppLockUtils.findChildViewById(id, rootView);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_item_1;
      ImageView ivItem1 = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.iv_item_2;
      ImageView ivItem2 = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.iv_item_3;
      ImageView ivItem3 = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (ivItem3 == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_start_0_0;
      ImageView ivStart00 = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (ivStart00 == null) {
        break missingId;
      }

      id = R.id.iv_start_0_1;
      ImageView ivStart01 = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (ivStart01 == null) {
        break missingId;
      }

      id = R.id.iv_start_0_2;
      ImageView ivStart02 = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (ivStart02 == null) {
        break missingId;
      }

      id = R.id.iv_start_1_0;
      ImageView ivStart10 = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (ivStart10 == null) {
        break missingId;
      }

      id = R.id.iv_start_1_1;
      ImageView ivStart11 = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (ivStart11 == null) {
        break missingId;
      }

      id = R.id.iv_start_1_2;
      ImageView ivStart12 = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (ivStart12 == null) {
        break missingId;
      }

      id = R.id.iv_start_1_3;
      ImageView ivStart13 = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (ivStart13 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      LinearLayout layoutIcon = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layout_item_0;
      LinearLayout layoutItem0 = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (layoutItem0 == null) {
        break missingId;
      }

      id = R.id.layout_padding;
      View layoutPadding = AppLockUtils.findChildViewById(id, rootView);
      if (layoutPadding == null) {
        break missingId;
      }
      // LayoutToolbarBinding.bind runs only after the include itself is found, and before tv_count
      // is checked.
      LayoutToolbarBinding binding_layoutPadding = LayoutToolbarBinding.bind(layoutPadding);

      id = R.id.tv_count;
      TextView tvCount = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups succeed. A root of another
      // type throws a ClassCastException instead of the missing-view error.
      return new ActivityCleanNotificationGuildBinding((RelativeLayout) rootView, btnOpen, ivIcon1,
          ivIcon2, ivIcon3, ivItem1, ivItem2, ivItem3, ivPhone, ivStart00, ivStart01, ivStart02,
          ivStart10, ivStart11, ivStart12, ivStart13, layoutBottom, layoutIcon, layoutItem0,
          binding_layoutPadding, tvCount, tvLabel);
    }
    // The message ends with the full resource name of the missing id in package:id/name form, so a
    // log shows which layout entry was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
