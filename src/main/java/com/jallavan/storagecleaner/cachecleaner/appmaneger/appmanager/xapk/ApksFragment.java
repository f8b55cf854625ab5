/*
 * Lists the APK and XAPK files that a scanning view model finds, with an install button on each
 * row. Once the view exists it wires up the list, swipe-to-refresh and four LiveData observers. It
 * then runs a permission chain: install from unknown sources first, then storage access. Each step
 * that lacks a grant opens a prompt or settings page and returns, so startScan runs only after the
 * storage check passes. Loading flags, status text, partial lists and final lists then reach the
 * screen through the observers, and row clicks reach onInstallClick.
 */
package com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.xapk;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallavan.storagecleaner.cachecleaner.R;

import java.util.List;

import unnamed.ApksCallback;
import unnamed.ApksObserver;

public class ApksFragment extends Fragment implements ApksListInstallAdapter.OnInstallClickListener {
    private RecyclerView apkListRecyclerView;
    private ProgressBar progressBar;
    private TextView emptyText, loadingStatus;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ApksListInstallAdapter adapter;
    private FileScannerViewModel viewModel;

    /**
     * The launchers are registered in field initializers, while the fragment is being built,
     * because the Activity Result API requires this before the fragment is created. Registering
     * once the fragment has started throws an IllegalStateException. Each launcher passes its
     * result to an ApksCallback that holds this fragment and its own index.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ApksCallback(this, 0));
    /**
     * A settings page returns no grant flag, so the handler for this result has to query
     * Environment.isExternalStorageManager again.
     */
    private final ActivityResultLauncher<Intent> manageStoragePermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ApksCallback(this, 1));
    private final ActivityResultLauncher<Intent> installPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ApksCallback(this, 2));

    // Static entry points that forward to the instance handlers
    public static void callRefresh(ApksFragment apksFragment) {
        apksFragment.onRefresh();
    }

    public static void callShowPartial(ApksFragment apksFragment, List list) {
        apksFragment.showPartial(list);
    }

    public static void callUpdateLoading(ApksFragment apksFragment, Boolean isLoading) {
        apksFragment.updateLoading(isLoading);
    }

    public static void callStoragePermissionResult(ApksFragment apksFragment, Boolean isGranted) {
        apksFragment.onStoragePermissionResult(isGranted);
    }

    public static void callRecheckInstallPermission(ApksFragment apksFragment, ActivityResult result) {
        apksFragment.recheckInstallPermission(result);
    }

    public static void callRecheckStoragePermission(ApksFragment apksFragment, ActivityResult result) {
        apksFragment.recheckStoragePermission(result);
    }

    public static void callUpdateStatus(ApksFragment apksFragment, String status) {
        apksFragment.updateStatus(status);
    }

    public static void callUpdateApks(ApksFragment apksFragment, List list) {
        apksFragment.updateApks(list);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The list, progress bar and empty text are used later without null checks, so the layout
        // must provide them. swipe_refresh and loading_status are null-checked wherever they are
        // used.
        View view = inflater.inflate(R.layout.fragment_installed_apps, container, false);
        apkListRecyclerView = view.findViewById(R.id.apk_list_recycler_view);
        progressBar = view.findViewById(R.id.progress_bar);
        emptyText = view.findViewById(R.id.empty_text);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh);
        loadingStatus = view.findViewById(R.id.loading_status);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize ViewModel
        viewModel = new ViewModelProvider(this).get(FileScannerViewModel.class);

        // The order matters: the adapter must exist before an observer can push a list into it,
        // and the view model must be set before the permission chain can reach startScan.
        setupRecyclerView();
        setupSwipeRefresh();
        observeViewModel();

        // Check permissions first: install then storage
        checkAndRequestInstallPermission();
    }

    private void setupRecyclerView() {
        adapter = new ApksListInstallAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setInitialPrefetchItemCount(10);
        apkListRecyclerView.setLayoutManager(layoutManager);
        apkListRecyclerView.setAdapter(adapter);

        // Performance optimizations
        apkListRecyclerView.setHasFixedSize(true);
        apkListRecyclerView.setItemViewCacheSize(20);
        apkListRecyclerView.setDrawingCacheEnabled(true);
        apkListRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    }

    private void setupSwipeRefresh() {
        if (swipeRefreshLayout != null) {
            // The swipe spinner stays on until updateLoading receives false; no other code here
            // stops it.
            swipeRefreshLayout.setOnRefreshListener(new ApksCallback(this, 3));
            swipeRefreshLayout.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light
            );
        }
    }

    /**
     * Each observer is bound to the view lifecycle, so LiveData detaches it at onDestroyView and
     * no callback reaches the nulled views. A rebuilt view attaches a fresh set rather than adding
     * duplicates.
     */
    private void observeViewModel() {
        // Observe universal loading state
        viewModel.isLoading().observe(getViewLifecycleOwner(), new ApksObserver(this, 0));

        // Observe loading status text
        viewModel.getLoadingStatus().observe(getViewLifecycleOwner(), new ApksObserver(this, 1));

        // Observe APK files list
        viewModel.getApkFiles().observe(getViewLifecycleOwner(), new ApksObserver(this, 2));

        // Observe partial results for instant display
        viewModel.getPartialResults().observe(getViewLifecycleOwner(), new ApksObserver(this, 3));
    }

    /**
     * A grant restarts the chain at the install check, so that permission is checked again before
     * storage is checked a second time. A denial ends the chain with a toast, and no scan starts.
     */
    private void onStoragePermissionResult(Boolean isGranted) {
        if (isGranted) {
            checkAndRequestInstallPermission();
        } else {
            Toast.makeText(requireContext(), "Storage permission is required to find APK files.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Neither the result nor the install grant is checked. The storage check and the scan go ahead
     * even if installs are still blocked.
     */
    private void recheckInstallPermission(ActivityResult result) {
        checkStoragePermissionAndScan();
    }

    /**
     * On Android 11+ a grant that is still missing ends with a toast instead of opening settings
     * again, which would otherwise repeat without end. Below Android 11 the call falls through to
     * the READ_EXTERNAL_STORAGE request.
     */
    private void recheckStoragePermission(ActivityResult result) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            Toast.makeText(requireContext(), "Storage permission is required to find APK files.", Toast.LENGTH_LONG).show();
            return;
        }
        checkStoragePermissionAndScan();
    }

    /**
     * One flag drives both the spinner and the progress bar. When the adapter is empty, the list
     * and the empty text are hidden so only the spinner shows. When the flag is false, the list is
     * not shown again here; updateApks or showPartial does that.
     */
    private void updateLoading(Boolean isLoading) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(isLoading);
        }
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);

        if (isLoading && adapter.getItemCount() == 0) {
            // Show loading state for empty list
            apkListRecyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
        }
    }

    private void updateStatus(String status) {
        if (loadingStatus != null) {
            if (status != null && !status.isEmpty()) {
                loadingStatus.setVisibility(View.VISIBLE);
                loadingStatus.setText(status);
            } else {
                loadingStatus.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles the final list and always hides the loading indicators. A null or empty result shows
     * the empty message only when the adapter holds nothing. For example, 5 partial rows followed
     * by an empty final list leave those 5 rows on screen.
     */
    private void updateApks(List<ApkItem> apkItems) {
        // Hide loading indicators
        progressBar.setVisibility(View.GONE);
        if (loadingStatus != null) {
            loadingStatus.setVisibility(View.GONE);
        }

        if (apkItems == null || apkItems.isEmpty()) {
            if (adapter.getItemCount() == 0) {
                apkListRecyclerView.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
                emptyText.setText("No APK or XAPK files found");
            }
        } else {
            apkListRecyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            adapter.submitList(apkItems); // Updates the adapter
        }
    }

    /**
     * Null or empty batches are ignored, so a blank partial batch never clears rows already shown
     * and never brings up the empty message. The later final list replaces these rows.
     */
    private void showPartial(List<ApkItem> items) {
        if (items != null && !items.isEmpty()) {
            // Show partial results immediately
            apkListRecyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            adapter.submitList(items); // Updates the adapter
        }
    }

    /**
     * Refresh goes straight to the view model and does not repeat the permission checks.
     */
    private void onRefresh() {
        viewModel.refreshScan();
    }

    /**
     * Opening settings does not wait here. The flow resumes when the launcher result comes back,
     * and then goes on to the storage check.
     */
    private void checkAndRequestInstallPermission() {
        // Check if we have permission to install APKs from unknown sources
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The per-app unknown-sources grant exists only from Android 8.0 (O), so on older
            // versions the check is skipped.
            if (!requireContext().getPackageManager().canRequestPackageInstalls()) {
                Toast.makeText(requireContext(), "Permission to install packages is required.", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + requireContext().getPackageName()));
                installPermissionLauncher.launch(intent);
                return; // Wait for result
            }
        }
        // Permission granted, proceed to storage check
        checkStoragePermissionAndScan();
    }

    /**
     * This is the last step of the chain. Every branch that lacks access starts its own request
     * and returns, so startScan is reached only when the check for the running SDK level passes.
     */
    private void checkStoragePermissionAndScan() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ requires MANAGE_EXTERNAL_STORAGE permission
            if (!Environment.isExternalStorageManager()) {
                Toast.makeText(requireContext(), "Full storage access is required to scan for all files.", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName()));
                manageStoragePermissionLauncher.launch(intent);
                return; // Wait for result
            }
        } else {
            // Android 10 and below uses READ_EXTERNAL_STORAGE
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
                return; // Wait for result
            }
        }
        // All permissions granted, start the scan
        viewModel.startScan();
    }


    /**
     * Any exception thrown by InstallerUtils is shown in a toast with its message rather than
     * passed on.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onInstallClick(ApkItem apkItem) {
        try {
            InstallerUtils.install(requireContext(), apkItem);
        } catch (Exception e) {
            Toast.makeText(requireContext(), "Installation failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The fragment can outlive its view, for example as an off-screen ViewPager2 page. The view
     * model survives this, and the next onViewCreated builds a new adapter and looks up the views
     * again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clean up references
        apkListRecyclerView = null;
        progressBar = null;
        emptyText = null;
        swipeRefreshLayout = null;
        loadingStatus = null;
    }

}
