/*
 * Binds the dfragment_battery layout: a RelativeLayout root with an ad container, a back button, a
 * charging FloatingActionButton, a top RelativeLayout, a toolbar, a battery-level TextView and a
 * WaveView named progressBar. inflate produces the view tree, and bind resolves all seven children
 * by id in sequence. It stops at the first absent one and throws a NullPointerException that names
 * it. The class holds only final references and sets no view state.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.deviceinfo.waveview.WaveView;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DfragmentBatteryBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FloatingActionButton fabBatteryCharging;

  @NonNull
  public final RelativeLayout llTop;

  /**
   * Typed as WaveView, not ProgressBar, despite its name and id; bind casts to WaveView, so the
   * layout element with id progressBar must be a WaveView or binding throws ClassCastException.
   */
  @NonNull
  public final WaveView progressBar;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvBatteryLevel;

  /**
   * Called only from bind, once all seven children are non-null.
   */
  private DfragmentBatteryBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageButton btnBack,
      @NonNull FloatingActionButton fabBatteryCharging, @NonNull RelativeLayout llTop,
      @NonNull WaveView progressBar, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvBatteryLevel) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnBack = btnBack;
    this.fabBatteryCharging = fabBatteryCharging;
    this.llTop = llTop;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvBatteryLevel = tvBatteryLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfragmentBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfragmentBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; parent still provides layout params
    // for it.
    View root = inflater.inflate(R.layout.dfragment_battery, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfragmentBatteryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order here is ad container, back button, charging button, top layout, wave view, toolbar,
      // level text; with both toolbar and tv_battery_level absent, the message names toolbar.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) AppLockUtils.findChildViewById(id, rootView);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = (ImageButton) AppLockUtils.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fab_battery_charging;
      // A view with id fab_battery_charging that is not a FloatingActionButton throws
      // ClassCastException here, not the missing-view error.
      FloatingActionButton fabBatteryCharging = (FloatingActionButton) AppLockUtils.findChildViewById(id, rootView);
      if (fabBatteryCharging == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = (RelativeLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.progressBar;
      WaveView progressBar = (WaveView) AppLockUtils.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) AppLockUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_battery_level;
      TextView tvBatteryLevel = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvBatteryLevel == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs last, after every child is found.
      return new DfragmentBatteryBinding((RelativeLayout) rootView, adViewContainer, btnBack,
          fabBatteryCharging, llTop, progressBar, toolbar, tvBatteryLevel);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example
    // com.jallavan.storagecleaner.cachecleaner:id/fab_battery_charging, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
