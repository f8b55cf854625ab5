/*
 * Kid Zone screen: loads launcher apps off the main thread, shows them in pages of 15 as the user
 * scrolls, supports search, and turns Kid Zone on or off from the lock item in the action bar.
 * allApps holds the full set and pageApps holds the rows the adapter shows; currentPage and
 * pageSize tell loadPage which slice to add. Turning it off goes through a confirmation dialog,
 * and turning it on goes through the usage-access permission request. initControl uses the adapter
 * built in initView, so initView must run first; the local receiver registered there is removed in
 * onDestroy.
 */
package com.security.applock.ui.kidZone;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.security.applock.service.AntiTheftService;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.KidZoneBinding;
import unnamed.DrawableIds2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.BaseActivity2;
import unnamed.ViewIds;
import unnamed.AppLockUtils;
import unnamed.BaseFragment2;
import unnamed.DispatchRunnable2;
import unnamed.AppListAdapter;
import unnamed.LayoutRes;
import unnamed.KeepAliveManager;
import unnamed.InstalledAppsCollector;
import unnamed.SystemEventReceiver;
import unnamed.CheckPinListener;
import unnamed.AppStrings;
import unnamed.RootViewHolder;
import unnamed.MenuIds;
import unnamed.AppItemClickListener;
import unnamed.SearchQueryListener;
import unnamed.SearchViewExpandListener;
import unnamed.ScrollListener;
import unnamed.ConfirmStopListener;
import unnamed.DialogNoOpListener;
import unnamed.PermissionCallback;

/**
 * Fragment that lists installed apps for the Kid Zone and toggles the Kid Zone state
 * from the lock item in the action bar. The state is persisted via
 * {@link AppLockUtils#putBooleanPref(String, boolean)} with the key {@code "enable kidzone"}.
 */
public class KidZoneFragment extends BaseFragment2<KidZoneBinding> {

    /**
     * Full app list; loadPage copies slices of it into pageApps.
     */
    public final ArrayList allApps = new ArrayList();
    public AppListAdapter appAdapter;
    public final SystemEventReceiver appsReceiver = new SystemEventReceiver(this, 2);
    public int currentPage = 0;
    /**
     * A no-argument Handler is bound to the looper of the thread that constructs the fragment.
     */
    public final Handler handler = new Handler();
    public boolean kidZoneEnabled;
    public MenuItem lockMenuItem;
    /**
     * The adapter's backing list; it grows one page at a time.
     */
    public final ArrayList pageApps = new ArrayList();
    public final ArrayList pendingApps = new ArrayList();
    public int pageSize = 15;
    public String searchQuery = "";
    /**
     * onDestroy removes this from handler, so a pending run does not fire after the fragment is
     * destroyed.
     */
    public final DispatchRunnable2 refreshRunnable =
            new DispatchRunnable2(this, 19);

    @Override
    public final int getTitleResId() {
        return AppStrings.app_name;
    }

