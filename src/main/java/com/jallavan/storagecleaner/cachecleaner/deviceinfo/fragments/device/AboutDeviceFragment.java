/*
 * Builds a themed screen that shows facts about the running device. onCreateView inflates the
 * layout under the OSTheme style, wires the back button, recolors the host window's system bars
 * and starts a banner ad; onViewCreated then fills each text field. Values come from
 * DeviceInfoHelper, SystemInfo, Settings.Secure and Build, and setVersionInfo turns the API level
 * into a release name and date label. The binding is live only between onCreateView and
 * onDestroyView, so every fill step must run inside that window. The banner is paused, resumed and
 * destroyed in step with the fragment's lifecycle.
 */
package com.jallavan.storagecleaner.cachecleaner.deviceinfo.fragments.device;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.jallavan.storagecleaner.cachecleaner.Ads.AdsUnits;
import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.databinding.AboutDeviceFragmentBinding;
import com.jallavan.storagecleaner.cachecleaner.deviceinfo.fragments.BaseFragment;

public class AboutDeviceFragment extends BaseFragment {

    private static final String TAG = "AboutDeviceFragment";
    /**
     * Holds the inflated views. It is set in onCreateView and cleared in onDestroyView, so it is
     * null whenever the view does not exist.
     */
    private AboutDeviceFragmentBinding binding;
    private boolean adIsLoading;
    private InterstitialAd interstitialAd;
    /**
     * The banner created in initializeAds. It is null until onCreateView runs, which is why each
     * lifecycle callback checks it before use.
     */
    private AdView adView;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Wrapping the activity in the OSTheme style and cloning the inflater with it makes the
        // layout take that theme's attributes, whatever theme the activity itself uses.
        ContextThemeWrapper contextThemeWrapper =
                new ContextThemeWrapper(getActivity(), R.style.OSTheme);
        LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);
        // Passing false leaves the attaching to the fragment machinery, which adds the returned
        // root to the container itself.
        binding = AboutDeviceFragmentBinding.inflate(localInflater, container, false);
        binding.btnBack.setOnClickListener(view -> navigateBack(view));
        // This changes the colors on the activity's window, not on this fragment's layout, and it
        // runs each time the view is created.
        setStatusBarColor();
        initializeAds();
        return binding.getRoot();
    }
    private void initializeAds() {
        // Initialization completes asynchronously and its callback does nothing, so the banner
        // request below is issued without waiting for it.
        MobileAds.initialize(requireContext(), initializationStatus -> handleAdsInitialized(initializationStatus));
        adView=new AdView(requireContext());
        adView.setAdUnitId(AdsUnits.banner);
        adView.setAdSize(AdSize.BANNER);
        // Clearing the container first leaves the new banner as its only child.
        binding.adViewContainer.removeAllViews();
        binding.adViewContainer.addView(adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        // No listener is attached, so whether the load succeeds or fails is not reported to this
        // fragment.
        adView.loadAd(adRequest);


    }
    private static void handleAdsInitialized(InitializationStatus initializationStatus) {
    }
    public void navigateBack(View view) {
        // Delegates to the activity's back handling, so the result is whatever the back stack or
        // activity does on back.
        requireActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        // The banner is destroyed before super and before the binding is cleared, while the view
        // hierarchy holding it still exists.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroyView();
        // Dropping the binding after the view is gone stops the fragment from holding the old
        // views; any later binding access would throw a NullPointerException.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has set binding, which populateDeviceInfo dereferences on every
        // line.
        populateDeviceInfo();
    }

    /**
     * Fills all fields in one pass on the main thread. Most helper calls turn failures into
     * fallback text such as "Unknown", so one unreadable value does not stop the rest.
     */
    private void populateDeviceInfo() {
        // Header Device Info
        String deviceName = DeviceInfoHelper.getDeviceName();
        binding.txtDeviceInfo.setText(deviceName);

        // System Information
        binding.txtBrand.setText(SystemInfo.getBrand());
        binding.txtModel.setText(SystemInfo.getModel());
        binding.txtManufacturer.setText(SystemInfo.getManufacturer());
        binding.txtHardware.setText(SystemInfo.getHardware());

        // CPU & Memory
        binding.txtCpuArchitecture.setText(DeviceInfoHelper.getCpuArchitecture());
        binding.txtTotalRam.setText(DeviceInfoHelper.getTotalRAM(requireContext()));

        // Storage
        binding.txtStorageInfo.setText(DeviceInfoHelper.getStorageInfo());

        // Display
        binding.txtScreenResolution.setText(DeviceInfoHelper.getScreenResolution(requireContext()));
        binding.txtScreenDensity.setText(DeviceInfoHelper.getScreenDensity(requireContext()));

        // Battery & Camera
        binding.txtBatteryLevel.setText(DeviceInfoHelper.getBatteryLevel(requireContext()));
        binding.txtCameraInfo.setText(DeviceInfoHelper.getCameraInfo(requireContext()));

        // Android ID & Version Info
        String androidId = Settings.Secure.getString(requireContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can come back null; that case is shown as "Unknown" rather than passed to
        // setText.
        binding.txtAndroidId.setText(androidId != null ? androidId : "Unknown");

        int apiLevel = Build.VERSION.SDK_INT;
        binding.tvApiLevel.setText(String.valueOf(apiLevel));
        // The same level and release string feed both the detailed rows and the quick summary
        // fields.
        binding.tvApiLevelQuick.setText(String.valueOf(apiLevel));
        binding.tvVersion.setText(Build.VERSION.RELEASE);
        binding.tvVersionQuick.setText(Build.VERSION.RELEASE);
        binding.tvBuildId.setText(Build.ID);
        binding.tvSecurityPatch.setText(DeviceInfoHelper.getSecurityPatchLevel());
        String sdkName;
        try {
            // Picks the VERSION_CODES field whose value is apiLevel (the field order is not the
            // level order); a failed read throws, and the catch shows "Unknown".
            sdkName = "Unknown";
            for (java.lang.reflect.Field field : Build.VERSION_CODES.class.getFields()) {
                if (field.getType() == int.class && field.getInt(null) == apiLevel) {
                    sdkName = field.getName();
                }
            }
            binding.tvSdkName.setText(sdkName);
        } catch (Exception e) {
            binding.tvSdkName.setText("Unknown");
        }

        // Runs last with the same apiLevel read above, so the name label and the numeric fields
        // agree.
        setVersionInfo(apiLevel);
    }

    private void setStatusBarColor() {
        Window window = requireActivity().getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the status and navigation bar colors
        // below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark));
        window.setNavigationBarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark));
    }

    /**
     * Maps an API level to a release name and date, grouping minor levels (MR1, MR2) under the
     * name of their base release. Levels 31 to 35 are written as literals. Any level outside the
     * listed cases, such as one below ICE_CREAM_SANDWICH or above 35, falls to the default.
     */
    private void setVersionInfo(int apiLevel) {
        String versionName, releaseDate;

        switch (apiLevel) {
            case Build.VERSION_CODES.ICE_CREAM_SANDWICH:
            case Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1:
                versionName = "Ice Cream Sandwich";
                releaseDate = "October 18, 2011";
                break;
            case Build.VERSION_CODES.JELLY_BEAN:
            case Build.VERSION_CODES.JELLY_BEAN_MR1:
            case Build.VERSION_CODES.JELLY_BEAN_MR2:
                versionName = "Jelly Bean";
                releaseDate = "July 9, 2012";
                break;
            case Build.VERSION_CODES.KITKAT:
                versionName = "KitKat";
                releaseDate = "October 31, 2013";
                break;
            case Build.VERSION_CODES.LOLLIPOP:
            case Build.VERSION_CODES.LOLLIPOP_MR1:
                versionName = "Lollipop";
                releaseDate = "November 12, 2014";
                break;
            case Build.VERSION_CODES.M:
                versionName = "Marshmallow";
                releaseDate = "October 5, 2015";
                break;
            case Build.VERSION_CODES.N:
            case Build.VERSION_CODES.N_MR1:
                versionName = "Nougat";
                releaseDate = "August 22, 2016";
                break;
            case Build.VERSION_CODES.O:
            case Build.VERSION_CODES.O_MR1:
                versionName = "Oreo";
                releaseDate = "August 21, 2017";
                break;
            case Build.VERSION_CODES.P:
                versionName = "Pie";
                releaseDate = "August 6, 2018";
                break;
            case Build.VERSION_CODES.Q:
                versionName = "Android 10";
                releaseDate = "September 3, 2019";
                break;
            case Build.VERSION_CODES.R:
                versionName = "Android 11";
                releaseDate = "September 8, 2020";
                break;
            // Both 31 and 32 share the Android 12 label.
            case 31:
            case 32:
                versionName = "Android 12";
                releaseDate = "October 4, 2021";
                break;
            case 33:
                versionName = "Android 13";
                releaseDate = "August 15, 2022";
                break;
            case 34:
                versionName = "Android 14";
                releaseDate = "October 4, 2023";
                break;
            case 35:
                versionName = "Android 15";
                releaseDate = "October 15, 2024";
                break;
            // Reached for any level without a case. The labels then read "Unknown Version" plus
            // the device's release string, and "Released: Unknown".
            default:
                versionName = "Unknown Version";
                releaseDate = "Unknown";
                break;
        }

        // Example: on level 33 the label is "Android 13 " followed by Build.VERSION.RELEASE, so
        // the release string is appended even when the name already contains a number.
        binding.tvVersionName.setText(versionName + " " + Build.VERSION.RELEASE);
        binding.tvReleaseDate.setText("Released: " + releaseDate);
    }
}
