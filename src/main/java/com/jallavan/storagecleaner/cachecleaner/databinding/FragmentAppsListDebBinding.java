/*
 * Binds fragment_apps_list_deb, a LinearLayout holding a toolbar, an ad container, an app
 * RecyclerView and a progress bar. Its children match those bound for fragment_apps_list, with one
 * more, the toolbar, and a different root type. Both inflate overloads end in bind, which resolves
 * the four children in order and throws, naming the first one missing, instead of returning a
 * holder with null fields.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class FragmentAppsListDebBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The androidx.appcompat Toolbar type; bind casts to it, so the layout must use that class for
   * this id.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentAppsListDebBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RecyclerView appList,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.appList = appList;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppsListDebBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsListDebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_apps_list_deb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppsListDebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup writes its id first; on a break, id names the view that was not found.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) AppLockUtils.findChildViewById(id, rootView);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.app_list;
      RecyclerView appList = (RecyclerView) AppLockUtils.findChildViewById(id, rootView);
      if (appList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) AppLockUtils.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      // The toolbar is checked last, so it is named in the error only when the three views before
      // it were all found.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) AppLockUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new FragmentAppsListDebBinding((LinearLayout) rootView, adViewContainer, appList,
          progressBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
