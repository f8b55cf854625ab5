/*
 * Wraps the phone boost layout, whose RelativeLayout root holds an ad container, a select-all
 * checkbox and label, a RecyclerView, three custom scan views, text labels and an included
 * toolbar. inflate builds the tree and passes it to bind, which resolves eleven children by ID in
 * a fixed order and throws a NullPointerException naming the first absent one. The toolbar is
 * found as a plain View and wrapped in its own LayoutToolbarBinding. llPhoneBooster is the root
 * itself rather than a looked-up child.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.widget.CpuScanView;
import com.jallavan.storagecleaner.cachecleaner.widget.PowerScanView;
import com.jallavan.storagecleaner.cachecleaner.widget.RocketScanView;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ActivityPhoneBoostBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final CpuScanView cpuScanView;

  /**
   * Holds a nested binding, not a View. The toolbar's views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final LayoutToolbarBinding layoutPadding;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of looking up an ID.
   */
  @NonNull
  public final RelativeLayout llPhoneBooster;

  @NonNull
  public final PowerScanView powerScanView;

  @NonNull
  public final RecyclerView rcvApp;

  @NonNull
  public final RocketScanView rocketScanView;

  @NonNull
  public final TextView tvBoost;

  @NonNull
  public final TextView tvContentHeader;

  @NonNull
  public final TextView tvNumAppskill;

  @NonNull
  public final TextView tvSelectAll;

  private ActivityPhoneBoostBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull CheckBox cbSelectAll,
      @NonNull CpuScanView cpuScanView, @NonNull LayoutToolbarBinding layoutPadding,
      @NonNull RelativeLayout llPhoneBooster, @NonNull PowerScanView powerScanView,
      @NonNull RecyclerView rcvApp, @NonNull RocketScanView rocketScanView,
      @NonNull TextView tvBoost, @NonNull TextView tvContentHeader,
      @NonNull TextView tvNumAppskill, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.cbSelectAll = cbSelectAll;
    this.cpuScanView = cpuScanView;
    this.layoutPadding = layoutPadding;
    this.llPhoneBooster = llPhoneBooster;
    this.powerScanView = powerScanView;
    this.rcvApp = rcvApp;
    this.rocketScanView = rocketScanView;
    this.tvBoost = tvBoost;
    this.tvContentHeader = tvContentHeader;
    this.tvNumAppskill = tvNumAppskill;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBoostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the RelativeLayout root that bind casts, not the
    // parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_phone_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBoostBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = AppLockUtils.findChildViewById(id, rootView);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBox cbSelectAll = AppLockUtils.findChildViewById(id, rootView);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.cpuScanView;
      CpuScanView cpuScanView = AppLockUtils.findChildViewById(id, rootView);
      if (cpuScanView == null) {
        break missingId;
      }

      id = R.id.layout_padding;
      // Looked up as a plain View. Only this null check reports layout_padding as missing, because
      // the wrapping happens on the next step.
      View layoutPadding = AppLockUtils.findChildViewById(id, rootView);
      if (layoutPadding == null) {
        break missingId;
      }
      // Any failure inside LayoutToolbarBinding.bind comes from that method, not from the
      // missing-ID message below. It runs before the root cast and the remaining lookups.
      LayoutToolbarBinding binding_layoutPadding = LayoutToolbarBinding.bind(layoutPadding);

      // This cast runs before powerScanView and the later lookups, so a root that is not a
      // RelativeLayout throws ClassCastException here even if later views are also absent.
      RelativeLayout llPhoneBooster = (RelativeLayout) rootView;

      id = R.id.powerScanView;
      PowerScanView powerScanView = AppLockUtils.findChildViewById(id, rootView);
      if (powerScanView == null) {
        break missingId;
      }

      id = R.id.rcv_app;
      RecyclerView rcvApp = AppLockUtils.findChildViewById(id, rootView);
      if (rcvApp == null) {
        break missingId;
      }

      id = R.id.rocketScanView;
      RocketScanView rocketScanView = AppLockUtils.findChildViewById(id, rootView);
      if (rocketScanView == null) {
        break missingId;
      }

      id = R.id.tv_boost;
      TextView tvBoost = AppLockUtils.findChildViewById(id, rootView);
      if (tvBoost == null) {
        break missingId;
      }

      id = R.id.tv_content_header;
      TextView tvContentHeader = AppLockUtils.findChildViewById(id, rootView);
      if (tvContentHeader == null) {
        break missingId;
      }

      id = R.id.tv_num_appskill;
      TextView tvNumAppskill = AppLockUtils.findChildViewById(id, rootView);
      if (tvNumAppskill == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = AppLockUtils.findChildViewById(id, rootView);
      if (tvSelectAll == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root is cast again to the same
      // reference that llPhoneBooster already holds.
      return new ActivityPhoneBoostBinding((RelativeLayout) rootView, adViewContainer, cbSelectAll,
          cpuScanView, binding_layoutPadding, llPhoneBooster, powerScanView, rcvApp,
          rocketScanView, tvBoost, tvContentHeader, tvNumAppskill, tvSelectAll);
    }
    // Example: if rcv_app is absent, id equals R.id.rcv_app and the message names it, even though
    // the toolbar binding was already built and is then dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
