/*
 * Lists installed packages as either system or non-system apps, with search, sorting, per-app
 * actions, batch actions and APK copying to the public Downloads folder. onCreateView builds a
 * fresh single-thread executor, wires the adapter and starts a package scan on that worker; the
 * scan posts its result back to the UI thread, which swaps it into appList and the adapter.
 * Long-pressing a row starts an action mode whose selection lives in the adapter; its menu
 * uninstalls or extracts the selected apps, and finishing it clears both the mode field and the
 * selection. Extraction shares the same worker, so it waits behind a running scan, and
 * onDestroyView stops the worker and dismisses any extraction dialog.
 */
package com.jallavan.storagecleaner.cachecleaner.deviceinfo.fragments.AppManeger;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.jallavan.storagecleaner.cachecleaner.Ads.AdsUnits;
import com.jallavan.storagecleaner.cachecleaner.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AdRequestFactory;

/**
 * Subclasses supply isSystemApps, which picks which packages the scan keeps, and getFragmentTitle,
 * which sets the toolbar title.
 */
public abstract class BaseAppsFragment extends Fragment implements AppListAdapter.OnAppClickListener {
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private AppListAdapter adapter;
    /**
     * This list object is handed to the adapter once, in setupRecyclerView, and is later refilled
     * in place rather than replaced.
     */
    private List<AppItem> appList = new ArrayList<>();
    /**
     * Non-null only while a selection action mode is running; onAppClick uses it to choose between
     * toggling a selection and showing a toast.
     */
    private ActionMode actionMode;
    private ActionMode.Callback actionModeCallback;
    /**
     * A single worker runs scans and extractions one at a time, in submission order.
     */
    private ExecutorService executorService;


    private AdView adView;
    private FrameLayout adContainerView;

    private Toolbar toolbar;

