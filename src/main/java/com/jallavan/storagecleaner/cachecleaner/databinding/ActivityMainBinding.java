/*
 * Wraps the main screen layout, whose DrawerLayout root holds a toolbar row, a bottom navigation
 * bar, a navigation drawer and a CustomViewPager. inflate builds the tree and passes it to bind,
 * which resolves seven children by ID in a fixed order and throws a NullPointerException naming
 * the first absent one. The drawerLayout field is not looked up; it is the root itself, so it and
 * getRoot() return the same object.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.widget.CustomViewPager;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ActivityMainBinding implements RootViewHolder {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomControlView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView launguge;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ImageView navi;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final CustomViewPager viewpagerHome;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomControlView, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView launguge, @NonNull LinearLayout llToolbar, @NonNull ImageView navi,
      @NonNull NavigationView navigationView, @NonNull TextView tvToolbar,
      @NonNull CustomViewPager viewpagerHome) {
    this.rootView = rootView;
    this.bottomControlView = bottomControlView;
    this.drawerLayout = drawerLayout;
    this.launguge = launguge;
    this.llToolbar = llToolbar;
    this.navi = navi;
    this.navigationView = navigationView;
    this.tvToolbar = tvToolbar;
    this.viewpagerHome = viewpagerHome;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the DrawerLayout root, which bind casts, rather
    // than the parent. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found. The code
    // after the block turns that ID into a resource name.
    missingId: {
      id = R.id.bottom_control_view;
      BottomNavigationView bottomControlView = AppLockUtils.findChildViewById(id, rootView);
      if (bottomControlView == null) {
        break missingId;
      }

      // This cast runs after bottom_control_view is found but before the other lookups. Example: a
      // LinearLayout root that also lacks launguge fails here with ClassCastException, not with
      // the missing-view message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The field and resource ID keep the spelling launguge; renaming the ID in the layout means
      // changing R.id.launguge here too.
      id = R.id.launguge;
      ImageView launguge = AppLockUtils.findChildViewById(id, rootView);
      if (launguge == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = AppLockUtils.findChildViewById(id, rootView);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.navi;
      ImageView navi = AppLockUtils.findChildViewById(id, rootView);
      if (navi == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = AppLockUtils.findChildViewById(id, rootView);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = AppLockUtils.findChildViewById(id, rootView);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.viewpager_home;
      CustomViewPager viewpagerHome = AppLockUtils.findChildViewById(id, rootView);
      if (viewpagerHome == null) {
        break missingId;
      }

      // rootView is cast a second time. Both casts yield the same reference, so the rootView and
      // drawerLayout fields hold one object.
      return new ActivityMainBinding((DrawerLayout) rootView, bottomControlView, drawerLayout,
          launguge, llToolbar, navi, navigationView, tvToolbar, viewpagerHome);
    }
    // Reached only through break. getResourceName throws Resources.NotFoundException if id is not
    // a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
