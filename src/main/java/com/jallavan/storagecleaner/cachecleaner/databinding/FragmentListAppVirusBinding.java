/*
 * Gives typed access to the fragment_list_app_virus layout: a nested toolbar binding, a
 * RecyclerView, and title and issue-count TextViews. inflate creates the tree and delegates to
 * bind. bind resolves the children in declaration order and stops at the first one that is
 * missing. It has the same shape as the dangerous-app list binding, without the skip-all text.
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

public final class FragmentListAppVirusBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding layoutPadding;

  @NonNull
  public final RecyclerView rcvApp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalIssues;

  private FragmentListAppVirusBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding layoutPadding, @NonNull RecyclerView rcvApp,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalIssues) {
    this.rootView = rootView;
    this.layoutPadding = layoutPadding;
    this.rcvApp = rcvApp;
    this.tvTitle = tvTitle;
    this.tvTotalIssues = tvTotalIssues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListAppVirusBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListAppVirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so attaching a root that has already been added cannot
    // happen here; the explicit addView below is the only attachment.
    View root = inflater.inflate(R.layout.fragment_list_app_virus, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListAppVirusBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.layout_padding;
      // If layout_padding is missing, execution leaves the if and reaches the throw directly,
      // reporting R.id.layout_padding.
      View layoutPadding = AppLockUtils.findChildViewById(id, rootView);
      if (layoutPadding != null) {
        // The nested binding is created before the remaining lookups, so a fault inside the
        // toolbar layout surfaces before any later id is checked.
        LayoutToolbarBinding binding_layoutPadding = LayoutToolbarBinding.bind(layoutPadding);
        id = R.id.rcv_app;
        RecyclerView rcvApp = (RecyclerView) AppLockUtils.findChildViewById(id, rootView);
        if (rcvApp == null) {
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

        // Casting the root to LinearLayout means a root of another view type fails with
        // ClassCastException.
        return new FragmentListAppVirusBinding((LinearLayout) rootView, binding_layoutPadding,
            rcvApp, tvTitle, tvTotalIssues);
      }
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