    @Override
    public final RootViewHolder getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(LayoutRes.fragment_kidzone, viewGroup, false);
        // i tracks the ID being checked so the exception message names the missing view.
        int i = ViewIds.ll_progress;
        RelativeLayout relativeLayout =
                (RelativeLayout) AppLockUtils.findChildViewById(i, inflate);
        if (relativeLayout != null) {
            i = ViewIds.rcv_third_party;
            RecyclerView recyclerView = (RecyclerView) AppLockUtils.findChildViewById(i, inflate);
            if (recyclerView != null) {
                return new KidZoneBinding((ConstraintLayout) inflate, relativeLayout, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initControl() {
        // New apps are announced by the PACKAGE_ADDED receiver; onDestroy unregisters.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(this.appsReceiver, new IntentFilter("receiver new app"));
        this.binding.rcvThirdParty.addOnScrollListener(
                new ScrollListener(
                        this, 1));
        // appAdapter is assigned in initView, so it is null if initControl runs first.
        this.appAdapter.itemClickListener = new AppItemClickListener(this);
    }

    @Override
    public final void initView() {
        // Read before onCreateOptionsMenu so the lock icon can match the saved state; the default
        // is off.
        this.kidZoneEnabled =
                AppLockUtils.prefs.getBoolean("enable kidzone", false);
        // Paging restarts at page 0 with 15 items each time the view is built.
        this.currentPage = 0;
        this.pageSize = 15;
        AppListAdapter appListAdapter = new AppListAdapter(getActivity(), this.pageApps);
        // The adapter's packageManager comes from its own context right after construction.
        appListAdapter.packageManager = appListAdapter.context.getPackageManager();
        this.appAdapter = appListAdapter;
        this.binding.rcvThirdParty.setAdapter(appListAdapter);

        Context context = getContext();
        AppItemClickListener itemClickListener = new AppItemClickListener(this);
        // The launcher apps are collected on an I/O thread and handed to the list on the main
        // thread.
        Disposable appsObserver = Single.create(new InstalledAppsCollector(context, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckPinListener(itemClickListener, 0));
        // Kept in the fragment's disposables collection with its other subscriptions.
        this.disposables.add(appsObserver);
    }

    public final void loadPage() {
        // Appends page currentPage; the last page may be partial. With 40 apps and a page size of
        // 15, pages 0, 1 and 2 load 0-14, 15-29 and 30-39. currentPage is not advanced here; the
        // caller must advance it.
        if (this.currentPage * this.pageSize >= this.allApps.size()) {
            return;
        }
        // This guard only matters for an empty list, which the check above already returns on when
        // currentPage is 0.
        if (this.allApps.size() > 0) {
            for (int i = this.currentPage * this.pageSize;
                    i < Math.min((this.currentPage + 1) * this.pageSize, this.allApps.size()); i++) {
                this.pageApps.add(this.allApps.get(i));
                // Here i indexes allApps, and it matches the adapter position only while pageApps
                // holds exactly the earlier pages in order; for example, page 1 inserts positions
                // 15 to 29.
                this.appAdapter.notifyItemInserted(i);
            }
        }
    }

    /**
     * Stores the state, updates the lock icon and saves it under "enable kidzone". lockMenuItem is
     * set only in onCreateOptionsMenu, so the menu must exist before this runs.
     */
    public final void setKidZoneEnabled(boolean enabled) {
        this.kidZoneEnabled = enabled;
        this.lockMenuItem.setIcon(
                getResources().getDrawable(enabled ? DrawableIds2.ic_lock_white : DrawableIds2.ic_unlock));
        AppLockUtils.putBooleanPref("enable kidzone", enabled);
        if (!enabled) {
            // Turning off sends a "force stop service" action to AntiTheftService and skips the
            // keep-alive start below.
            Intent intent = new Intent(getContext(), AntiTheftService.class);
            intent.setAction("force stop service");
            getActivity().startService(intent);
            return;
        }
        KeepAliveManager.getInstance(getActivity());

        if (KeepAliveManager.canStart()) {
            // The host activity must be a BaseActivity2 for this cast; start runs only when
            // canStart returns true.
            KeepAliveManager.getInstance((BaseActivity2) getActivity())
                    .start();
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(MenuIds.menu_kidzone, menu);
        // The icon shows the kidZoneEnabled value read in initView: a white lock when on, an
        // unlock icon when off.
        MenuItem findItem = menu.findItem(ViewIds.action_save);
        this.lockMenuItem = findItem;
        findItem.setIcon(
                getResources().getDrawable(this.kidZoneEnabled ? DrawableIds2.ic_lock_white : DrawableIds2.ic_unlock));
        // The search item's action view must be an androidx SearchView for this cast to work.
        SearchView searchView = (SearchView) menu.findItem(ViewIds.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        searchView.clearFocus();
        MenuItem findItem2 = menu.findItem(ViewIds.action_search);
        // A second SearchQueryListener instance is wrapped for expand and collapse events, apart
        // from the one handling query text.
        SearchQueryListener searchQueryListener = new SearchQueryListener(this);
        findItem2.setOnActionExpandListener(new SearchViewExpandListener(searchQueryListener));
    }

    @Override
    public final void onDestroy() {
        // Matches the registration in initControl; the handler is also cleared so refreshRunnable
        // cannot run against a destroyed view.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(this.appsReceiver);
        this.handler.removeCallbacks(this.refreshRunnable);
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == ViewIds.action_save) {
            if (this.kidZoneEnabled) {
                // While enabled, the item asks for confirmation; the OK label sits on the negative
                // button with ConfirmStopListener, and Cancel sits on the positive button with a
                // listener that does nothing.
                new AlertDialog.Builder(getActivity()).setMessage(getString(AppStrings.stop_applock))
                        .setNegativeButton(
                                AppStrings.ok,
                                new ConfirmStopListener(this, 3))
                        .setPositiveButton(AppStrings.cancel, new DialogNoOpListener(1)).show();
            } else {
                ((BaseActivity2) getActivity()).askPermissionUsageSetting(
                        new PermissionCallback(this, 0));
            }
            // The save item is always consumed here, whichever branch ran.
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
