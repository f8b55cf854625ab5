/*
 * Binds the device-information layout to typed fields: inflate builds the view tree from
 * about_device_fragment and passes its root to bind. bind looks up twenty-four required child
 * views by id and hands them, with the root, to the private constructor. If any lookup returns
 * null, bind throws instead of returning a partial binding, so a holder of an instance can use
 * every field without null checks. getRoot returns that root.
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
import androidx.core.widget.NestedScrollView;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class AboutDeviceFragmentBinding implements RootViewHolder {
  /**
   * bind casts the view it receives to NestedScrollView, so a view of another type fails with
   * ClassCastException, but only after all twenty-four lookups have succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found under the id adViewContainer, while the app manager binding uses ad_view_container for
   * its field of the same name, so the two layouts do not share the id.
   */
  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvApiLevel;

  /**
   * A separate view from tvApiLevel with its own id, tv_api_level_quick; bind fails if either is
   * absent.
   */
  @NonNull
  public final TextView tvApiLevelQuick;

  @NonNull
  public final TextView tvBuildId;

  @NonNull
  public final TextView tvReleaseDate;

  @NonNull
  public final TextView tvSdkName;

  @NonNull
  public final TextView tvSecurityPatch;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvVersionQuick;

  @NonNull
  public final TextView txtAndroidId;

  @NonNull
  public final TextView txtBatteryLevel;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtCameraInfo;

  @NonNull
  public final TextView txtCpuArchitecture;

  @NonNull
  public final TextView txtDeviceInfo;

  @NonNull
  public final TextView txtHardware;

  @NonNull
  public final TextView txtManufacturer;

  @NonNull
  public final TextView txtModel;

  @NonNull
  public final TextView txtScreenDensity;

  @NonNull
  public final TextView txtScreenResolution;

  @NonNull
  public final TextView txtStorageInfo;

  @NonNull
  public final TextView txtTotalRam;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only once every view
   * has been found non-null.
   */
  private AboutDeviceFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout adViewContainer, @NonNull ImageView btnBack,
      @NonNull TextView tvApiLevel, @NonNull TextView tvApiLevelQuick,
      @NonNull TextView tvBuildId, @NonNull TextView tvReleaseDate, @NonNull TextView tvSdkName,
      @NonNull TextView tvSecurityPatch, @NonNull TextView tvVersion,
      @NonNull TextView tvVersionName, @NonNull TextView tvVersionQuick,
      @NonNull TextView txtAndroidId, @NonNull TextView txtBatteryLevel, @NonNull TextView txtBrand,
      @NonNull TextView txtCameraInfo, @NonNull TextView txtCpuArchitecture,
      @NonNull TextView txtDeviceInfo, @NonNull TextView txtHardware,
      @NonNull TextView txtManufacturer, @NonNull TextView txtModel,
      @NonNull TextView txtScreenDensity, @NonNull TextView txtScreenResolution,
      @NonNull TextView txtStorageInfo, @NonNull TextView txtTotalRam) {
    // Twenty-two of the parameters are TextViews, so swapping two of them in the call inside bind
    // still compiles but puts views in the wrong fields. The argument order there must match this
    // list.
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnBack = btnBack;
    this.tvApiLevel = tvApiLevel;
    this.tvApiLevelQuick = tvApiLevelQuick;
    this.tvBuildId = tvBuildId;
    this.tvReleaseDate = tvReleaseDate;
    this.tvSdkName = tvSdkName;
    this.tvSecurityPatch = tvSecurityPatch;
    this.tvVersion = tvVersion;
    this.tvVersionName = tvVersionName;
    this.tvVersionQuick = tvVersionQuick;
    this.txtAndroidId = txtAndroidId;
    this.txtBatteryLevel = txtBatteryLevel;
    this.txtBrand = txtBrand;
    this.txtCameraInfo = txtCameraInfo;
    this.txtCpuArchitecture = txtCpuArchitecture;
    this.txtDeviceInfo = txtDeviceInfo;
    this.txtHardware = txtHardware;
    this.txtManufacturer = txtManufacturer;
    this.txtModel = txtModel;
    this.txtScreenDensity = txtScreenDensity;
    this.txtScreenResolution = txtScreenResolution;
    this.txtStorageInfo = txtStorageInfo;
    this.txtTotalRam = txtTotalRam;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree; with no parent, the inflater has no container to generate layout
   * params for the root from.
   */
  @NonNull
  public static AboutDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params suited to it, but attaching is left to the
    // next lines. When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.about_device_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if bind throws, the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static AboutDeviceFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in this fixed order and stop at the first null. If both btnBack and txt_model
    // are absent, for example, the exception names btnBack and txt_model is never looked up.
    missingId: {
      id = R.id.adViewContainer;
      // The cast is unchecked at compile time. A view with this id but of another class throws
      // ClassCastException rather than the missing-view error.
      LinearLayout adViewContainer = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_api_level;
      TextView tvApiLevel = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvApiLevel == null) {
        break missingId;
      }

      id = R.id.tv_api_level_quick;
      TextView tvApiLevelQuick = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvApiLevelQuick == null) {
        break missingId;
      }

      id = R.id.tv_build_id;
      TextView tvBuildId = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvBuildId == null) {
        break missingId;
      }

      id = R.id.tv_release_date;
      TextView tvReleaseDate = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvReleaseDate == null) {
        break missingId;
      }

      id = R.id.tv_sdk_name;
      TextView tvSdkName = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvSdkName == null) {
        break missingId;
      }

      id = R.id.tv_security_patch;
      TextView tvSecurityPatch = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvSecurityPatch == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.tv_version_quick;
      TextView tvVersionQuick = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvVersionQuick == null) {
        break missingId;
      }

      // The ids use snake_case while the fields are camelCase; for example, txt_android_id fills
      // txtAndroidId. Renaming an id in the layout requires changing the R.id reference here.
      id = R.id.txt_android_id;
      TextView txtAndroidId = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (txtAndroidId == null) {
        break missingId;
      }

      id = R.id.txt_battery_level;
      TextView txtBatteryLevel = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (txtBatteryLevel == null) {
        break missingId;
      }

      id = R.id.txt_brand;
      TextView txtBrand = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txt_camera_info;
      TextView txtCameraInfo = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (txtCameraInfo == null) {
        break missingId;
      }

      id = R.id.txt_cpu_architecture;
      TextView txtCpuArchitecture = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (txtCpuArchitecture == null) {
        break missingId;
      }

      id = R.id.txt_device_info;
      TextView txtDeviceInfo = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (txtDeviceInfo == null) {
        break missingId;
      }

      id = R.id.txt_hardware;
      TextView txtHardware = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (txtHardware == null) {
        break missingId;
      }

      id = R.id.txt_manufacturer;
      TextView txtManufacturer = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (txtManufacturer == null) {
        break missingId;
      }

      id = R.id.txt_model;
      TextView txtModel = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (txtModel == null) {
        break missingId;
      }

      id = R.id.txt_screen_density;
      TextView txtScreenDensity = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (txtScreenDensity == null) {
        break missingId;
      }

      id = R.id.txt_screen_resolution;
      TextView txtScreenResolution = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (txtScreenResolution == null) {
        break missingId;
      }

      id = R.id.txt_storage_info;
      TextView txtStorageInfo = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (txtStorageInfo == null) {
        break missingId;
      }

      // Last required view; reaching the return below means all twenty-four lookups returned
      // non-null.
      id = R.id.txt_total_ram;
      TextView txtTotalRam = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (txtTotalRam == null) {
        break missingId;
      }

      // Returns directly, so the code after the block runs only after a break.
      return new AboutDeviceFragmentBinding((NestedScrollView) rootView, adViewContainer, btnBack,
          tvApiLevel, tvApiLevelQuick, tvBuildId, tvReleaseDate, tvSdkName, tvSecurityPatch,
          tvVersion, tvVersionName, tvVersionQuick, txtAndroidId, txtBatteryLevel, txtBrand,
          txtCameraInfo, txtCpuArchitecture, txtDeviceInfo, txtHardware, txtManufacturer, txtModel,
          txtScreenDensity, txtScreenResolution, txtStorageInfo, txtTotalRam);
    }
    // getResourceName yields the full package, type and entry name for the message. It throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind's @NonNull result holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
