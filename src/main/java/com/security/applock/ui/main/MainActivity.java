/*
 * Sets up the app's main screen, where a drawer layout's navigation controller drives the toolbar,
 * the drawer menu and the drawer's open state. initView also does app-wide setup: it fills the
 * option tables in AppMaskConfig, stores the shared preferences in AppLockUtils, starts the
 * keep-alive helper, schedules a periodic job and initializes LitePal. Every onResume launches
 * PasswordActivity to ask for the lock unless AppSession's skipLockCheck flag is set. The flag is
 * cleared after each resume, so one successful unlock suppresses exactly one prompt. Up navigation
 * opens the drawer on the five top-level destinations and navigates up elsewhere.
 */
package com.security.applock.ui.main;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationView;
import com.security.applock.service.KeepLiveService;
import com.security.applock.service.jobScheduler.JobSchedulerService;
import com.security.applock.ui.password.PasswordActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;

import org.litepal.LitePal;

import unnamed.ActivityMainBinding;
import unnamed.AppBarConfig;
import unnamed.AppBarMainBinding;
import unnamed.AppLockUtils;
import unnamed.AppMaskConfig;
import unnamed.AppSession;
import unnamed.AppStrings;
import unnamed.BaseActivity2;
import unnamed.CodeMessage;
import unnamed.DrawableIds2;
import unnamed.KeepAliveManager;
import unnamed.LayoutRes;
import unnamed.NavItemSelectedListener;
import unnamed.NavToolbarListener;
import unnamed.NavViewDestinationListener;
import unnamed.NavigationDrawerListener;
import unnamed.NavigationUiUtils;
import unnamed.RootViewHolder;
import unnamed.SplashEntry;
import unnamed.ViewIds;

public class MainActivity extends BaseActivity2 {

    public AppBarMainBinding binding;
    public AppBarConfig mAppBarConfiguration;

    public static final int START_INDEX = 0;

    @Override
    public final View getRootView() {
        return ((ActivityMainBinding) viewBinding).drawerLayout;
    }

