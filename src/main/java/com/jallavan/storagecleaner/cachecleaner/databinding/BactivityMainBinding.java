/*
 * Wraps the bactivity_main layout, whose root must be a ScrollView, and holds typed references to
 * its banner container, its circular fill loader and its fourteen text views, so callers can use
 * them without doing their own lookups. Callers get an instance from inflate, which inflates the
 * layout and passes the root to bind, or they call bind directly on a view they already inflated.
 * The constructor is private, so bind is the only way to create a binding. Bind resolves each id
 * in a fixed order and either returns a binding whose fields are all non-null or throws, so a
 * partly filled binding never escapes.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mikhaellopez.circularfillableloaders.CircularFillableLoaders;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class BactivityMainBinding implements RootViewHolder {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView rather
   * than as a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final CircularFillableLoaders batteryProgress;

  @NonNull
  public final TextView tvBatteryHealth;

  @NonNull
  public final TextView tvBatteryLevel;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvCapacityValue;

  @NonNull
  public final TextView tvChargeCycles;

  @NonNull
  public final TextView tvCurrentUsage;

  @NonNull
  public final TextView tvEstimatedTime;

  @NonNull
  public final TextView tvPlugInValue;

  @NonNull
  public final TextView tvPowerSource;

  @NonNull
  public final TextView tvTechnologyValue;

  @NonNull
  public final TextView tvTemperatureQuick;

  @NonNull
  public final TextView tvTemperatureValue;

  @NonNull
  public final TextView tvVoltageQuick;

  @NonNull
  public final TextView tvVoltageValue;

  /**
   * Called only from bind, after every lookup has succeeded, so each argument is already non-null;
   * it just stores them and makes no checks of its own.
   */
  private BactivityMainBinding(@NonNull ScrollView rootView, @NonNull LinearLayout bannerContainer,
      @NonNull CircularFillableLoaders batteryProgress, @NonNull TextView tvBatteryHealth,
      @NonNull TextView tvBatteryLevel, @NonNull TextView tvBatteryStatus,
      @NonNull TextView tvCapacityValue, @NonNull TextView tvChargeCycles,
      @NonNull TextView tvCurrentUsage, @NonNull TextView tvEstimatedTime,
      @NonNull TextView tvPlugInValue, @NonNull TextView tvPowerSource,
      @NonNull TextView tvTechnologyValue, @NonNull TextView tvTemperatureQuick,
      @NonNull TextView tvTemperatureValue, @NonNull TextView tvVoltageQuick,
      @NonNull TextView tvVoltageValue) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.batteryProgress = batteryProgress;
    this.tvBatteryHealth = tvBatteryHealth;
    this.tvBatteryLevel = tvBatteryLevel;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvCapacityValue = tvCapacityValue;
    this.tvChargeCycles = tvChargeCycles;
    this.tvCurrentUsage = tvCurrentUsage;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvPlugInValue = tvPlugInValue;
    this.tvPowerSource = tvPowerSource;
    this.tvTechnologyValue = tvTechnologyValue;
    this.tvTemperatureQuick = tvTemperatureQuick;
    this.tvTemperatureValue = tvTemperatureValue;
    this.tvVoltageQuick = tvVoltageQuick;
    this.tvVoltageValue = tvVoltageValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Behaves like the three-argument form with no parent and no attaching, so the inflater has no
   * parent to build layout params for the root.
   */
  @NonNull
  public static BactivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used for addView; when it
   * is false, parent may be null.
   */
  @NonNull
  public static BactivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the inflater returns the
    // layout root itself rather than the parent. A non-null parent still supplies layout params
    // for that root. Adding the root by hand afterwards lets bind work on the layout root.
    View root = inflater.inflate(R.layout.bactivity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. It throws ClassCastException if
   * rootView is not a ScrollView, or if a view it finds has a different type from its field.
   */
  @NonNull
  public static BactivityMainBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with the id that was missing.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first failure, so when several views are
      // missing only the earliest one is reported. For example, if both tvBatteryHealth and
      // tvVoltageValue are absent, the message names tvBatteryHealth.
      id = R.id.banner_container;
      LinearLayout bannerContainer = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.batteryProgress;
      CircularFillableLoaders batteryProgress =
          (CircularFillableLoaders) AppLockUtils.findChildViewById(id, rootView);
      if (batteryProgress == null) {
        break missingId;
      }

      id = R.id.tvBatteryHealth;
      TextView tvBatteryHealth = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvBatteryHealth == null) {
        break missingId;
      }

      id = R.id.tvBatteryLevel;
      TextView tvBatteryLevel = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvBatteryLevel == null) {
        break missingId;
      }

      id = R.id.tvBatteryStatus;
      TextView tvBatteryStatus = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tvCapacityValue;
      TextView tvCapacityValue = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvCapacityValue == null) {
        break missingId;
      }

      id = R.id.tvChargeCycles;
      TextView tvChargeCycles = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvChargeCycles == null) {
        break missingId;
      }

      id = R.id.tvCurrentUsage;
      TextView tvCurrentUsage = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvCurrentUsage == null) {
        break missingId;
      }

      id = R.id.tvEstimatedTime;
      TextView tvEstimatedTime = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvEstimatedTime == null) {
        break missingId;
      }

      id = R.id.tvPlugInValue;
      TextView tvPlugInValue = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvPlugInValue == null) {
        break missingId;
      }

      id = R.id.tvPowerSource;
      TextView tvPowerSource = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvPowerSource == null) {
        break missingId;
      }

      id = R.id.tvTechnologyValue;
      TextView tvTechnologyValue = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvTechnologyValue == null) {
        break missingId;
      }

      id = R.id.tvTemperatureQuick;
      TextView tvTemperatureQuick = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvTemperatureQuick == null) {
        break missingId;
      }

      id = R.id.tvTemperatureValue;
      TextView tvTemperatureValue = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvTemperatureValue == null) {
        break missingId;
      }

      id = R.id.tvVoltageQuick;
      TextView tvVoltageQuick = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvVoltageQuick == null) {
        break missingId;
      }

      id = R.id.tvVoltageValue;
      TextView tvVoltageValue = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvVoltageValue == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the root cast assumes the layout's
      // top element is a ScrollView.
      return new BactivityMainBinding((ScrollView) rootView, bannerContainer, batteryProgress,
          tvBatteryHealth, tvBatteryLevel, tvBatteryStatus, tvCapacityValue, tvChargeCycles,
          tvCurrentUsage, tvEstimatedTime, tvPlugInValue, tvPowerSource, tvTechnologyValue,
          tvTemperatureQuick, tvTemperatureValue, tvVoltageQuick, tvVoltageValue);
    }
    // getResourceName turns the numeric id into its package:id/entry name so the message is
    // readable. It throws Resources.NotFoundException itself if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
