/*
 * Binds the drow_cpu_item layout: a LinearLayout root with two TextViews, tv_cpu_feature_name and
 * tv_cpu_feature_value. inflate builds the tree and hands it to bind. bind requires both children,
 * in that order, before the private constructor stores them alongside the root.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DrowCpuItemBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCpuFeatureName;

  @NonNull
  public final TextView tvCpuFeatureValue;

  /**
   * Private, so every instance comes from bind with both TextViews already checked for null.
   */
  private DrowCpuItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCpuFeatureName,
      @NonNull TextView tvCpuFeatureValue) {
    this.rootView = rootView;
    this.tvCpuFeatureName = tvCpuFeatureName;
    this.tvCpuFeatureValue = tvCpuFeatureValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrowCpuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unresolved, and nothing attaches the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrowCpuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, reaches bind; attachToParent then
    // decides whether addView runs.
    View root = inflater.inflate(R.layout.drow_cpu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrowCpuItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If tv_cpu_feature_name is absent, the break fires before tv_cpu_feature_value is looked up,
    // so only the first id is reported.
    missingId: {
      id = R.id.tv_cpu_feature_name;
      TextView tvCpuFeatureName = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvCpuFeatureName == null) {
        break missingId;
      }

      id = R.id.tv_cpu_feature_value;
      TextView tvCpuFeatureValue = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvCpuFeatureValue == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type throws ClassCastException.
      return new DrowCpuItemBinding((LinearLayout) rootView, tvCpuFeatureName, tvCpuFeatureValue);
    }
    // id still holds whichever lookup returned null, and getResourceName formats it for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