    @Override
    public final RootViewHolder createViewBinding() {
        // Inflates the layout and checks that both required children exist. id always holds the id
        // looked up last, so a failed lookup names that view: a missing nav_view reports nav_view
        // rather than app_bar_main.
        View view = LayoutInflater.from(this).inflate(LayoutRes.activity_main_lock, null, false);
        int id = ViewIds.app_bar_main;
        View appBarView = AppLockUtils.findChildViewById(id, view);
        if (appBarView != null) {
            AppBarMainBinding appBar = AppBarMainBinding.bind(appBarView);
            // The inflated root itself must be a DrawerLayout; it is passed twice to the binding,
            // and getRootView returns it.
            DrawerLayout drawerLayout = (DrawerLayout) view;
            id = ViewIds.nav_view;
            NavigationView navView = (NavigationView) AppLockUtils.findChildViewById(id, view);
            if (navView != null) {
                return new ActivityMainBinding(drawerLayout, appBar, drawerLayout, navView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        AppSession session = AppSession.getInstance();
        // Stores this activity in the session singleton; the job setup below reads it back through
        // session.activity, so this assignment must come first.
        session.activity = this;
        String[] labels = AppMaskConfig.questionOptions;
        // Built from string resources each time initView runs; codes 1, 3 and 5 pair each count
        // with its label.
        AppMaskConfig.timeOptions = new CodeMessage[]{
                new CodeMessage(1, getString(AppStrings.once)),
                new CodeMessage(3, getString(AppStrings.times_3)),
                new CodeMessage(5, getString(AppStrings.times_5))
        };
        getString(AppStrings.seconds_05);
        getString(AppStrings.seconds_10);
        getString(AppStrings.seconds_15);
        getString(AppStrings.seconds_20);
        getString(AppStrings.seconds_25);
        getString(AppStrings.seconds_30);
        // Lock modes use the same CodeMessage form with codes 1 to 3.
        AppMaskConfig.lockModes = new CodeMessage[]{
                new CodeMessage(1, getString(AppStrings.alway_lock)),
                new CodeMessage(2, getString(AppStrings.five_minutes)),
                new CodeMessage(3, getString(AppStrings.phone_screen_off))

        };
        // Each entry pairs an index from 0 to 4 with a drawable, a component class name written
        // with a leading dot, and a label.
        AppMaskConfig.splashEntries = new SplashEntry[]{
                new SplashEntry(0, DrawableIds2.logo, ".ui.splash.SplashActivity", getString(AppStrings.app_name)),
                new SplashEntry(1, DrawableIds2.logo_map, ".ui.splash.SplashActivity_1", getString(AppStrings.map)),
                new SplashEntry(2, DrawableIds2.logo_evaluate, ".ui.splash.SplashActivity_2", getString(AppStrings.evaluate)),
                new SplashEntry(3, DrawableIds2.logog_achieve, ".ui.splash.SplashActivity_3", getString(AppStrings.achieve)),
                new SplashEntry(4, DrawableIds2.logo_health, ".ui.splash.SplashActivity_4", getString(AppStrings.health))
        };
        // Assigns the static preferences handle; PatternCodeFragment reads AppLockUtils.prefs
        // directly, so it is null there until this line has run.
        AppLockUtils.prefs = this.getSharedPreferences("MyPref", MODE_PRIVATE);
        // The keep-alive helper is started only where it reports support.
        if (KeepAliveManager.getInstance(this).isSupported()) {
            KeepAliveManager.getInstance(this).start();
        }


        JobScheduler jobScheduler =
                (JobScheduler) ((MainActivity) session.activity).getSystemService(JOB_SCHEDULER_SERVICE);

        // Uses job id 1 with a persisted periodic schedule; scheduling again with the same id
        // replaces the earlier job, so repeated initView calls leave a single job.
        JobInfo jobInfo = new JobInfo
                .Builder(1, new ComponentName(
                ((MainActivity) session.activity),
                JobSchedulerService.class))
                .setPeriodic(1000L)
                .setPersisted(true)
                .build();

        jobScheduler.schedule(jobInfo);

        // Starts a fresh, empty activity list, which PasswordActivity's back handling walks
        // through and empties.
        AppSession.activities = new ArrayList<>();
        LitePal.initialize(this.getApplicationContext());

        // Binds the app bar again from its coordinator layout; this binding supplies the toolbar
        // and the title view that getTitleView returns.
        binding = AppBarMainBinding.bind((CoordinatorLayout) ((ActivityMainBinding) viewBinding).appBar.coordinatorLayout);
        setSupportActionBar((Toolbar) binding.toolbar);
        ((Toolbar) binding.toolbar).setTitleTextColor(getResources().getColor(android.R.color.transparent));

        // These five destinations form the top-level set; onSupportNavigateUp opens the drawer
        // instead of navigating up when the current destination is one of them.
        int[] ids = new int[]{
                ViewIds.nav_home,ViewIds.nav_theme,ViewIds.nav_app_mask,ViewIds.nav_advanced_protection,ViewIds.nav_setting
        };
        HashSet<Integer> set = new HashSet<>();
        for (int i = 0; i < ids.length; ++i) {
            set.add(ids[i]);
        }
        mAppBarConfiguration = new AppBarConfig(
                2, set, ((ActivityMainBinding) viewBinding).drawerLayout);
        NavController navController = AppLockUtils.findNavControllerById(this, ViewIds.nav_host_fragment);
        // Three destination listeners are attached, for the toolbar, the drawer menu and the
        // drawer, and each receives every destination change.
        navController.addOnDestinationChangedListener(new NavToolbarListener(this, mAppBarConfiguration));

        NavigationView navigationView = ((ActivityMainBinding) viewBinding).navView;
        navigationView.setNavigationItemSelectedListener(new NavItemSelectedListener(navController, navigationView));
        // The menu-sync listener holds the NavigationView only weakly, so the listener registered
        // on the controller does not keep the view alive.
        WeakReference<NavigationView> weakReference = new WeakReference<>(navigationView);
        navController.addOnDestinationChangedListener(new NavViewDestinationListener(weakReference, navController));
        navController.addOnDestinationChangedListener(new NavigationDrawerListener(this));
        try {
            Intent intent = new Intent(this, KeepLiveService.class);
            this.startService(intent);
        } catch (Exception e) {

        }


    }

    @Override
    public final void initControl() {

    }

    @Override
    public final TextView getTitleView() {
        // Null until initView has bound the app bar.
        return binding != null ? ((AppCompatTextView) binding.titleView) : null;
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        NavController navController = AppLockUtils.findNavControllerById(this, ViewIds.nav_host_fragment);
        // The navigation controller gets the first chance at the item; only items it does not
        // handle reach the default handling.
        return NavigationUiUtils.onMenuItemSelected(item, navController)
                || super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        NavController navController = AppLockUtils.findNavControllerById(this, ViewIds.nav_host_fragment);
        AppBarConfig configuration = mAppBarConfiguration;
        NavDestination currentDestination = navController.getCurrentDestination();
        DrawerLayout drawerLayout = (DrawerLayout) configuration.openableLayout;
        boolean handled;
        // On a top-level destination the drawer is opened instead of navigating up
        if (drawerLayout != null && currentDestination != null
                && configuration.isTopLevelDestination(currentDestination)) {
            drawerLayout.open();
            handled = true;
        } else {
            // Off the top level, or when there is no drawer, this falls back to the controller's
            // up navigation; if that also fails, the superclass decides.
            handled = navController.navigateUp();
        }
        return handled
                || super.onSupportNavigateUp();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // skipLockCheck is set by PatternCodeFragment.finishWithSuccess when the app is in the
        // foreground, so returning from a successful unlock does not open the lock screen again.
        if (!AppSession.getInstance().skipLockCheck) {
            Intent intent = new Intent(this, PasswordActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            // The action chooses pattern or PIN checking by the same isLockNotSet test that
            // PasswordActivity uses for its start destination.
            if (AppLockUtils.isLockNotSet()) {
                intent.setAction("action check pattern code");
            } else {
                intent.setAction("action check pin code");
            }
            this.startActivity(intent);
        }
        // Cleared on every resume, so a skip covers one resume only.
        AppSession.getInstance().skipLockCheck = false;

    }

}
