/*
 * Lists the installed apps in two expandable groups, user apps and system apps, lets the user
 * search them by label, and uninstalls them either one at a time or as a selected batch. onCreate
 * wires the views, builds the adapter over mGroupItems, asks ManagerConnect for the app list and
 * hands the result back through a 100 ms main-thread post. mGroupItems is what the adapter shows,
 * while mOriginalGroupItems keeps the unfiltered groups that each search is rebuilt from. A batch
 * copies selectedApps into appsToUninstall, shows or skips an interstitial ad, then steps
 * currentUninstallIndex through the system uninstall dialog, one result at a time, in
 * onActivityResult.
 */
package com.jallavan.storagecleaner.cachecleaner.screen.AppUninstaller;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.WindowCompat;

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
import com.jallavan.storagecleaner.cachecleaner.data.ManagerConnect;
import com.jallavan.storagecleaner.cachecleaner.model.GroupItemAppManager;
import com.jallavan.storagecleaner.cachecleaner.screen.BaseActivity;
import com.jallavan.storagecleaner.cachecleaner.utils.Toolbox;
import com.jallavan.storagecleaner.cachecleaner.widget.AnimatedExpandableListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdRequestFactory;

public class AppUninstallerActivity extends BaseActivity {
    private static final String TAG = "MainActivity";
    private AnimatedExpandableListView mRecyclerView;
    private Runnable runnableLocal;
    private AppUninstallerAdapter mAdapter;
    /**
     * The adapter receives this exact list object in initData, so every later change is made in
     * place with clear and addAll rather than by assigning a new list.
     */
    private List<GroupItemAppManager> mGroupItems = new ArrayList();
    /**
     * Unfiltered groups built in handleAppsLoaded. When the query is empty, mGroupItems holds
     * these same group objects, so removing an item through either list changes both.
     */
    private List<GroupItemAppManager> mOriginalGroupItems = new ArrayList();

    /**
     * Set by onUninstallApp and read back in onActivityResult for request code 1 to find which
     * shown row to drop.
     */
    private int mGroupPosition;
    private int mChildPosition;
    /**
     * Posts onto the main looper. runnableLocal keeps the last posted load so that onDestroy can
     * cancel it.
     */
    private Handler mHandlerLocal = new Handler(Looper.getMainLooper());
    private ImageView imBackToolbar;
    private Toolbar tvToolbar;
    private EditText etSearch;
    private ImageView ivClearSearch;
    private CardView cvUninstallSelected;
    private TextView tvUninstallSelected, tvSelectedCount;
    /**
     * Used for single uninstalls. Batch steps use this value plus 1000, which lets
     * onActivityResult tell the two flows apart.
     */
    private static final int UNINSTALL_REQUEST_CODE = 1;
    /**
     * selectedApps tracks the current checkmarks. appsToUninstall is a snapshot taken when a batch
     * starts, so removals from selectedApps during the batch do not shift the indices being
     * walked.
     */
    private List<ApplicationInfo> selectedApps = new ArrayList<>();
    private List<ApplicationInfo> appsToUninstall = new ArrayList<>();

    /**
     * Index in appsToUninstall of the app whose uninstall dialog is open or about to open. It is
     * reset to 0 per batch and advanced once per result.
     */
    private int currentUninstallIndex = 0;
    private static final String PREFS_NAME = "MyAppPrefs";
    /**
     * Read with a default of true, so interstitials are shown unless this key has been stored as
     * false.
     */
    private static final String ADS_ENABLED_KEY = "ads_enabled";
    private SharedPreferences sharedPreferences;
    private AdLoadingDialog adLoadingDialog;
    private AdView adView;
    private boolean adIsLoading;
    private RequestQueue requestQueue;
    private FrameLayout adContainerView;
    private InterstitialAd interstitialAd;
    
