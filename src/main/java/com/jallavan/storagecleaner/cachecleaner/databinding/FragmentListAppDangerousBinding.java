/*
 * Holds typed references to the views of the fragment_list_app_dangerous layout: a nested toolbar
 * binding, one RecyclerView and three TextViews. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child in a fixed order and either returns a
 * filled instance or throws with the name of the first id it could not find. The constructor is
 * private, so instances exist only after every lookup in bind has succeeded.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class FragmentListAppDangerousBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding layoutPadding;

  @NonNull
  public final RecyclerView rcvApp;

  @NonNull
  public final TextView tvSkipAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalIssues;

  private FragmentListAppDangerousBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding layoutPadding, @NonNull RecyclerView rcvApp,
      @NonNull TextView tvSkipAll, @NonNull TextView tvTitle, @NonNull TextView tvTotalIssues) {
    this.rootView = rootView;
    this.layoutPadding = layoutPadding;
    this.rcvApp = rcvApp;
    this.tvSkipAll = tvSkipAll;
    this.tvTitle = tvTitle;
    this.tvTotalIssues = tvTotalIssues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListAppDangerousBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListAppDangerousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent, when given, still supplies layout
    // parameters, and attachToParent alone decides whether addView runs.
    View root = inflater.inflate(R.layout.fragment_list_app_dangerous, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListAppDangerousBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.layout_padding;
      // The toolbar is checked first and in a different shape: when it is absent the if body is
      // skipped and control falls to the throw with id still holding R.id.layout_padding.
      View layoutPadding = AppLockUtils.findChildViewById(id, rootView);
      if (layoutPadding != null) {
        LayoutToolbarBinding binding_layoutPadding = LayoutToolbarBinding.bind(layoutPadding);
        // Each later step assigns id before its search, so a break reports exactly the view that
        // was not found; for example, a missing tv_skip_all leaves id equal to R.id.tv_skip_all.
        id = R.id.rcv_app;
        RecyclerView rcvApp = (RecyclerView) AppLockUtils.findChildViewById(id, rootView);
        if (rcvApp == null) {
          break missingId;
        }

        id = R.id.tv_skip_all;
        TextView tvSkipAll = (TextView) AppLockUtils.findChildViewById(id, rootView);
        if (tvSkipAll == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = (TextView) AppLockUtils.findChildViewById(id, rootView);
        if (tvTitle == null) {
          break missingId;
        }

        id = R.id.tv_total_issues;
        TextView tvTotalIssues = (TextView) AppLockUtils.findChildViewById(id, rootView);
        if (tvTotalIssues == null) {
          break missingId;
        }

        // The root itself is cast to LinearLayout, so binding a root of another type throws
        // ClassCastException instead of the missing-view error.
        return new FragmentListAppDangerousBinding((LinearLayout) rootView, binding_layoutPadding,
            rcvApp, tvSkipAll, tvTitle, tvTotalIssues);
      }
    }
    // Converts the failing id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
