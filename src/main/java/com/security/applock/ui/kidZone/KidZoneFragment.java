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
import androidx.recyclerview.widget.RecyclerView;

import com.security.applock.service.AntiTheftService;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import unnamed.BackgroundScheduler;
import unnamed.KidZoneBinding;
import unnamed.DrawableIds2;
import unnamed.BaseActivity2;
import unnamed.ViewIds;
import unnamed.AppLockUtils;
import unnamed.BaseFragment2;
import unnamed.DispatchRunnable2;
import unnamed.RxPlugins;
import unnamed.AppsSupplier;
import unnamed.AppListAdapter;
import unnamed.LayoutIds;
import unnamed.KeepAliveManager;
import unnamed.InstalledAppsCollector;
import unnamed.SystemEventReceiver;
import unnamed.CheckPinListener;
import unnamed.AppStrings;
import unnamed.ViewBinding;
import unnamed.MenuIds;
import unnamed.AppItemClickListener;
import unnamed.SearchQueryListener;
import unnamed.SearchViewExpandListener;
import unnamed.ReceiverRecord;
import unnamed.LocalBroadcastManager;
import unnamed.ScrollListener;
import unnamed.ConfirmStopListener;
import unnamed.DialogNoOpListener;
import unnamed.PermissionCallback;
import unnamed.TimedSource;
import unnamed.RxSchedulers;
import unnamed.Scheduler;
import unnamed.SubscribeOnObservable;
import unnamed.SubscribeOnObserver;
import unnamed.AppsObservable;
import unnamed.Disposable;
import unnamed.SequentialDisposable;
import unnamed.DisposableHelper;
import unnamed.RxErrors;

/**
 * Fragment that lists installed apps for the Kid Zone and toggles the Kid Zone state
 * from the lock item in the action bar. The state is persisted via
 * {@link AppLockUtils#putBooleanPref(String, boolean)} with the key {@code "enable kidzone"}.
 */
public class KidZoneFragment extends BaseFragment2<KidZoneBinding> {

    /**
     * allApps holds the full loaded list. pageApps is the slice handed to the adapter, grown one
     * page at a time by loadPage.
     */
    public final ArrayList allApps = new ArrayList();
    public AppListAdapter appAdapter;
    public final SystemEventReceiver appsReceiver = new SystemEventReceiver(this, 2);
    public int currentPage = 0;
    public final Handler handler = new Handler();
    public boolean kidZoneEnabled;
    public MenuItem lockMenuItem;
    public final ArrayList pageApps = new ArrayList();
    public final ArrayList pendingApps = new ArrayList();
    public int pageSize = 15;
    public String searchQuery = "";
    /**
     * This runnable is posted on handler and removed in onDestroy.
     */
    public final DispatchRunnable2 refreshRunnable =
            new DispatchRunnable2(this, 19);

    @Override
    public final int getTitleRes() {
        return AppStrings.app_name;
    }

