/*
 * Shows installed apps in a list, filtered to system or user apps by the subclass's isSystemApps,
 * with search, sorting, row actions and a banner ad. onCreateView makes a single-thread executor
 * and queues the app load on it, so extraction jobs queued later run only after loading ends. The
 * adapter reports taps, long presses and popup menu picks back through the OnAppClickListener
 * methods. A long press opens an action mode whose selection drives batch uninstall and APK
 * extraction, while a row's popup menu acts on one app. Background work posts its results with
 * runOnUiThread only while the fragment is added, and onDestroyView shuts the executor down and
 * dismisses any open extraction dialog.
 */
package com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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

public abstract class BaseAppsFragment extends Fragment implements AppListAdapter.OnAppClickListener {

    private RecyclerView recyclerView;
    private AppListAdapter adapter;
    /**
     * Given to the adapter in setupRecyclerView and later changed in place by sortList and
     * updateListFromBackground, each followed by adapter.updateList; both run on the UI thread.
     */
    private List<AppItem> appList = new ArrayList<>();
    private ProgressBar progressBar;
    private AdView adView;
    private FrameLayout adContainerView;
    /**
     * Built once per view in setupActionModeCallback and reused for every action mode that
     * onAppLongClick starts.
     */
    private ActionMode.Callback actionModeCallback;
    /**
     * Non-null only while an action mode is open: onAppClick uses it to choose between toggling a
     * row and a plain tap, and onDestroyActionMode sets it back to null.
     */
    private ActionMode actionMode;
    /**
     * Single thread: an extraction requested while the list is still loading waits until loading
     * finishes. Each view gets its own, since onDestroyView shuts it down.
     */
    private ExecutorService executorService;
    /**
     * Holds the most recently started extraction dialog so onDestroyView can dismiss it.
     */
    private ProgressDialog extractDialog;

    /**
     * Set by each subclass; collectInstalledApps keeps only apps whose FLAG_SYSTEM state equals
     * this value.
     */
    public abstract boolean isSystemApps();

    /**
     * Empty callback for MobileAds.initialize; setupAds loads the banner right after calling
     * initialize without waiting for it.
     */
    private static void onAdsInitialized(InitializationStatus initializationStatus) {
    }

    /**
     * Sort key for the name sort, so case is ignored: "apple" and "Banana" sort as apple then
     * Banana, where raw character codes would put the uppercase B first.
     */
    private static String getLowerCaseName(AppItem app) {
        return app.getName().toLowerCase();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true); // Important for custom menus in the action bar
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.apps_options_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();

        // Each text change filters the adapter at once; submit returns false so the search view
        // keeps its default submit behaviour.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.filter(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Comparator.comparing, comparingLong and reversed need API 24, so the whole handler carries
     * the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // Handle sorting options
        if (id == R.id.action_sort_by_name) {
            sortList(Comparator.comparing(BaseAppsFragment::getLowerCaseName));
            return true;
        } else if (id == R.id.action_sort_by_size) {
            // Largest first: reversed flips the ascending order, so a 50 MB APK is listed before a
            // 2 MB one.
            sortList(Comparator.comparingLong(AppItem::getSize).reversed());
            return true;
        } else if (id == R.id.action_sort_by_date) {
            // Newest first, by firstInstallTime in milliseconds.
            sortList(Comparator.comparingLong(AppItem::getInstallDate).reversed());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apps_list, container, false);

        // Initialize views
        recyclerView = view.findViewById(R.id.app_list);
        progressBar = view.findViewById(R.id.progress_bar);
        adContainerView = view.findViewById(R.id.ad_view_container);
        // Must exist before loadAppsInBackground queues the load and before any extraction is
        // queued.
        executorService = Executors.newSingleThreadExecutor();
        // Set up RecyclerView
        setupRecyclerView();

        // Load apps in the background
        loadAppsInBackground();

        // Initialize Action Mode callbacks
        setupActionModeCallback();

