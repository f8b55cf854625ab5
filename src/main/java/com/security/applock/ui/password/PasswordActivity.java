/*
 * Hosts the lock screen's navigation graph and starts it at the pattern or the PIN fragment, using
 * the same isLockNotSet test MainActivity uses when it picks its action. isChangeMode comes from
 * the intent action and decides whether the toolbar shows an up arrow and whether back and up
 * leave the screen. When it is false, back does not leave the screen and instead calls clear on
 * every activity in AppSession's list.
 */
package com.security.applock.ui.password;

import android.view.LayoutInflater;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;

import unnamed.ActivityPasswordBinding;
import unnamed.AppLockUtils;
import unnamed.AppSession;
import unnamed.BaseActivity2;
import unnamed.NavigationIds;
import unnamed.RootViewHolder;
import unnamed.ViewIds;

public class PasswordActivity extends BaseActivity2 {


    public boolean isChangeMode = true;

    @Override
    public final View getRootView() {
        return ((ActivityPasswordBinding) viewBinding).root;
    }

    @Override
    public final RootViewHolder createViewBinding() {
        return ActivityPasswordBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public final void initView() {

        // Matching uses contains, so the switch actions count as change mode. MainActivity's plain
        // check actions match none of the four and give false, while an intent with no action
        // keeps the default true.
        if (getIntent() != null && getIntent().getAction() != null)
            isChangeMode = getIntent().getAction().contains("action change pattern code") ||
                    getIntent().getAction().contains("action change pin code") ||
                    getIntent().getAction().contains("action check pattern code switch") ||
                    getIntent().getAction().contains("action check pin code switch");

        if (getIntent() != null) {
            getIntent().getBooleanExtra("first setup pass", false);
        }
        setSupportActionBar(((ActivityPasswordBinding) viewBinding).toolbar);
        // setSupportActionBar has just run, so the action bar exists here.
        getSupportActionBar().setElevation(0f);
        getSupportActionBar().setDisplayHomeAsUpEnabled(isChangeMode);
        getSupportActionBar().setDisplayShowHomeEnabled(isChangeMode);
        ((ActivityPasswordBinding) viewBinding).toolbar.setTitleTextColor(getResources().getColor(android.R.color.transparent));
        // The host fragment must be in the inflated layout. The graph is inflated by hand so its
        // start destination can be set before setGraph installs it.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(ViewIds.nav_host_fragment);
        NavController navController = navHostFragment.getNavController();
        NavInflater inflater = navController.getNavInflater();
        NavGraph navGraph = inflater.inflate(NavigationIds.password_navigation);
        navGraph.setStartDestination(AppLockUtils.isLockNotSet() ? ViewIds.nav_pattern_code : ViewIds.nav_pin_code);
        navController.setGraph(navGraph, null);

    }

    @Override
    public final void initControl() {

    }

    @Override
    public final void onBackPressed() {
        if (isChangeMode) {
            super.onBackPressed();
        } else {
            // Calls clear on each tracked activity, skipping null entries, then empties the shared
            // list; super is not called, so back does not pop this screen here.
            ArrayList activities = AppSession.getInstance().activities;
            if (activities != null) {
                for (BaseActivity2 activity : (ArrayList<BaseActivity2>) activities) {
                    if (activity != null) activity.clear();
                }
                AppSession.activities.clear();
            }
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up behaves like back only in change mode; otherwise it is reported as unhandled.
        if (isChangeMode) {
            onBackPressed();
            return true;
        }
        return false;
    }
}
