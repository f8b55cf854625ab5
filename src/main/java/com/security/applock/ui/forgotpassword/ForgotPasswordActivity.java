/*
 * Hosts the forgot-password screens. initView gives the toolbar an up arrow and a transparent
 * title, then inflates the mobile_navigation graph, makes the question-confirmation screen its
 * start, and installs the graph on the nav host's controller. The toolbar home item is routed to
 * onBackPressed.
 */
package com.security.applock.ui.forgotpassword;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.NavHostFragment;

import unnamed.BaseActivity2;
import unnamed.ViewIds;
import unnamed.ForgotPasswordBinding;
import unnamed.NavigationIds;
import unnamed.RootViewHolder;

/**
 * Host activity for the forgot-password flow. Inflates the navigation graph into
 * the {@code nav_host_fragment} and starts at the question-confirmation screen.
 */
public class ForgotPasswordActivity extends BaseActivity2 {

    @Override
    public final RootViewHolder createViewBinding() {
        return ForgotPasswordBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public final View getRootView() {
        return ((ForgotPasswordBinding) viewBinding).rootLayout;
    }

    @Override
    public final void initControl() {

    }

    @Override
    public final void initView() {
        setSupportActionBar(((ForgotPasswordBinding) viewBinding).toolbar);
        // Zero elevation removes the shadow under the action bar.
        getSupportActionBar().setElevation(0f);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((ForgotPasswordBinding) viewBinding).toolbar.setTitleTextColor(getResources().getColor(android.R.color.transparent));
        
        // The nav host must already be in the layout from createViewBinding; if it is not,
        // findFragmentById returns null and getNavController throws.
        NavHostFragment navHostFragment =
                (NavHostFragment) getSupportFragmentManager().findFragmentById(ViewIds.nav_host_fragment);
        NavController navController = navHostFragment.getNavController();
        NavInflater navInflater = navController.getNavInflater();
        NavGraph navGraph = navInflater.inflate(NavigationIds.mobile_navigation);
        // The start destination is changed on the inflated graph before setGraph, because setGraph
        // opens the start destination at once, so a later change would not affect the first
        // screen.
        navGraph.setStartDestination(ViewIds.nav_question_confirm);
        navController.setGraph(navGraph, null);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home/up item is handled here; any other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
