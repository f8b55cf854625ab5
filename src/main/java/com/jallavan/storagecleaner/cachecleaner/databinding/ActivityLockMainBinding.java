/*
 * Gives the lock main screen typed access to its views: back and settings buttons, a search text
 * view, a padding container, a TabLayout, a ViewPager and a progress container, all under a
 * RelativeLayout root. Inflation and binding run in sequence. inflate creates the tree from
 * activity_lock_main, and bind resolves seven children by ID. bind stops at the first one missing
 * with a NullPointerException that names it.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ActivityLockMainBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSetting;

  /**
   * Declared and cast as TextView, so an EditText in the layout also binds here, but callers see
   * only TextView methods without a further cast.
   */
  @NonNull
  public final TextView editSearch;

  @NonNull
  public final RelativeLayout layoutPadding;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout viewProgress;

  /**
   * Private; only bind constructs the holder, once all seven children are found.
   */
  private ActivityLockMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnSetting, @NonNull TextView editSearch,
      @NonNull RelativeLayout layoutPadding, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager, @NonNull RelativeLayout viewProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSetting = btnSetting;
    this.editSearch = editSearch;
    this.layoutPadding = layoutPadding;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here, because attachToRoot is false. Attaching
    // happens through addView, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_lock_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockMainBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it identifies the first missing child
    // in the order below, which the exception reports.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.edit_search;
      TextView editSearch = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.layout_padding;
      RelativeLayout layoutPadding = (RelativeLayout) AppLockUtils.findChildViewById(id, rootView);
      if (layoutPadding == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // TabLayout and ViewPager are library classes, so the layout must declare these classes or
      // subclasses under these IDs for the casts to succeed.
      TabLayout tabLayout = (TabLayout) AppLockUtils.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) AppLockUtils.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_progress;
      RelativeLayout viewProgress = (RelativeLayout) AppLockUtils.findChildViewById(id, rootView);
      if (viewProgress == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all child
      // lookups have succeeded.
      return new ActivityLockMainBinding((RelativeLayout) rootView, btnBack, btnSetting, editSearch,
          layoutPadding, tabLayout, viewPager, viewProgress);
    }
    // Reached only when a lookup returned null. The message carries the full resource name of that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
