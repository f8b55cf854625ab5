/*
 * Binds the acitivity_app_manager layout to typed fields: inflate builds the tree and passes its
 * root to bind. bind requires a FrameLayout ad container and an AnimatedExpandableListView and
 * throws if either is missing. getRoot returns the LinearLayout root.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.widget.AnimatedExpandableListView;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class AcitivityAppManagerBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AnimatedExpandableListView recyclerView;

  private AcitivityAppManagerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AnimatedExpandableListView recyclerView) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivityAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is done below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.acitivity_app_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityAppManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Looked up before recyclerView, so when both views are missing the exception names
      // ad_view_container.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) AppLockUtils.findChildViewById(id, rootView);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The cast requires the layout to declare the AnimatedExpandableListView class at this id. A
      // view of any other class fails with ClassCastException.
      AnimatedExpandableListView recyclerView =
          (AnimatedExpandableListView) AppLockUtils.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups have succeeded.
      return new AcitivityAppManagerBinding((LinearLayout) rootView, adViewContainer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
