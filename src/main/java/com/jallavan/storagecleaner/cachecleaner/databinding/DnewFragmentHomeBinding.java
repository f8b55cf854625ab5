/*
 * Binds the dnew_fragment_home layout, whose RelativeLayout root holds six required children.
 * These are an ArcProgress, a RecyclerView and four TextViews. inflate creates the tree and passes
 * its root to bind, which looks the six up in a fixed order and stops at the first one absent. On
 * success, the private constructor stores them in public final fields for callers to fill in.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DnewFragmentHomeBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ArcProgress widget from the circleprogress library, typed as such so callers can use its
   * progress methods without casting.
   */
  @NonNull
  public final ArcProgress arcRam;

  /**
   * Exposed unconfigured; any adapter or layout manager must be set by the code holding this
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAvailableRam;

  @NonNull
  public final TextView tvSystemAppsMemory;

  @NonNull
  public final TextView tvTotalRamSpace;

  @NonNull
  public final TextView tvUsed;

  /**
   * Only bind calls this, after all six lookups have succeeded.
   */
  private DnewFragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ArcProgress arcRam,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAvailableRam,
      @NonNull TextView tvSystemAppsMemory, @NonNull TextView tvTotalRamSpace,
      @NonNull TextView tvUsed) {
    this.rootView = rootView;
    this.arcRam = arcRam;
    this.recyclerView = recyclerView;
    this.tvAvailableRam = tvAvailableRam;
    this.tvSystemAppsMemory = tvSystemAppsMemory;
    this.tvTotalRamSpace = tvTotalRamSpace;
    this.tvUsed = tvUsed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DnewFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are ignored, and the caller must attach
    // the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DnewFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it returns the RelativeLayout root, not parent;
    // addView then attaches it when requested.
    View root = inflater.inflate(R.layout.dnew_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DnewFragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookup order decides what is reported when several views are missing. For example, if both
    // tv_available_ram and tv_used are absent, only tv_available_ram appears in the message,
    // because the break at the first one skips the rest.
    missingId: {
      id = R.id.arc_ram;
      // The cast relies on the layout declaring an ArcProgress under this id; a different view
      // type fails with ClassCastException.
      ArcProgress arcRam = (ArcProgress) AppLockUtils.findChildViewById(id, rootView);
      if (arcRam == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) AppLockUtils.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_available_ram;
      TextView tvAvailableRam = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvAvailableRam == null) {
        break missingId;
      }

      id = R.id.tv_system_apps_memory;
      TextView tvSystemAppsMemory = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvSystemAppsMemory == null) {
        break missingId;
      }

      id = R.id.tv_total_ram_space;
      TextView tvTotalRamSpace = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvTotalRamSpace == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvUsed == null) {
        break missingId;
      }

      // Cast to RelativeLayout to match the field type; another root type fails here.
      return new DnewFragmentHomeBinding((RelativeLayout) rootView, arcRam, recyclerView,
          tvAvailableRam, tvSystemAppsMemory, tvTotalRamSpace, tvUsed);
    }
    // Runs only after a break, with id holding the absent view's id; getResourceName gives its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
