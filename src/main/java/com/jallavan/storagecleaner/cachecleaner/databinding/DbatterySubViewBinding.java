/*
 * Binds the dbattery_sub_view layout: a LinearLayout root with six TextViews for battery health,
 * scale, temperature, type, voltage and power source. Either inflate overload builds the tree from
 * that layout and passes the root to bind. bind looks the six views up in a fixed order and fails
 * on the first one missing. The object only holds the references and sets no text itself.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DbatterySubViewBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBatteryHealth;

  @NonNull
  public final TextView tvBatteryScale;

  @NonNull
  public final TextView tvBatteryTemperature;

  @NonNull
  public final TextView tvBatteryType;

  @NonNull
  public final TextView tvBatteryVoltage;

  @NonNull
  public final TextView tvPowerSource;

  /**
   * Private, so instances come only from bind after all six lookups are non-null.
   */
  private DbatterySubViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBatteryHealth, @NonNull TextView tvBatteryScale,
      @NonNull TextView tvBatteryTemperature, @NonNull TextView tvBatteryType,
      @NonNull TextView tvBatteryVoltage, @NonNull TextView tvPowerSource) {
    this.rootView = rootView;
    this.tvBatteryHealth = tvBatteryHealth;
    this.tvBatteryScale = tvBatteryScale;
    this.tvBatteryTemperature = tvBatteryTemperature;
    this.tvBatteryType = tvBatteryType;
    this.tvBatteryVoltage = tvBatteryVoltage;
    this.tvPowerSource = tvPowerSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DbatterySubViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DbatterySubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens below through addView, so bind
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.dbattery_sub_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DbatterySubViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order health, scale, temperature, type, voltage, power source; if both
      // scale and voltage are missing, the error names tv_battery_scale, the first to fail.
      id = R.id.tv_battery_health;
      TextView tvBatteryHealth = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvBatteryHealth == null) {
        break missingId;
      }

      id = R.id.tv_battery_scale;
      TextView tvBatteryScale = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvBatteryScale == null) {
        break missingId;
      }

      id = R.id.tv_battery_temperature;
      TextView tvBatteryTemperature = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvBatteryTemperature == null) {
        break missingId;
      }

      id = R.id.tv_battery_type;
      TextView tvBatteryType = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvBatteryType == null) {
        break missingId;
      }

      id = R.id.tv_battery_voltage;
      TextView tvBatteryVoltage = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvBatteryVoltage == null) {
        break missingId;
      }

      id = R.id.tv_power_source;
      TextView tvPowerSource = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvPowerSource == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the six lookups, so a wrong root type throws
      // ClassCastException only once every child has been found.
      return new DbatterySubViewBinding((LinearLayout) rootView, tvBatteryHealth, tvBatteryScale,
          tvBatteryTemperature, tvBatteryType, tvBatteryVoltage, tvPowerSource);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.jallavan.storagecleaner.cachecleaner:id/tv_power_source".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