    /**
     * Holds the most recently shown extraction dialog so onDestroyView can dismiss it if the view
     * goes away before the worker finishes.
     */
    private ProgressDialog extractDialog;





    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call the framework does not invoke onCreateOptionsMenu or
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true); // Enable the options menu

    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.apps_options_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        androidx.appcompat.widget.SearchView searchView = (androidx.appcompat.widget.SearchView) searchItem.getActionView();
        // The search filter runs on every keystroke, so an empty query goes to adapter.filter as
        // well.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView's default behaviour;
                // filtering has already happened on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.filter(newText);
                return true;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // Each sort branch returns true to mark the item as handled; any other id falls through to
        // the superclass.
        if (id == R.id.action_sort_by_name) {
            // Sort by name, ignoring case
            sortList(Comparator.comparing(BaseAppsFragment::nameSortKey));

            return true;
        } else if (id == R.id.action_sort_by_size) {
            // Sort by size (largest to smallest)
            sortList(Comparator.comparingLong(AppItem::getSize).reversed());
            return true;
        } else if (id == R.id.action_sort_by_date) {
            // Sort by install date (latest to oldest)
            sortList(Comparator.comparingLong(AppItem::getInstallDate).reversed());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apps_list_deb, container, false);

        recyclerView = view.findViewById(R.id.app_list);
        progressBar = view.findViewById(R.id.progress_bar);
        adContainerView = view.findViewById(R.id.ad_view_container);

        // A recreated view gets a new worker; onDestroyView shut the previous one down.
        executorService = Executors.newSingleThreadExecutor();
        // The adapter must exist before the scan starts, because the worker's result is delivered
        // through showAppsImpl, which calls adapter.updateList.
        setupRecyclerView();
        loadAppsInBackground();
        setupActionModeCallback();
        setupAds();

        // The toolbar is looked up here so that initToolbar, called from onViewCreated after this
        // method returns, finds it set.
        toolbar = view.findViewById(R.id.toolbar);

        return view;
    }

    /**
     * Ads are only requested while the fragment is attached, since requireContext would throw
     * otherwise.
     */
    private void setupAds() {
        if (isAdded()) {
            MobileAds.initialize(requireContext(), BaseAppsFragment::onAdsInitialized);
            adView = new AdView(requireContext());
            adView.setAdUnitId(AdsUnits.banner);
            adView.setAdSize(AdSize.BANNER);


            // Create and load the ad request
            AdRequest adRequest = AdRequestFactory.attachAndCreateRequest( adContainerView,
                    adView);
            // The request comes from AdRequestFactory, which is also given the container and the
            // ad view before the load starts.
            adView.loadAd(adRequest);

        }
    }

    private static void onAdsInitialized(InitializationStatus initializationStatus) {
        // Callback for when ads are initialized
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
    }


    /**
     * Installs this fragment's toolbar as the activity's action bar, titles it, and makes its
     * navigation icon act as the back button.
     */
    private void initToolbar() {
        // Get the parent activity
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            // Set the toolbar as the support action bar
            activity.setSupportActionBar(toolbar);
            // Enable back navigation and set the title
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setTitle(getFragmentTitle());
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Enable back button
                activity.getSupportActionBar().setDisplayShowHomeEnabled(true); // Show home button
            }
            // Handle the back button click
            toolbar.setNavigationOnClickListener(v -> BaseAppsFragment.navigateBack(activity, v));
        }
    }

    public static void navigateBack(AppCompatActivity activity, View v) {
        // Navigate back when the back button is clicked
        activity.onBackPressed();
    }

    /**
     * Resets the title when the fragment resumes, in case another screen has changed the shared
     * action bar title in the meantime.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Ensure the title remains correct when the fragment is resumed
        if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getFragmentTitle());
        }
    }

    private void setupRecyclerView() {
        adapter = new AppListAdapter(appList,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * The spinner stays visible and the list stays hidden until showAppsImpl runs on the UI thread
     * with the scan result.
     */
    private void loadAppsInBackground() {

        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        executorService.execute(() -> scanApps(BaseAppsFragment.this));
    }

    /**
     * Runs on the worker thread. It keeps packages whose system flag matches isSystemApps, builds
     * an AppItem for each one, sorts them, and posts them to the UI.
     */
    private void scanAppsImpl() {
        PackageManager packageManager = requireActivity().getPackageManager();
        List<ApplicationInfo> applications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        List<AppItem> appList = new ArrayList<>();

        for (ApplicationInfo app : applications) {
            // For example, a package with FLAG_SYSTEM set yields true and is kept only by a
            // subclass whose isSystemApps returns true.
            boolean isSystemApp = (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            if (isSystemApp == isSystemApps()) {
                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(app.packageName, 0);
                    AppItem appItem = new AppItem();
                    appItem.setName(app.loadLabel(packageManager).toString());
                    appItem.setPackageName(app.packageName);
                    appItem.setIcon(app.loadIcon(packageManager));
                    appItem.setVersionName(packageInfo.versionName);
                    appItem.setInstallDate(packageInfo.firstInstallTime);
                    // The size is the length of the base APK file at sourceDir; File.length
                    // returns 0 if that file cannot be read.
                    appItem.setSize(new File(app.sourceDir).length()); // Set the size
                    appList.add(appItem);
                } catch (PackageManager.NameNotFoundException e) {
                    // A package that disappears between the two PackageManager calls is logged and
                    // skipped, so it is left out of the list.
                    e.printStackTrace();
                }
            }
        }

        // Sort by the natural order of AppItem
        Collections.sort(appList);

        // Update the UI on the main thread
        if (isAdded()) {
            // The isAdded check avoids requireActivity throwing if the fragment was detached while
            // the scan was running.
            requireActivity().runOnUiThread(() -> BaseAppsFragment.showApps(this, (ArrayList<AppItem>) appList));
        }
    }

    /**
     * Runs on the UI thread and replaces the current contents with the fresh scan result.
     */
    private void showAppsImpl(List<AppItem> appList) {
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // Clearing and refilling keeps appList as the same object the adapter received, so later
        // sorts act on the list the adapter shows.
        this.appList.clear();
        this.appList.addAll(appList);
        adapter.updateList(this.appList);
    }

    /**
     * True keeps only packages flagged as system apps, and false keeps only those without the
     * flag.
     */
    public abstract boolean isSystemApps(); // Abstract method for subclasses

    private void setupActionModeCallback() {
        actionModeCallback = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                mode.getMenuInflater().inflate(R.menu.apps_action_mode_menu, menu);
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Returning false tells the framework the action menu needs no refresh when
                // invalidate is called.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                int itemId = item.getItemId();
                if (itemId == R.id.action_uninstall) {
                    // The selection is read before mode.finish, because finishing the mode runs
                    // onDestroyActionMode, which clears the adapter's selections.
                    BaseAppsFragment.uninstallAll(BaseAppsFragment.this, BaseAppsFragment.getAdapter(BaseAppsFragment.this).getSelectedApps());
                    mode.finish();
                    return true;
                } else if (itemId == R.id.action_extract_apk) {
                    BaseAppsFragment.extractSelectedApks(BaseAppsFragment.this, BaseAppsFragment.getAdapter(BaseAppsFragment.this).getSelectedApps());
                    mode.finish();
                return true;
            }

                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                // The mode field is nulled here so the next long press starts a new mode and
                // ordinary clicks go back to showing a toast.
                BaseAppsFragment.clearActionMode(BaseAppsFragment.this);
                BaseAppsFragment.getAdapter(BaseAppsFragment.this).clearSelections();
            }
        };
    }

    public abstract String getFragmentTitle();


    @Override
    public void onAppClick(int position) {
        // While a selection mode is active, a tap toggles the row's selection instead of acting on
        // the app.
        if (actionMode != null) {
            toggleSelection(position);
        } else {
            AppItem app = adapter.getItem(position);

            // Show toast with app name
            Toast.makeText(getContext(), app.getName() + " clicked", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onAppLongClick(int position) {
        if (actionMode == null) {
            // The mode starts only on the first long press; later long presses during the same
            // mode just toggle rows.
            actionMode = ((AppCompatActivity) requireActivity()).startSupportActionMode(actionModeCallback);
        }
        toggleSelection(position);
    }

    /**
     * Requires a running action mode. When the count drops to 0, the mode finishes, and
     * onDestroyActionMode then resets the state.
     */
    private void toggleSelection(int position) {
        adapter.toggleSelection(position);
        int count = adapter.getSelectedItemCount();

        if (count == 0) {
            actionMode.finish();
        } else {
            // For example, with three rows selected the title reads "3 selected", and invalidate
            // then asks the callback to prepare the menu again.
            actionMode.setTitle(count + " selected");
            actionMode.invalidate();
        }
    }

    @Override
    public void onAppMenuItemClick(int position, MenuItem menuItem) {
        // Positions outside 0 to getItemCount()-1 are ignored, so an outdated position from a
        // popup is dropped instead of causing an error.
        if (adapter.getItemCount() <= position || position < 0) return;
        AppItem app = adapter.getItem(position);
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_run_app) {
            runApp(app);
        } else if (itemId == R.id.action_extract_single_apk) {
            extractSingleApk(app);
        } else if (itemId == R.id.action_open_in_store) {
            openInPlayStore(app);
        } else if (itemId == R.id.action_share_app) {
            shareApp(app);
        } else if (itemId == R.id.action_uninstall_app) {
            uninstallApp(app);
        } else if (itemId == R.id.action_copy_package_name) {
            copyPackageName(app);
        }
    }

    private void copyPackageName(AppItem app) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) requireContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = android.content.ClipData.newPlainText("Package Name", app.getPackageName());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(), "Package name copied to clipboard", Toast.LENGTH_SHORT).show();
    }


    /**
     * getLaunchIntentForPackage returns null for packages that have no launcher activity, and that
     * case shows a toast instead.
     */
    private void runApp(AppItem app) {
        Intent launchIntent = requireContext().getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launchIntent != null) {
            startActivity(launchIntent);
        } else {
            Toast.makeText(getContext(), "This app cannot be launched.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The market: scheme is tried first; if no installed activity handles it, the same details
     * page opens as a web URL.
     */
    private void openInPlayStore(AppItem app) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName())));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName())));
        }
    }


    /**
     * The shared text is the app name, a blank line, then the store web link, offered through a
     * system chooser.
     */
    private void shareApp(AppItem app) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        String playStoreLink = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        String message = "Check out this app: " + app.getName() + "\n\n" + playStoreLink;

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, app.getName());
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);

        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }



    /**
     * Starts the system uninstall screen for the package; the list is not rescanned afterwards by
     * this fragment.
     */
    private void uninstallApp(AppItem app) {
        Intent intent = new Intent(Intent.ACTION_DELETE);
        intent.setData(Uri.parse("package:" + app.getPackageName()));
        startActivity(intent);
    }

    private static AppListAdapter getAdapter(BaseAppsFragment baseAppsFragment) {
        return baseAppsFragment.adapter;
    }

    // Sorting method
    private void sortList(Comparator<AppItem> comparator) {
        // Sorts appList in place and then passes the same list to the adapter again.
        Collections.sort(appList, comparator);
        adapter.updateList(appList);
        Toast.makeText(getContext(), "List sorted", Toast.LENGTH_SHORT).show();
    }

    private static void clearActionMode(BaseAppsFragment baseAppsFragment) {
        baseAppsFragment.actionMode = null;
    }

   


    private static void uninstallAll(BaseAppsFragment baseAppsFragment, List<AppItem> selectedApps) {
        baseAppsFragment.batchUninstall(selectedApps);
    }

    /**
     * Launches one uninstall screen for each selected app, in selection-list order.
     */
    private void batchUninstall(List<AppItem> selectedApps) {
        for (AppItem app : selectedApps) {
            uninstallApp(app); // Use existing method to uninstall each app
        }
    }

    /**
     * Sends a single app through the batch path, so it gets the same dialog, folder and result
     * toast.
     */
    private void extractSingleApk(AppItem app) {

        batchExtractApk(Collections.singletonList(app));
    }
    private static void extractSelectedApks(BaseAppsFragment baseAppsFragment, List<AppItem> selectedApps) {
        baseAppsFragment.batchExtractApk(selectedApps);

    }
    /**
     * Called on the UI thread; the dialog is created here and handed to the worker, which
     * dismisses it when it is done.
     */
    private void batchExtractApk(List<AppItem> selectedApps) {
        // The dialog cannot be cancelled. It is dismissed by the worker's UI post below or when
        // the view is destroyed.
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        extractDialog = progressDialog;
        progressDialog.setMessage("Extracting APKs...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The copy runs on the shared single-thread worker, so it starts only after any scan still
        // in progress has finished.
        executorService.execute(() -> extractApks(this, selectedApps, progressDialog));
    }

    private static void extractApks(BaseAppsFragment baseAppsFragment, List<AppItem> selectedApps, ProgressDialog progressDialog) {
        baseAppsFragment.extractApksImpl(selectedApps, progressDialog);
    }

    /**
     * Runs on the worker. It copies each selected app's base APK into Downloads/ExtractedAPKs,
     * counts the successes, and reports back on the UI thread.
     */
    private void extractApksImpl(List<AppItem> selectedApps, ProgressDialog progressDialog) {
        int successCount = 0;
        // mkdirs also creates any missing parent directories.
        File downloadDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ExtractedAPKs");
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }

        for (AppItem app : selectedApps) {
            try {
                ApplicationInfo appInfo = progressDialog.getContext().getPackageManager().getApplicationInfo(app.getPackageName(), 0);
                File apkFile = new File(appInfo.sourceDir);

                // Create the destination APK file, overwriting if it exists
                String sanitizedAppName = app.getName().replaceAll("[^a-zA-Z0-9.-]", "_");
                // For example, name "My App!" with version "1.2" gives "My_App__1.2.apk", and a
                // null versionName becomes the text "null" in the name.
                File externalApkFile = new File(downloadDir, sanitizedAppName + "_" + app.getVersionName() + ".apk");

                // Try-with-resources closes both channels even when the copy throws; an existing
                // file with the same name is overwritten.
                try (FileChannel source = new FileInputStream(apkFile).getChannel();
                     FileChannel destination = new FileOutputStream(externalApkFile).getChannel()) {
                    // successCount grows only after transferTo returns without throwing.
                    source.transferTo(0, source.size(), destination);
                    successCount++;
                }
            } catch (PackageManager.NameNotFoundException | IOException e) {
                // Skip this app and continue with the next one
                app.getName();
            }
        }

        // For example, three successful copies give "3 APKs extracted to Downloads/ExtractedAPKs",
        // while zero successes give the failure message.
        final String message = successCount > 0 ? successCount + " APKs extracted to Downloads/ExtractedAPKs" : "Failed to extract APKs.";

        // When the fragment is no longer attached, the dialog is left for onDestroyView to
        // dismiss.
        if (isAdded()) {
            requireActivity().runOnUiThread(() -> {
                progressDialog.dismiss();
                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
            });

        }
    }



    private static String nameSortKey(AppItem app) {
        return nameSortKeyImpl(app);
    }

    /**
     * Lowercasing makes the name sort case-insensitive, so "apple" comes before "Zebra".
     */
    private static String nameSortKeyImpl(AppItem app) {
        return app.getName().toLowerCase();
    }

    /**
     * Static entry point used by the scan's UI-thread post; the list must be the scan result built
     * in scanAppsImpl.
     */
    public static void showApps(BaseAppsFragment baseAppsFragment, ArrayList<AppItem> list) {
        baseAppsFragment.showAppsImpl(list);
    }

    /**
     * Static entry point that the worker task calls to run the scan on this fragment.
     */
    public static void scanApps(BaseAppsFragment baseAppsFragment) {
        baseAppsFragment.scanAppsImpl();
    }

    /**
     * Cleans up the ad view, any open extraction dialog and the worker before the view is
     * released.
     */
    @Override
    public void onDestroyView() {
        if (adView != null) {
            adView.destroy();
        }
        if (extractDialog != null) {
            extractDialog.dismiss();
            extractDialog = null;
        }
        // shutdownNow interrupts the running task and drops any queued ones; onCreateView creates
        // a new executor if the view is built again.
        executorService.shutdownNow();

        super.onDestroyView();
    }

}
