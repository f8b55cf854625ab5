/*
 * Binds fragment_installed_apps, a RelativeLayout that holds a SwipeRefreshLayout, a RecyclerView
 * for the list, a progress bar and two text views for empty and loading states. The inflate
 * overloads create the root and hand it to bind, which looks up the five children in order. bind
 * throws as soon as one is null, so a returned holder has all five fields non-null. Callers show
 * or update these views; this class only finds them and keeps them.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class FragmentInstalledAppsBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView apkListRecyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * A separate TextView from emptyText; both are bound and kept independently.
   */
  @NonNull
  public final TextView loadingStatus;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Looked up from the same root as the others, so bind finds it as a descendant, not as the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentInstalledAppsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView apkListRecyclerView, @NonNull TextView emptyText,
      @NonNull TextView loadingStatus, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.apkListRecyclerView = apkListRecyclerView;
    this.emptyText = emptyText;
    this.loadingStatus = loadingStatus;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstalledAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstalledAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the code below attaches only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_installed_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstalledAppsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is looked up first, so if it is missing the error names apk_list_recycler_view
      // even when other views are also absent.
      id = R.id.apk_list_recycler_view;
      RecyclerView apkListRecyclerView = (RecyclerView) AppLockUtils.findChildViewById(id, rootView);
      if (apkListRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.loading_status;
      TextView loadingStatus = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (loadingStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) AppLockUtils.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      // swipe_refresh is checked last; it appears in the error only when the four views before it
      // were found.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) AppLockUtils.findChildViewById(id, rootView);
      if (swipeRefresh == null) {
        break missingId;
      }

      // All five children are non-null here; the root must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new FragmentInstalledAppsBinding((RelativeLayout) rootView, apkListRecyclerView,
          emptyText, loadingStatus, progressBar, swipeRefresh);
    }
    // Turns the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