    @Override
    public final ViewBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(LayoutIds.fragment_kidzone, viewGroup, false);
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
        // This does by hand what receiver registration does. Under the mReceivers lock, one record
        // is stored under the receiver and under each action of the filter. onDestroy undoes
        // exactly this.
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(getContext());
        SystemEventReceiver receiver = this.appsReceiver;
        IntentFilter intentFilter = new IntentFilter("receiver new app");
        synchronized (instance.mReceivers) {
            ReceiverRecord receiverRecord = new ReceiverRecord(intentFilter, receiver);
            ArrayList arrayList = (ArrayList) instance.mReceivers.get(receiver);
            if (arrayList == null) {
                arrayList = new ArrayList(1);
                instance.mReceivers.put(receiver, arrayList);
            }
            arrayList.add(receiverRecord);
            // The same record object is shared by both maps, so marking it dead on unregister
            // affects both.
            for (int i = 0; i < intentFilter.countActions(); i++) {
                String action = intentFilter.getAction(i);
                ArrayList arrayList2 = (ArrayList) instance.mActions.get(action);
                if (arrayList2 == null) {
                    arrayList2 = new ArrayList(1);
                    instance.mActions.put(action, arrayList2);
                }
                arrayList2.add(receiverRecord);
            }
        }
        ((KidZoneBinding) this.binding).rcvThirdParty.h(
                new ScrollListener(
                        this, 1));
        // appAdapter is created in initView, so it must already be set when this runs.
        this.appAdapter.itemClickListener = new AppItemClickListener(this);
    }

    @Override
    public final void initView() {
        // When the key has never been written, Kid Zone counts as off.
        this.kidZoneEnabled =
                AppLockUtils.prefs.getBoolean("enable kidzone", false);
        this.currentPage = 0;
        this.pageSize = 15;
        AppListAdapter appListAdapter = new AppListAdapter(getActivity(), this.pageApps);
        // The package manager is assigned before the adapter is attached to the RecyclerView.
        appListAdapter.packageManager = appListAdapter.context.getPackageManager();
        this.appAdapter = appListAdapter;
        ((KidZoneBinding) this.binding).rcvThirdParty.setAdapter(appListAdapter);

        Context context = getContext();
        AppItemClickListener itemClickListener = new AppItemClickListener(this);
        // The installed-app collector is wrapped in a source timed in milliseconds on
        // timeScheduler. Work runs on workScheduler, and results are delivered on the main-thread
        // scheduler.
        AppsSupplier appsSupplier = new AppsSupplier(new InstalledAppsCollector(context, 3));
        TimeUnit unit = TimeUnit.MILLISECONDS;
        BackgroundScheduler timeScheduler = RxSchedulers.timeScheduler;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(timeScheduler, "scheduler is null");
        TimedSource timedSource = new TimedSource(appsSupplier, unit, timeScheduler);
        Scheduler scheduler = RxSchedulers.workScheduler;
        Objects.requireNonNull(scheduler, "scheduler is null");
        Scheduler observeScheduler = RxPlugins.mainThreadScheduler;
        // The main-thread scheduler must be configured before this view is built. Otherwise this
        // throws before any work is scheduled.
        if (observeScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        CheckPinListener appsCallback = new CheckPinListener(itemClickListener, 0);
        AppsObservable appsObserver = new AppsObservable(appsCallback);
        // Subscribes the observer: work runs on the background scheduler, results arrive on the main thread.
        try {
            SubscribeOnObservable observeOnObserver =
                    new SubscribeOnObservable(appsObserver, observeScheduler);
            try {
                SubscribeOnObserver subscribeOnObserver =
                        new SubscribeOnObserver(observeOnObserver, timedSource);
                // onSubscribe is called before scheduling, so the downstream holds the disposable
                // before any item can arrive.
                observeOnObserver.onSubscribe(subscribeOnObserver);
                Disposable disposable = scheduler.scheduleDirect(subscribeOnObserver);
                SequentialDisposable task = subscribeOnObserver.task;
                task.getClass();
                // The scheduled work's disposable is stored in task, so disposing the subscription
                // also cancels work not yet run.
                DisposableHelper.replace(task, disposable);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                RxErrors.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            RxErrors.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        // The observer is kept in disposables so it can be disposed together with the fragment's
        // other subscriptions.
        this.disposables.add(appsObserver);
    }

    public final void loadPage() {
        // Only whole pages are appended. With 40 apps and a page size of 15, page 0 loads 0-14 and
        // page 1 loads 15-29. Page 2 needs 45 > 40, so it returns and the last 10 are not added
        // here. currentPage is not advanced here; the caller must advance it.
        if ((this.currentPage + 1) * this.pageSize > this.allApps.size()) {
            return;
        }
        if (this.allApps.size() > 0) {
            for (int i = this.currentPage * this.pageSize;
                    i < (this.currentPage + 1) * this.pageSize; i++) {
                this.pageApps.add(this.allApps.get(i));
                this.appAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * lockMenuItem must already be set by onCreateOptionsMenu. The icon and the preference change
     * before the service is stopped or started.
     */
    public final void setKidZoneEnabled(boolean z) {
        this.kidZoneEnabled = z;
        this.lockMenuItem.setIcon(
                getResources().getDrawable(z ? DrawableIds2.ic_lock_white : DrawableIds2.ic_unlock));
        AppLockUtils.putBooleanPref("enable kidzone", z);
        // Turning Kid Zone off sends "force stop service" to AntiTheftService. Turning it on
        // starts KeepAliveManager only when canStart allows it.
        if (!z) {
            Intent intent = new Intent(getContext(), AntiTheftService.class);
            intent.setAction("force stop service");
            getActivity().startService(intent);
            return;
        }
        KeepAliveManager.getInstance(getActivity()).getClass();

        if (KeepAliveManager.canStart()) {
            KeepAliveManager.getInstance((BaseActivity2) getActivity())
                    .start();
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(MenuIds.menu_kidzone, menu);
        // action_save serves as the lock toggle. Its icon reflects the state read in initView.
        MenuItem findItem = menu.findItem(ViewIds.action_save);
        this.lockMenuItem = findItem;
        findItem.setIcon(
                getResources().getDrawable(this.kidZoneEnabled ? DrawableIds2.ic_lock_white : DrawableIds2.ic_unlock));
        SearchView searchView = (SearchView) menu.findItem(ViewIds.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        searchView.e();
        MenuItem findItem2 = menu.findItem(ViewIds.action_search);
        SearchQueryListener searchQueryListener = new SearchQueryListener(this);
        findItem2.setOnActionExpandListener(new SearchViewExpandListener(searchQueryListener));
    }

    @Override
    public final void onDestroy() {
        // Mirrors unregistration. Lists are walked backwards so remove(index) does not skip
        // entries, and every record is marked dead as well as removed.
        LocalBroadcastManager instance =
                LocalBroadcastManager.getInstance(getContext());
        SystemEventReceiver systemEventReceiver = this.appsReceiver;
        synchronized (instance.mReceivers) {
            ArrayList arrayList =
                    (ArrayList) instance.mReceivers.remove(systemEventReceiver);
            if (arrayList != null) {
                for (int size = arrayList.size() - 1;
                        size >= 0; size--) {
                    ReceiverRecord receiverRecord =
                            (ReceiverRecord) arrayList.get(size);
                    receiverRecord.dead = true;
                    for (int i2 = 0;
                            i2 < receiverRecord.filter.countActions(); i2++) {
                        String action = receiverRecord.filter.getAction(i2);
                        ArrayList arrayList2 = (ArrayList) instance.mActions.get(action);
                        if (arrayList2 != null) {
                            for (int size2 = arrayList2.size() - 1; size2 >= 0; size2--) {
                                ReceiverRecord receiverRecord2 =
                                        (ReceiverRecord) arrayList2.get(size2);
                                if (receiverRecord2.receiver == systemEventReceiver) {
                                    receiverRecord2.dead = true;
                                    arrayList2.remove(size2);
                                }
                            }
                            // An action left with no receivers is dropped from mActions entirely.
                            if (arrayList2.size() <= 0) {
                                instance.mActions.remove(action);
                            }
                        }
                    }
                }
            }
        }
        // Pending refreshes are cancelled before super.onDestroy, so none runs after the fragment
        // is destroyed.
        this.handler.removeCallbacks(this.refreshRunnable);
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == ViewIds.action_save) {
            // Switching off asks for confirmation first. OK sits on the negative button and
            // carries ConfirmStopListener; Cancel sits on the positive button and does nothing.
            if (this.kidZoneEnabled) {
                new AlertDialog.Builder(getActivity()).setMessage(getString(AppStrings.stop_applock))
                        .setNegativeButton(
                                AppStrings.ok,
                                new ConfirmStopListener(this, 3))
                        .setPositiveButton(AppStrings.cancel, new DialogNoOpListener(1)).show();
            } else {
                ((BaseActivity2) getActivity()).askPermissionUsageSetting(
                        new PermissionCallback(this, 0));
            }
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
