/*
 * Holds typed references for layout_content_smart_charger, which has a LinearLayout root holding a
 * settings container, six SwitchCompat toggles and four status TextViews. inflate inflates the
 * layout and passes the root to bind. bind resolves all eleven children in a fixed order and calls
 * the constructor only when none is missing. Unlike the RelativeLayout bindings, no field here
 * aliases the root, and the root is cast to LinearLayout.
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

/**
 * The public fields are final, so callers read the views but cannot swap them. Listeners and state
 * are set on the views themselves.
 */
public final class LayoutContentSmartChargerBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSettingCharger;

  @NonNull
  public final SwitchCompat swBluetooth;

  @NonNull
  public final SwitchCompat swBrightness;

  @NonNull
  public final SwitchCompat swChargingFinish;

  @NonNull
  public final SwitchCompat swOnoff;

  @NonNull
  public final SwitchCompat swSynchronized;

  @NonNull
  public final SwitchCompat swWifi;

  @NonNull
  public final TextView tvStatusBluetooth;

  @NonNull
  public final TextView tvStatusBrightness;

  @NonNull
  public final TextView tvStatusSync;

  @NonNull
  public final TextView tvStatusWifi;

  private LayoutContentSmartChargerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSettingCharger, @NonNull SwitchCompat swBluetooth,
      @NonNull SwitchCompat swBrightness, @NonNull SwitchCompat swChargingFinish,
      @NonNull SwitchCompat swOnoff, @NonNull SwitchCompat swSynchronized,
      @NonNull SwitchCompat swWifi, @NonNull TextView tvStatusBluetooth,
      @NonNull TextView tvStatusBrightness, @NonNull TextView tvStatusSync,
      @NonNull TextView tvStatusWifi) {
    this.rootView = rootView;
    this.llSettingCharger = llSettingCharger;
    this.swBluetooth = swBluetooth;
    this.swBrightness = swBrightness;
    this.swChargingFinish = swChargingFinish;
    this.swOnoff = swOnoff;
    this.swSynchronized = swSynchronized;
    this.swWifi = swWifi;
    this.tvStatusBluetooth = tvStatusBluetooth;
    this.tvStatusBrightness = tvStatusBrightness;
    this.tvStatusSync = tvStatusSync;
    this.tvStatusWifi = tvStatusWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the LinearLayout that bind received. It is not re-inflated on each call.
    return rootView;
  }

  @NonNull
  public static LayoutContentSmartChargerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentSmartChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens only through the explicit addView
    // below. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_content_smart_charger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentSmartChargerBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error path can name it after a break.
    int id;
    // Every null check breaks out of this block. Falling past the closing brace means some view
    // was missing.
    missingId: {
      id = R.id.ll_setting_charger;
      LinearLayout llSettingCharger = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llSettingCharger == null) {
        break missingId;
      }

      id = R.id.sw_bluetooth;
      SwitchCompat swBluetooth = (SwitchCompat) AppLockUtils.findChildViewById(id, rootView);
      if (swBluetooth == null) {
        break missingId;
      }

      id = R.id.sw_brightness;
      SwitchCompat swBrightness = (SwitchCompat) AppLockUtils.findChildViewById(id, rootView);
      if (swBrightness == null) {
        break missingId;
      }

      id = R.id.sw_charging_finish;
      SwitchCompat swChargingFinish = (SwitchCompat) AppLockUtils.findChildViewById(id, rootView);
      if (swChargingFinish == null) {
        break missingId;
      }

      // The switch lookups run in declaration order, so the first absent one decides which id the
      // exception names.
      id = R.id.sw_onoff;
      SwitchCompat swOnoff = (SwitchCompat) AppLockUtils.findChildViewById(id, rootView);
      if (swOnoff == null) {
        break missingId;
      }

      id = R.id.sw_synchronized;
      SwitchCompat swSynchronized = (SwitchCompat) AppLockUtils.findChildViewById(id, rootView);
      if (swSynchronized == null) {
        break missingId;
      }

      id = R.id.sw_wifi;
      SwitchCompat swWifi = (SwitchCompat) AppLockUtils.findChildViewById(id, rootView);
      if (swWifi == null) {
        break missingId;
      }

      id = R.id.tv_status_bluetooth;
      TextView tvStatusBluetooth = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvStatusBluetooth == null) {
        break missingId;
      }

      id = R.id.tv_status_brightness;
      TextView tvStatusBrightness = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvStatusBrightness == null) {
        break missingId;
      }

      id = R.id.tv_status_sync;
      TextView tvStatusSync = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvStatusSync == null) {
        break missingId;
      }

      id = R.id.tv_status_wifi;
      TextView tvStatusWifi = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvStatusWifi == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups returned non-null. Example: if the first ten
      // succeed and tv_status_wifi is missing, the ten found views are dropped and the message
      // names tv_status_wifi.
      return new LayoutContentSmartChargerBinding((LinearLayout) rootView, llSettingCharger,
          swBluetooth, swBrightness, swChargingFinish, swOnoff, swSynchronized, swWifi,
          tvStatusBluetooth, tvStatusBrightness, tvStatusSync, tvStatusWifi);
    }
    // getResourceName gives the "package:type/entry" form, for example "<package>:id/sw_wifi".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
