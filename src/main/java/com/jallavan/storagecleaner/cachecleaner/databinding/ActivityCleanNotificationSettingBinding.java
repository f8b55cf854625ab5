/*
 * Holds typed references to the views of the clean-notification settings screen and builds them
 * from a view tree. inflate creates the tree from R.layout.activity_clean_notification_setting and
 * hands it to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names its resource. When every
 * lookup succeeds, the private constructor stores all references, and getRoot and the fields then
 * expose the same tree. The toolbar section is wrapped in its own LayoutToolbarBinding.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

/**
 * Every public field is final and set once in the private constructor, so inflate and bind are the
 * only ways to get an instance.
 */
public final class ActivityCleanNotificationSettingBinding implements RootViewHolder {
  /**
   * Top of the tree that was passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested holder for the toolbar section, built by LayoutToolbarBinding.bind from the child found
   * under R.id.layout_padding, so its inner views are reached through this field.
   */
  @NonNull
  public final LayoutToolbarBinding layoutPadding;

  @NonNull
  public final LinearLayout llListApp;

  @NonNull
  public final LinearLayout llNetworkApp;

  @NonNull
  public final LinearLayout llThirdApp;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rcvSocialNetwork;

  @NonNull
  public final RecyclerView rcvThirdParty;

  @NonNull
  public final SwitchCompat swCleanNotification;

  @NonNull
  public final SwitchCompat swNetworkAll;

  @NonNull
  public final SwitchCompat swThirdAppAll;

  private ActivityCleanNotificationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding layoutPadding, @NonNull LinearLayout llListApp,
      @NonNull LinearLayout llNetworkApp, @NonNull LinearLayout llThirdApp,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rcvSocialNetwork,
      @NonNull RecyclerView rcvThirdParty, @NonNull SwitchCompat swCleanNotification,
      @NonNull SwitchCompat swNetworkAll, @NonNull SwitchCompat swThirdAppAll) {
    this.rootView = rootView;
    this.layoutPadding = layoutPadding;
    this.llListApp = llListApp;
    this.llNetworkApp = llNetworkApp;
    this.llThirdApp = llThirdApp;
    this.llTop = llTop;
    this.rcvSocialNetwork = rcvSocialNetwork;
    this.rcvThirdParty = rcvThirdParty;
    this.swCleanNotification = swCleanNotification;
    this.swNetworkAll = swNetworkAll;
    this.swThirdAppAll = swThirdAppAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form with no parent, so the tree gets no layout parameters from a container and
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it uses parent only for layout parameters and returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_clean_notification_setting, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanNotificationSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first view
    // not found and control drops to the exception below; later ids are never checked.
    missingId: {
      id = R.id.layout_padding;
      View layoutPadding = AppLockUtils.findChildViewById(id, rootView);
      if (layoutPadding == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_layoutPadding = LayoutToolbarBinding.bind(layoutPadding);

      id = R.id.ll_list_app;
      // Each found view is cast to the declared widget type, so an id whose view has another type
      // throws ClassCastException instead of taking the missing-view path.
      LinearLayout llListApp = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llListApp == null) {
        break missingId;
      }

      id = R.id.ll_network_app;
      LinearLayout llNetworkApp = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llNetworkApp == null) {
        break missingId;
      }

      id = R.id.ll_third_app;
      LinearLayout llThirdApp = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llThirdApp == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rcv_social_network;
      RecyclerView rcvSocialNetwork = (RecyclerView) AppLockUtils.findChildViewById(id, rootView);
      if (rcvSocialNetwork == null) {
        break missingId;
      }

      id = R.id.rcv_third_party;
      RecyclerView rcvThirdParty = (RecyclerView) AppLockUtils.findChildViewById(id, rootView);
      if (rcvThirdParty == null) {
        break missingId;
      }

      id = R.id.sw_clean_notification;
      SwitchCompat swCleanNotification = (SwitchCompat) AppLockUtils.findChildViewById(id, rootView);
      if (swCleanNotification == null) {
        break missingId;
      }

      id = R.id.sw_network_all;
      SwitchCompat swNetworkAll = (SwitchCompat) AppLockUtils.findChildViewById(id, rootView);
      if (swNetworkAll == null) {
        break missingId;
      }

      id = R.id.sw_third_app_all;
      SwitchCompat swThirdAppAll = (SwitchCompat) AppLockUtils.findChildViewById(id, rootView);
      if (swThirdAppAll == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast requires the layout's root
      // itself to be a LinearLayout.
      return new ActivityCleanNotificationSettingBinding((LinearLayout) rootView,
          binding_layoutPadding, llListApp, llNetworkApp, llThirdApp, llTop, rcvSocialNetwork,
          rcvThirdParty, swCleanNotification, swNetworkAll, swThirdAppAll);
    }
    // getResourceName turns the integer into its full name, so if ll_network_app is absent the
    // message names that id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