    /**
     * Holds the loaded interstitial only while it is being shown. It is set back to null on
     * dismiss, on show failure and on load failure.
     */
    private InterstitialAd mInterstitialAd; // Biến quản lý quảng cáo Interstitial


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.acitivity_app_uninstaller);

        // Order matters: initViews fills the view fields the later steps use, initData creates
        // mAdapter before loadData's callback can notify it, and initializeAds sets the
        // sharedPreferences that the batch button reads.
        initViews();
        initData();
        loadData();
        setupSearch();
        setupUninstallButton();
        initializeAds();
    }

    private void initViews() {

        mRecyclerView = (AnimatedExpandableListView) findViewById(R.id.recyclerView);
        imBackToolbar = (ImageView) findViewById(R.id.im_back_toolbar);
        tvToolbar = (Toolbar) findViewById(R.id.tv_toolbar);
        etSearch = findViewById(R.id.etSearch);
        ivClearSearch = findViewById(R.id.ivClearSearch);
        cvUninstallSelected = findViewById(R.id.cvUninstallSelected);
        tvUninstallSelected = findViewById(R.id.tvUninstallSelected);
        tvSelectedCount = findViewById(R.id.tvSelectedCount);

        imBackToolbar.setVisibility(View.VISIBLE);
        imBackToolbar.setOnClickListener(this::handleBackClick);
        
        // selectedApps is still empty here, so this hides the batch button until the first app is
        // checked.
        updateUninstallButtonVisibility();

    }

    private void setupSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every keystroke, and the clear icon is visible only while the
                // field holds text.
                filterApps(s.toString());
                ivClearSearch.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ivClearSearch.setOnClickListener(this::handleClearSearchClick);
    }

    private void setupUninstallButton() {
        cvUninstallSelected.setOnClickListener(this::handleUninstallClick);
    }

    private void editTextSearch(View v) {
        // Setting empty text fires onTextChanged, which calls filterApps with an empty query and
        // so restores the full groups.
        etSearch.setText("");
        ivClearSearch.setVisibility(View.GONE);
    }

    private void btnUninstallSelected(View v) {
        // Nothing happens with no selection. The button is hidden in that state anyway.
        if (!selectedApps.isEmpty()) {
            appsToUninstall.clear();
            // Copying gives the batch a fixed list to index into while selectedApps changes
            // underneath it.
            appsToUninstall.addAll(selectedApps);
            currentUninstallIndex = 0;

            // This empty intent only fills the non-null parameter. With isForUninstall true, every
            // ad outcome calls startUninstallProcess instead of launching it.
            Intent intent = new Intent();

            loadInterstitialAdAndShow(intent, true);
        }
    }

    private void initData() {

        // The adapter reports checkbox changes, per-row uninstall taps and row clicks back through
        // this listener. All three resolve positions against mGroupItems as currently shown.
        mAdapter = new AppUninstallerAdapter(AppUninstallerActivity.this, mGroupItems, new AppUninstallerAdapter.OnClickItemListener() {


            @Override
            public void onAppSelected(ApplicationInfo appInfo, boolean isSelected) {
                if (isSelected) {
                    // The contains check keeps the same object from being added twice when the
                    // adapter reports a selection that is already held.
                    if (!selectedApps.contains(appInfo)) {
                        selectedApps.add(appInfo);
                    }
                } else {
                    selectedApps.remove(appInfo);
                }
                updateSelectedCount();
                updateUninstallButtonVisibility();
            }

            @Override
            public void onUninstallApp(int groupPosition, int childPosition) {
                mGroupPosition = groupPosition;
                mChildPosition = childPosition;
                // The positions index into mGroupItems, which may be a filtered copy of a group
                // while a search is active.
                ApplicationInfo appInfo = mGroupItems.get(groupPosition).getItems().get(childPosition);
                uninstallSingleApp(appInfo);
            }

            @Override
            public void onClickItem(int groupPosition, int childPosition) {
                ApplicationInfo info = (ApplicationInfo) mGroupItems.get(groupPosition).getItems().get(childPosition);
                // Type 0 is the user group and 1 is the system group, as assigned in
                // handleAppsLoaded. Only user apps are selectable, and system apps go to their
                // settings page instead.
                if (mGroupItems.get(groupPosition).getType() == 0) {
                    // User app - toggle selection
                    boolean isSelected = selectedApps.contains(info);
                    if (isSelected) {
                        selectedApps.remove(info);
                    } else {
                        selectedApps.add(info);
                    }
                    // The adapter is given the new state so that the row's checkmark matches
                    // selectedApps after a tap on the row itself.
                    mAdapter.toggleAppSelection(info.packageName, !isSelected);
                    updateSelectedCount();
                    updateUninstallButtonVisibility();
                } else {
                    // System app - open settings
                    String packageName = info.packageName;
                    if (packageName != null) {
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // Application details settings expects a package: URI naming the app to
                        // show.
                        intent.setData(Uri.parse("package:" + packageName));
                        startActivity(intent);
                    }
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }


    public void handleBackClick(View view) {
        onBackPressed();
    }

    public void handleClearSearchClick(View view) {
        editTextSearch(view);
    }

    public void handleUninstallClick(View view) {
        btnUninstallSelected(view);
    }

    private void loadData() {
        // postLoadData is passed as the callback that receives the fetched app list.
        new ManagerConnect().getListManager(this, this::postLoadData);
    }

    public void handleAppsLoaded(List<ApplicationInfo> listItemAppManager) {
        // An empty result leaves the existing groups and the adapter unchanged.
        if (listItemAppManager.size() != 0) {
            mGroupItems.clear();
            mOriginalGroupItems.clear();

            // User apps group
            GroupItemAppManager userGroup = new GroupItemAppManager();
            userGroup.setTitle(getString(R.string.user_app));
            userGroup.setType(0);
            ArrayList<ApplicationInfo> list1 = new ArrayList<>();
            int total = 0;

            for (ApplicationInfo info : listItemAppManager) {
                // The cleaner's own package is left out of the user group so it is never offered
                // for uninstall there.
                if (!info.packageName.equals(getPackageName())) {
                    if (Toolbox.isUserApp(info)) {
                        total++;
                        list1.add(info);
                    }
                }
            }
            userGroup.setItems(list1);
            // total equals the list size. Removal paths later keep it in step with setTotal after
            // each change.
            userGroup.setTotal(total);
            mGroupItems.add(userGroup);
            // The same group object goes into both lists, which is why an unfiltered view shares
            // items with the originals.
            mOriginalGroupItems.add(userGroup);

            // System apps group
            GroupItemAppManager systemGroup = new GroupItemAppManager();
            systemGroup.setTitle(getString(R.string.system_app));
            systemGroup.setType(1);
            ArrayList<ApplicationInfo> list2 = new ArrayList<>();
            int systemTotal = 0;

            for (ApplicationInfo info2 : listItemAppManager) {
                if (!Toolbox.isUserApp(info2)) {
                    systemTotal++;
                    list2.add(info2);
                }
            }
            systemGroup.setItems(list2);
            systemGroup.setTotal(systemTotal);
            mGroupItems.add(systemGroup);
            mOriginalGroupItems.add(systemGroup);

            mAdapter.notifyDataSetChanged();

            // This toggles group 0: after a first load it is collapsed and gets expanded, while on
            // a reload while expanded it collapses.
            if (mRecyclerView.isGroupExpanded(0)) {
                mRecyclerView.collapseGroupWithAnimation(0);
            } else {
                mRecyclerView.expandGroupWithAnimation(0);
            }
        }
    }

    private void postLoadData(List<ApplicationInfo> listItemAppManager) {
        // Delivered 100 ms later on the main looper. Keeping the runnable lets onDestroy remove it
        // if the activity closes first.
        Runnable dispatchRunnable = () -> handleAppsLoaded(listItemAppManager);
        this.runnableLocal = dispatchRunnable;
        this.mHandlerLocal.postDelayed(dispatchRunnable, 100);
    }

    private void filterApps(String query) {
        // A query of only spaces counts as empty and restores every original group.
        if (query.trim().isEmpty()) {
            // Restore original data when search is empty
            mGroupItems.clear();
            mGroupItems.addAll(mOriginalGroupItems);
        } else {
            // Filter when there are search results
            mGroupItems.clear();

            for (GroupItemAppManager originalGroup : mOriginalGroupItems) {
                List<ApplicationInfo> originalApps = originalGroup.getItems();
                List<ApplicationInfo> filteredApps = new ArrayList<>();

                for (ApplicationInfo app : originalApps) {
                    // Both sides are lowercased for a case-insensitive substring match on the
                    // label. For example, the query "Ma" matches both "Maps" and "Gmail", since
                    // "gmail" contains "ma".
                    String appName = app.loadLabel(getPackageManager()).toString().toLowerCase();
                    if (appName.contains(query.toLowerCase())) {
                        filteredApps.add(app);
                    }
                }
                // Groups with no match are dropped, so index 0 can be the system group during a
                // search. Kept groups are new objects with new lists, separate from the originals.
                if (!filteredApps.isEmpty()) {
                    GroupItemAppManager managerFilter = new GroupItemAppManager();
                    managerFilter.setTitle(originalGroup.getTitle());
                    managerFilter.setType(originalGroup.getType());
                    managerFilter.setItems(filteredApps);
                    managerFilter.setTotal(filteredApps.size());
                    mGroupItems.add(managerFilter);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        // The first shown group is expanded after each filter so that matches are visible without
        // a tap.
        if (!mGroupItems.isEmpty() && !mRecyclerView.isGroupExpanded(0)) {
            mRecyclerView.expandGroupWithAnimation(0);
        }

    }

    private void updateSelectedCount() {
        tvSelectedCount.setText(String.valueOf(selectedApps.size()));
    }

    private void updateUninstallButtonVisibility() {
        if (selectedApps.isEmpty()) {
            cvUninstallSelected.setVisibility(View.GONE);
        } else {
            cvUninstallSelected.setVisibility(View.VISIBLE);
        }
    }

    private void uninstallSingleApp(ApplicationInfo appInfo) {
        Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
        intent.setData(Uri.parse("package:" + appInfo.packageName));
        // EXTRA_RETURN_RESULT asks the uninstaller to report back, so onActivityResult receives
        // RESULT_OK only when the app was removed.
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        startActivityForResult(intent, UNINSTALL_REQUEST_CODE);
    }

    public void startUninstallProcess() {
        // The batch ends once the index reaches the size. For example, with three apps, dialogs
        // open for indices 0, 1 and 2, and after the third result the index is 3 and the
        // completion branch runs.
        if (currentUninstallIndex < appsToUninstall.size()) {
            ApplicationInfo appInfo = appsToUninstall.get(currentUninstallIndex);
            Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
            intent.setData(Uri.parse("package:" + appInfo.packageName));
            intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
            // Request code 1001 routes this result to the batch branch of onActivityResult.
            startActivityForResult(intent, UNINSTALL_REQUEST_CODE + 1000);
        } else {
            // Uninstall process completed
            selectedApps.clear();
            appsToUninstall.clear();
            updateSelectedCount();
            updateUninstallButtonVisibility();
            mAdapter.clearSelectedApps();
            Toast.makeText(this, "Uninstall process completed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is a single uninstall and 1001 (1 + 1000) is a batch step, so the two
        // flows share one result handler. A single uninstall removes by the group and child
        // positions stored at click time, which index into mGroupItems as it was shown then; a
        // search shows filtered copies, so the app is also dropped from the full lists and the
        // selection.
        if (requestCode == UNINSTALL_REQUEST_CODE) {
            // Single app uninstall
            if (resultCode == RESULT_OK) {
                ApplicationInfo uninstalledApp = mGroupItems.get(mGroupPosition).getItems().remove(mChildPosition);
                mGroupItems.get(mGroupPosition).setTotal(mGroupItems.get(mGroupPosition).getItems().size());
                // With no active search the shown group is already the original object, so this
                // second remove finds nothing there. During a search it removes the app from the
                // unfiltered list the next search rebuilds from.
                for (GroupItemAppManager group : mOriginalGroupItems) {
                    group.getItems().remove(uninstalledApp);
                    group.setTotal(group.getItems().size());
                }
                // The app may also have been checked for a batch, so it is dropped from the
                // selection and the count is refreshed.
                selectedApps.remove(uninstalledApp);
                updateSelectedCount();
                updateUninstallButtonVisibility();
                mAdapter.notifyDataSetChanged();
            }
        } else if (requestCode >= UNINSTALL_REQUEST_CODE + 1000) {
            // Multiple app uninstall
            if (resultCode == RESULT_OK) {
                // App was uninstalled successfully
                ApplicationInfo uninstalledApp = appsToUninstall.get(currentUninstallIndex);
                // Removal goes by object rather than by position, because the batch holds
                // ApplicationInfo references and the shown groups may have been filtered or
                // shifted since the batch began.
                selectedApps.remove(uninstalledApp);

                // Remove from current adapter data
                for (GroupItemAppManager group : mGroupItems) {
                    group.getItems().remove(uninstalledApp);
                    group.setTotal(group.getItems().size());
                }
                // Filtered groups and originals are separate objects during a search, so both sets
                // are cleaned. Without a search they are the same groups and the second pass is a
                // no-op.
                for (GroupItemAppManager group : mOriginalGroupItems) {
                    group.getItems().remove(uninstalledApp);
                    group.setTotal(group.getItems().size());
                }

                // After this block the index advances even when resultCode is not RESULT_OK, so a
                // cancelled app is skipped. The next dialog is posted one second later on a new
                // Handler bound to the calling thread's looper.
                mAdapter.notifyDataSetChanged();
            }

            // Continue with next app
            currentUninstallIndex++;
            // Add small delay before starting next uninstall
            new Handler().postDelayed(() -> startUninstallProcess(), 1000);
        }
    }

    // ============= ADS =============
    private void initializeAds() {
        // Initialization status is ignored, and loading starts right away without waiting for the
        // callback.
        MobileAds.initialize(this, AppUninstallerActivity::onInitializationStatus);
        adContainerView = findViewById(R.id.ad_view_container);

        adView = new AdView(this);
        adView.setAdUnitId(AdsUnits.banner);
        adView.setAdSize(AdSize.BANNER);
        // The container is emptied first. AdRequestFactory then places the banner in it and
        // returns the request used to load it.
        adContainerView.removeAllViews();
        AdRequest adRequest = AdRequestFactory.attachAndCreateRequest(adContainerView, adView);
        adView.loadAd(adRequest);

        requestQueue = Volley.newRequestQueue(this);
        // Opened here, so any call to loadInterstitialAdAndShow depends on initializeAds having
        // run first, as onCreate ensures.
        sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        adLoadingDialog = new AdLoadingDialog();
    }

    private void loadInterstitialAdAndShow(@NonNull final Intent intentToLaunchAfterAd, boolean isForUninstall) {
        // Kiểm tra quyền hiển thị quảng cáo
        if (!sharedPreferences.getBoolean(ADS_ENABLED_KEY, true)) {
            // Không hiển thị quảng cáo, tiếp tục với uninstall
            if (isForUninstall) {
                // With ads turned off, the flow continues straight away without loading or showing
                // anything.
                startUninstallProcess();
            } else {
                startActivity(intentToLaunchAfterAd);
            }
            return;
        }
        // The loading dialog is shown only when it is not already added or visible and the
        // activity is not finishing. An IllegalStateException from showing after state has been
        // saved is swallowed so the ad load still goes ahead.
        if (adLoadingDialog != null && !adLoadingDialog.isAdded() && !adLoadingDialog.isVisible() && !isFinishing()) {
            try {
                adLoadingDialog.show(getSupportFragmentManager(), "AdLoadingDialogTag");
            } catch (IllegalStateException e) {
                e.getMessage();
            }

        }
        // A fresh request is built on every call, and no interstitial is preloaded, so each batch
        // waits for its own load.
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, AdsUnits.iteminterstitialAdUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        mInterstitialAd = ad;
                        // The loading dialog is removed before the ad appears.
                        // dismissAllowingStateLoss avoids failing when state has already been
                        // saved.
                        if (adLoadingDialog != null && adLoadingDialog.getDialog() != null && adLoadingDialog.getDialog().isShowing()) {
                            try {
                                adLoadingDialog.dismissAllowingStateLoss();
                            } catch (Exception e) {
                                e.getMessage();
                            }

                        }
                        // Dismissal and show failure both continue the same flow, so the batch
                        // proceeds whether or not the user sees the ad.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                mInterstitialAd = null;
                                if (isForUninstall) {
                                    startUninstallProcess();
                                } else {
                                    startActivity(intentToLaunchAfterAd);
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                adError.getMessage();
                                mInterstitialAd = null;
                                if (isForUninstall) {
                                    startUninstallProcess();
                                } else {
                                    startActivity(intentToLaunchAfterAd);
                                }
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }

                            @Override
                            public void onAdImpression() {
                            }
                        });

                        // Kiểm tra Activity có còn active không trước khi show
                        if (!isFinishing() && !isDestroyed()) {
                            mInterstitialAd.show(AppUninstallerActivity.this);
                        } else {
                            // Activity đã finish, tiếp tục ngay
                            if (isForUninstall) {
                                startUninstallProcess();
                            } else {
                                startActivity(intentToLaunchAfterAd);
                            }
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Whether the ad is dismissed, fails to show, is skipped because the
                        // activity is finishing, or fails to load, the flow continues in the same
                        // way, so the uninstall is never held back by ad trouble.
                        loadAdError.getMessage();
                        mInterstitialAd = null;

                        if (adLoadingDialog != null && adLoadingDialog.getDialog() != null && adLoadingDialog.getDialog().isShowing()) {
                            try {
                                adLoadingDialog.dismissAllowingStateLoss();
                            } catch (Exception e) {
                                e.getMessage();
                            }

                        }

                        if (isForUninstall) {
                            startUninstallProcess();
                        } else {
                            startActivity(intentToLaunchAfterAd);
                        }
                    }
                });

    }
    /**
     * The initialization callback does nothing.
     */
    private static void onInitializationStatus(InitializationStatus status) {
    }

    @Override
    public void onDestroy() {

        // The pending load runnable is cancelled and the request queue is stopped here.
        super.onDestroy();

        if (requestQueue != null) {
            requestQueue.stop();
        }

        Handler handler = this.mHandlerLocal;
        if (handler != null) {
            handler.removeCallbacks(this.runnableLocal);
        }
    }



}
