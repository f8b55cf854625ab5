/*
 * Binds appmaneger_home, a CoordinatorLayout holding a toolbar, a tab layout and a ViewPager2.
 * inflate builds the tree, and bind checks tab_layout, toolbar and view_pager in that order. It
 * returns a binding with all three set, or throws for the first one that is missing.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class AppmanegerHomeBinding implements RootViewHolder {
  @NonNull
  private final CoordinatorLayout rootView;
  /**
   * Material TabLayout; this class only stores it, and linking it to viewPager is left to the code
   * that uses the binding.
   */
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final Toolbar toolbar;
  /**
   * AndroidX ViewPager2, not the older ViewPager; the cast in bind requires the layout to use this
   * class.
   */
  @NonNull
  public final ViewPager2 viewPager;
  private AppmanegerHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static AppmanegerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static AppmanegerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is this layout's CoordinatorLayout root, not the
    // parent.
    View root = inflater.inflate(R.layout.appmaneger_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static AppmanegerHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the exit path below names the first of tab_layout,
      // toolbar, view_pager that is absent.
      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) AppLockUtils.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) AppLockUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) AppLockUtils.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a
      // CoordinatorLayout.
      return new AppmanegerHomeBinding((CoordinatorLayout) rootView, tabLayout, toolbar, viewPager);
    }
    // A name such as package:id/view_pager is built from the id kept by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
