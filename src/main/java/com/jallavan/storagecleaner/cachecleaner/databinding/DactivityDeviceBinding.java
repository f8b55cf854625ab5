/*
 * Holds typed references to the views of the dactivity_device layout, so callers reach them
 * without their own lookups. Each inflate overload inflates that layout and hands the root to
 * bind. bind looks up every required child by id in a fixed order and passes them all to the
 * private constructor. bind can also be called directly on a root inflated elsewhere. Fields are
 * final and set once, and a root that lacks any required child yields a NullPointerException
 * instead of an instance.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

/**
 * The root must be a RelativeLayout; a root of another type passes every child lookup and then
 * fails with ClassCastException at the final cast in bind.
 */
public final class DactivityDeviceBinding implements RootViewHolder {
  /**
   * Kept private and reached only through getRoot, while the child views are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ArcProgress arcRam;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView imgBatteryIcon;

  @NonNull
  public final ProgressBar progressBarBattery;

  @NonNull
  public final ProgressBar progressBarInternalStroge;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView sc;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvAvailableRam;

  @NonNull
  public final TextView tvBatteryLevel;

  @NonNull
  public final TextView tvBatteryTemperature;

  @NonNull
  public final TextView tvSystemAppsMemory;

  @NonNull
  public final TextView tvTotalRamSpace;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final TextView txtBatteryTitle;

  @NonNull
  public final TextView txtStrogeSpace;

  @NonNull
  public final TextView txtUserPersent;

  private DactivityDeviceBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adViewContainer,
      @NonNull ArcProgress arcRam, @NonNull ImageButton btnBack, @NonNull ImageView imgBatteryIcon,
      @NonNull ProgressBar progressBarBattery, @NonNull ProgressBar progressBarInternalStroge,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView sc,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvAvailableRam,
      @NonNull TextView tvBatteryLevel, @NonNull TextView tvBatteryTemperature,
      @NonNull TextView tvSystemAppsMemory, @NonNull TextView tvTotalRamSpace,
      @NonNull TextView tvUsed, @NonNull TextView txtBatteryTitle,
      @NonNull TextView txtStrogeSpace, @NonNull TextView txtUserPersent) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.arcRam = arcRam;
    this.btnBack = btnBack;
    this.imgBatteryIcon = imgBatteryIcon;
    this.progressBarBattery = progressBarBattery;
    this.progressBarInternalStroge = progressBarInternalStroge;
    this.recyclerView = recyclerView;
    this.sc = sc;
    this.toolbar = toolbar;
    this.tvAvailableRam = tvAvailableRam;
    this.tvBatteryLevel = tvBatteryLevel;
    this.tvBatteryTemperature = tvBatteryTemperature;
    this.tvSystemAppsMemory = tvSystemAppsMemory;
    this.tvTotalRamSpace = tvTotalRamSpace;
    this.tvUsed = tvUsed;
    this.txtBatteryTitle = txtBatteryTitle;
    this.txtStrogeSpace = txtStrogeSpace;
    this.txtUserPersent = txtUserPersent;
  }

  /**
   * Returns the stored root itself, so changes made through it affect the displayed view tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until someone adds it to one.
   */
  @NonNull
  public static DactivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DactivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, because LayoutInflater.inflate returns the
    // parent instead of the layout root when it attaches; passing parent still lets it build
    // layout params for the root.
    View root = inflater.inflate(R.layout.dactivity_device, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DactivityDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // ad_view_container is checked first and txtUserPersent last, so if both are absent the
      // message names ad_view_container.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) AppLockUtils.findChildViewById(id, rootView);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.arc_ram;
      // Each result is cast to the class the field expects, so a view with the right id but
      // another class throws ClassCastException here instead of the missing-view error.
      ArcProgress arcRam = (ArcProgress) AppLockUtils.findChildViewById(id, rootView);
      if (arcRam == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = (ImageButton) AppLockUtils.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_battery_icon;
      ImageView imgBatteryIcon = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (imgBatteryIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar_battery;
      ProgressBar progressBarBattery = (ProgressBar) AppLockUtils.findChildViewById(id, rootView);
      if (progressBarBattery == null) {
        break missingId;
      }

      id = R.id.progressBarInternalStroge;
      ProgressBar progressBarInternalStroge = (ProgressBar) AppLockUtils.findChildViewById(id, rootView);
      if (progressBarInternalStroge == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) AppLockUtils.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sc;
      NestedScrollView sc = (NestedScrollView) AppLockUtils.findChildViewById(id, rootView);
      if (sc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) AppLockUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_available_ram;
      TextView tvAvailableRam = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvAvailableRam == null) {
        break missingId;
      }

      id = R.id.tv_battery_level;
      TextView tvBatteryLevel = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvBatteryLevel == null) {
        break missingId;
      }

      id = R.id.tv_battery_temperature;
      TextView tvBatteryTemperature = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvBatteryTemperature == null) {
        break missingId;
      }

      id = R.id.tv_system_apps_memory;
      TextView tvSystemAppsMemory = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvSystemAppsMemory == null) {
        break missingId;
      }

      id = R.id.tv_total_ram_space;
      TextView tvTotalRamSpace = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvTotalRamSpace == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvUsed == null) {
        break missingId;
      }

      id = R.id.txt_battery_title;
      TextView txtBatteryTitle = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (txtBatteryTitle == null) {
        break missingId;
      }

      id = R.id.txtStrogeSpace;
      TextView txtStrogeSpace = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (txtStrogeSpace == null) {
        break missingId;
      }

      id = R.id.txtUserPersent;
      TextView txtUserPersent = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (txtUserPersent == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups succeeded; the root cast to RelativeLayout
      // happens only now, after them.
      return new DactivityDeviceBinding((RelativeLayout) rootView, adViewContainer, arcRam, btnBack,
          imgBatteryIcon, progressBarBattery, progressBarInternalStroge, recyclerView, sc, toolbar,
          tvAvailableRam, tvBatteryLevel, tvBatteryTemperature, tvSystemAppsMemory, tvTotalRamSpace,
          tvUsed, txtBatteryTitle, txtStrogeSpace, txtUserPersent);
    }
    // id still holds the lookup that failed, so the message names it, e.g. "Missing required view
    // with ID: com.jallavan.storagecleaner.cachecleaner:id/arc_ram".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
