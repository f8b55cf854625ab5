/*
 * Shows two vertical lists of tool functions and, when one is tapped, tries to show an
 * interstitial ad before opening that function's screen. onCreateView runs the setup in a fixed
 * order: find the RecyclerViews, attach the adapters, register this fragment as their click
 * listener, then set up ads, preferences and the loading dialog. A tap stores the function in
 * pendingFunction, and each branch of the ad flow ends by opening it through openScreenFunction. A
 * banner and a Volley queue are created for each view and released in onDestroy.
 */
package com.jallavan.storagecleaner.cachecleaner.screen.main.tool;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.jallavan.storagecleaner.cachecleaner.Ads.AdLoadingDialog;
import com.jallavan.storagecleaner.cachecleaner.Ads.AdsUnits;
import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.adapter.FunctionAdapter;
import com.jallavan.storagecleaner.cachecleaner.screen.BaseFragment;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;

import unnamed.AdRequestFactory;

/**
 * Both adapters report taps through the ClickItemListener interface to itemSelected.
 */
public class FragmentTool extends BaseFragment implements FunctionAdapter.ClickItemListener {
    private static final String TAG = "FragmentTool";
    private InterstitialAd mInterstitialAd;
    private FunctionAdapter mFunctionCleanBoost;
    private FunctionAdapter mFunctionSecurity;
    private AdView adView;
    private AdLoadingDialog adLoadingDialog;

    private InterstitialAd interstitialAd;
    private boolean adIsLoading;

    private RequestQueue requestQueue;
    private FrameLayout adContainerView;
    private static final String ADS_ENABLED_KEY = "ads_enabled";
    private static final String PREFS_NAME = "MyAppPrefs";
    private SharedPreferences sharedPreferences;
    /**
     * Holds the most recently tapped function so the asynchronous ad callbacks can open it; a
     * second tap before the ad flow ends replaces it.
     */
    private Config.FUNCTION pendingFunction;
    private RecyclerView rcvCleanBoost, rcvSecurity;

    /**
     * Attaches an empty argument Bundle, so the fragment carries no launch parameters.
     */
    public static FragmentTool getInstance() {
        FragmentTool mainFragment = new FragmentTool();
        Bundle bundle = new Bundle();
        mainFragment.setArguments(bundle);
        return mainFragment;
    }

    private void initData() {
        // Both lists use the vertical layout, one fed from the clean-and-boost list in Config and
        // one from the security list.
        mFunctionCleanBoost = new FunctionAdapter(Config.LST_TOOL_CLEAN_BOOST, Config.TYPE_DISPLAY_ADAPTER.VERTICAL);
        rcvCleanBoost.setAdapter(mFunctionCleanBoost);
        mFunctionSecurity = new FunctionAdapter(Config.LST_TOOL_SECURITY, Config.TYPE_DISPLAY_ADAPTER.VERTICAL);
        rcvSecurity.setAdapter(mFunctionSecurity);
    }

    /**
     * Must run after initData, because both adapters are null until it has run.
     */
    private void initControl() {
        mFunctionCleanBoost.setClickItemListener(this);
        mFunctionSecurity.setClickItemListener(this);
    }

    private void initViews(View view) {
        rcvCleanBoost = view.findViewById(R.id.rcv_clean_boost);
        rcvSecurity = view.findViewById(R.id.rcv_security);
    }