        // Initialize Ads
        setupAds();
        return view;
    }

    /**
     * Sorts the shared list in place and hands it back to the adapter; before loading finishes the
     * list is empty, so the sort changes nothing but the toast still shows.
     */
    private void sortList(Comparator<AppItem> comparator) {
        Collections.sort(appList, comparator);
        adapter.updateList(appList); // Refresh the adapter with the sorted list
        Toast.makeText(getContext(), "List sorted", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        if (adView != null) {
            adView.destroy();
        }
        if (extractDialog != null) {
            extractDialog.dismiss();
            extractDialog = null;
        }
        // shutdownNow drops queued jobs and interrupts a running one; the background tasks also
        // check isAdded before posting results back.
        executorService.shutdownNow();
        super.onDestroyView();
    }

    private void setupRecyclerView() {
        // The adapter gets the shared list and this fragment as its click listener.
        adapter = new AppListAdapter(appList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAppClick(int position) {
        // While selecting, a tap toggles the row instead of showing the usual toast.
        if (actionMode != null) {
            toggleSelection(position);
        } else {
            AppItem app = adapter.getItem(position);
            Toast.makeText(getContext(), app.getName() + " clicked", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAppLongClick(int position) {
        // Only the first long press starts action mode; later ones just toggle. The activity must
        // be an AppCompatActivity or the cast throws ClassCastException.
        if (actionMode == null) {
            actionMode = ((AppCompatActivity) requireActivity()).startSupportActionMode(actionModeCallback);
        }
        toggleSelection(position);
    }

    @Override
    public void onAppMenuItemClick(int position, MenuItem item) {
        // Rejects positions outside 0 to getItemCount() - 1 before getItem is called.
        if (adapter.getItemCount() <= position || position < 0) return;
        AppItem app = adapter.getItem(position);
        int itemId = item.getItemId();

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

    private void runApp(AppItem app) {
        // getLaunchIntentForPackage returns null for packages with no launcher entry, which the
        // toast reports.
        Intent launchIntent = requireContext().getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launchIntent != null) {
            startActivity(launchIntent);
        } else {
            Toast.makeText(getContext(), "This app cannot be launched.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called only once actionMode is set: onAppClick checks it, and onAppLongClick starts the mode
     * first. When the count drops to 0 the mode finishes, and onDestroyActionMode then clears
     * actionMode and the adapter's selections.
     */
    private void toggleSelection(int position) {
        adapter.toggleSelection(position);
        int count = adapter.getSelectedItemCount();

        if (count == 0) {
            actionMode.finish();
        } else {
            actionMode.setTitle(count + " selected");
            // invalidate triggers onPrepareActionMode, which returns false because the menu never
            // changes with the count.
            actionMode.invalidate();
        }
    }

    private void setupActionModeCallback() {
        actionModeCallback = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                MenuInflater inflater = mode.getMenuInflater();
                inflater.inflate(R.menu.apps_action_mode_menu, menu);
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                final int id = item.getItemId();

                if (id == R.id.action_uninstall) {
                    // The selected apps are read before mode.finish, because finishing runs
                    // onDestroyActionMode, which clears the adapter's selections.
                    List<AppItem> selectedApps = adapter.getSelectedApps();
                    batchUninstall(selectedApps);
                    mode.finish();
                    return true;
                } else if (id == R.id.action_extract_apk) {
                    List<AppItem> selectedApps = adapter.getSelectedApps();
                    batchExtractApk(selectedApps);
                    mode.finish();
                    return true;
                }
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                // Runs however the mode ends: the last row deselected, a batch action, or the user
                // closing the bar.
                actionMode = null;
                adapter.clearSelections();
            }
        };
    }

    private void uninstallApp(AppItem app) {
        // ACTION_DELETE with a package: URI asks the system to show its uninstall prompt for that
        // package.
        Intent intent = new Intent(Intent.ACTION_DELETE);
        intent.setData(Uri.parse("package:" + app.getPackageName()));
        startActivity(intent);
    }

    private void batchUninstall(List<AppItem> appsToUninstall) {
        // Fires one ACTION_DELETE intent per selected app in a row, without waiting for any
        // result.
        for (AppItem app : appsToUninstall) {
            uninstallApp(app);
        }
    }

    private void copyPackageName(AppItem app) {
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Package Name", app.getPackageName());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(), "Package name copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    private void shareApp(AppItem app) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String shareBody = "Check out this app: " + app.getName() + "\n\n" +
                "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        intent.putExtra(Intent.EXTRA_SUBJECT, app.getName());
        intent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // createChooser makes the system show the app picker every time rather than using a
        // remembered default.
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    private void openInPlayStore(AppItem app) {
        // The market: scheme is tried first; if no activity handles it, the web store address
        // opens instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName())));
        }
    }

    private void extractSingleApk(AppItem app) {
        // One app goes through the batch path as a one-element list, so it also gets the dialog
        // and the result toast.
        batchExtractApk(Collections.singletonList(app));
    }

    private void batchExtractApk(List<AppItem> appsToExtract) {
        // Created and shown on the UI thread before copying starts; it can't be cancelled and is
        // dismissed in finishExtraction or when the view is destroyed.
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        extractDialog = progressDialog;
        progressDialog.setMessage("Extracting APKs...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The copy waits on the single executor behind any pending app load; the dialog goes along
        // so the worker can use its context and dismiss it when done.
        executorService.execute(() -> batchExtractApk(appsToExtract, progressDialog));
    }

    private void finishExtraction(ProgressDialog progressDialog, String message) {
        // Reached only through runOnUiThread from the extraction worker.
        progressDialog.dismiss();
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    private void loadAppsInBackground() {
        // The bar stays visible and the list hidden until updateListFromBackground switches them
        // back.
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        executorService.execute(this::collectInstalledApps);
    }

    /**
     * Runs on the executor thread. Builds an AppItem for every installed app whose system flag
     * matches isSystemApps, then sorts them and posts the result to the UI thread. requireActivity
     * throws IllegalStateException if the fragment is already detached when the job starts.
     */
    public void collectInstalledApps() {
        PackageManager pm = requireActivity().getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        List<AppItem> tempList = new ArrayList<>();
        for (ApplicationInfo packageInfo : packages) {
            // Compares the flag as a boolean with isSystemApps: an app without FLAG_SYSTEM passes
            // only in a subclass returning false.
            if (((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) == isSystemApps()) {
                try {
                    PackageInfo pInfo = pm.getPackageInfo(packageInfo.packageName, 0);
                    AppItem app = new AppItem();
                    app.setName(packageInfo.loadLabel(pm).toString());
                    app.setPackageName(packageInfo.packageName);
                    app.setIcon(packageInfo.loadIcon(pm));
                    app.setVersionName(pInfo.versionName);
                    app.setInstallDate(pInfo.firstInstallTime);
                    // Size is the length of the base APK file at sourceDir alone, not data or
                    // cache.
                    app.setSize(new File(packageInfo.sourceDir).length());
                    tempList.add(app);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        // Sort the list after collecting items
        Collections.sort(tempList);

        // Skips posting if the fragment was removed while loading.
        if (isAdded()) {
            requireActivity().runOnUiThread(() -> updateListFromBackground(tempList));
        }
    }

    /**
     * Runs on the UI thread; copies the results into the shared list instead of replacing it,
     * since the adapter was built with that list.
     */
    public void updateListFromBackground(List<AppItem> tempList) {
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        appList.clear();
        appList.addAll(tempList);
        adapter.updateList(appList);
    }

    // Runs on the executor thread; copies each app's base APK into Downloads/ExtractedAPKs
    private void batchExtractApk(List<AppItem> appsToExtract, ProgressDialog progressDialog) {
        // Public Downloads folder; if mkdirs fails, opening each destination throws an IOException
        // and that app counts as not extracted.
        File extractLocation = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ExtractedAPKs");
        if (!extractLocation.exists()) {
            extractLocation.mkdirs();
        }

        int extractedCount = 0;

        for (AppItem appToExtract : appsToExtract) {
            try {
                // The package manager comes from the dialog's context rather than from the
                // fragment.
                PackageManager pm = progressDialog.getContext().getPackageManager();
                ApplicationInfo ai = pm.getApplicationInfo(appToExtract.getPackageName(), 0);
                File srcFile = new File(ai.sourceDir);
                // Every character other than letters, digits, dot and hyphen becomes an
                // underscore: "My App!" at version 1.2 gives My_App__1.2.apk. An existing file of
                // the same name is overwritten.
                String fileName = appToExtract.getName().replaceAll("[^a-zA-Z0-9.-]", "_");
                File destFile = new File(extractLocation, fileName + "_" + appToExtract.getVersionName() + ".apk");

                // Both channels close when the block ends; transferTo copies from offset 0 for the
                // source's full size.
                try (FileChannel src = new FileInputStream(srcFile).getChannel(); FileChannel dst = new FileOutputStream(destFile).getChannel()) {
                    src.transferTo(0, src.size(), dst);
                    extractedCount++;
                }
            } catch (PackageManager.NameNotFoundException | IOException e) {
                appToExtract.getName();
            }
        }

        // Only successes are counted: 3 apps with 1 failure report 2 APKs extracted, and 0
        // successes give the failure message.
        String resultMessage = (extractedCount > 0) ? extractedCount + " APKs extracted to Downloads/ExtractedAPKs" : "Failed to extract APKs.";
        if (isAdded()) {
            requireActivity().runOnUiThread(() -> finishExtraction(progressDialog, resultMessage));
        }
    }

    private void setupAds() {
        if (isAdded()) {
            MobileAds.initialize(requireContext(), BaseAppsFragment::onAdsInitialized);

            adView = new AdView(requireContext());
            adView.setAdUnitId(AdsUnits.banner);
            adView.setAdSize(AdSize.BANNER);
            // The request comes from AdRequestFactory, which is given both the container view and
            // the banner view.
            AdRequest adRequest = AdRequestFactory.attachAndCreateRequest(adContainerView, adView);
            adView.loadAd(adRequest);
        }
    }
}