    @Override
    public void itemSelected(Config.FUNCTION function) {
        // Kept in a field rather than passed along, since the ad callbacks run later.
        pendingFunction = function;
        Intent intent = new Intent();
        loadInterstitialAdAndShow(intent, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews must come first because initData calls setAdapter on the RecyclerViews it
        // finds.
        View view = inflater.inflate(R.layout.fragment_tool_new, container, false);
        initViews(view);
        initData();
        initControl();
        initializeAds(view);
        return view;
    }

    private void initializeAds(View view) {
        // Initialization runs asynchronously and its completion callback does nothing, so banner
        // loading below does not wait for it.
        MobileAds.initialize(requireContext(), initializationStatus -> {
            handleInitializationStatus(initializationStatus);
        });
        adContainerView = view.findViewById(R.id.ad_view_container);
        // The fragment can outlive its view, so a banner left from an earlier onCreateView is
        // destroyed before a new one replaces it.
        if (adView != null) adView.destroy();
        adView = new AdView(requireContext());
        adView.setAdUnitId(AdsUnits.regtengular);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        // Clears the container so only the new banner occupies it.
        adContainerView.removeAllViews();
        // The request returned by AdRequestFactory is the one the banner loads.
        AdRequest adRequest = AdRequestFactory.attachAndCreateRequest(adContainerView, adView);
        adView.loadAd(adRequest);
        // A queue from an earlier view is stopped before a fresh one is created, for the same
        // reason as the banner.
        if (requestQueue != null) requestQueue.stop();
        requestQueue = Volley.newRequestQueue(requireContext());
        // loadInterstitialAdAndShow reads these preferences and the dialog created next, so taps
        // depend on this setup having run.
        sharedPreferences = requireContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        adLoadingDialog = new AdLoadingDialog();
    }

    private static void handleInitializationStatus(InitializationStatus initializationStatus) {
        // Nothing to do once initialization completes
    }
    private void loadInterstitialAdAndShow(Intent intentToStart, boolean isFragment) {

        // A missing key counts as true, so ads stay on unless the preference was explicitly set to
        // false.
        if (!sharedPreferences.getBoolean(ADS_ENABLED_KEY, true)) {
            openScreenFunction(pendingFunction);
            return;
        }

        // adLoadingDialog show
        if (adLoadingDialog != null && !adLoadingDialog.isAdded() && !adLoadingDialog.isVisible()) {
            // Showing a dialog on a finishing activity is skipped, and an IllegalStateException
            // from the fragment manager, such as after state is saved, is caught so the ad flow
            // continues.
            if (getActivity() != null && !getActivity().isFinishing()) {
                try {
                    adLoadingDialog.show(getChildFragmentManager(), "AdLoadingDialogTag");
                } catch (IllegalStateException e) {
                    e.getMessage();
                }
            }
        }

        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous; its result arrives in onAdFailedToLoad or onAdLoaded, and both
        // close the loading dialog.
        InterstitialAd.load(requireContext(),
                AdsUnits.iteminterstitialAdUnitId,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        loadAdError.getMessage();
                        mInterstitialAd = null;

                        // Ad load finished - dismiss dialog
                        if (adLoadingDialog != null && adLoadingDialog.getDialog() != null && adLoadingDialog.getDialog().isShowing()) {
                            try {
                                // Dismissing while allowing state loss avoids an exception when
                                // the callback arrives after the fragment's state was saved.
                                adLoadingDialog.dismissAllowingStateLoss();
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }

                        // When no ad loads, the user still reaches the chosen screen without one.
                        openScreenFunction(pendingFunction);
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;

                        // Ad load finished - dismiss dialog
                        if (adLoadingDialog != null && adLoadingDialog.getDialog() != null && adLoadingDialog.getDialog().isShowing()) {
                            try {
                                adLoadingDialog.dismissAllowingStateLoss();
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }

                        // The callback is registered before show so that closing the ad, or
                        // failing to show it, opens the pending screen.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // The ad object is dropped once it has been closed, so the next
                                // tap goes through a fresh load.
                                mInterstitialAd = null;
                                openScreenFunction(pendingFunction);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                adError.getMessage();
                                mInterstitialAd = null;
                                openScreenFunction(pendingFunction);
                            }

                            @Override
                            public void onAdImpression() {
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }
                        });

                        // The load can finish after the user has left; with no usable activity,
                        // the screen is opened directly without showing the ad.
                        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                            mInterstitialAd.show(getActivity());
                        } else {
                            openScreenFunction(pendingFunction);
                        }
                    }
                });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the interstitial reference, while the banner and request queue created in
        // initializeAds are released on the following lines.
        if (mInterstitialAd != null) {
            mInterstitialAd = null;
        }
        if (adView != null) adView.destroy();
        if (requestQueue != null) requestQueue.stop();
    }
}
