/*
 * Keeps typed references to the views of the dfragment_cpu layout so callers can reach them
 * without looking each one up again. An instance comes from one of the inflate overloads or from
 * bind. Inflate builds the view tree from the layout resource and hands its root to bind. Bind
 * looks up each required child by id and stops at the first one it cannot find. The binding holds
 * the root LinearLayout, returned by getRoot, plus twelve public final views: two ArcProgress
 * arcs, a RecyclerView, a back ImageButton, a toolbar, an ad container and six TextViews. All of
 * them are set once in the private constructor and never change.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DfragmentCpuBinding implements RootViewHolder {
  /**
   * The same object that was passed to bind, narrowed to LinearLayout; it is private and exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ArcProgress arcCpu;

  @NonNull
  public final ArcProgress arcRam;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RecyclerView rvCpuFeatureList;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvAvailableRam;

  @NonNull
  public final TextView tvCpuFeatureName;

  @NonNull
  public final TextView tvCpuFeatureValue;

  @NonNull
  public final TextView tvSystemAppsMemory;

  @NonNull
  public final TextView tvTotalRamSpace;

  @NonNull
  public final TextView tvUsed;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private DfragmentCpuBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ArcProgress arcCpu,
      @NonNull ArcProgress arcRam, @NonNull ImageButton btnBack,
      @NonNull RecyclerView rvCpuFeatureList, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvAvailableRam, @NonNull TextView tvCpuFeatureName,
      @NonNull TextView tvCpuFeatureValue, @NonNull TextView tvSystemAppsMemory,
      @NonNull TextView tvTotalRamSpace, @NonNull TextView tvUsed) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.arcCpu = arcCpu;
    this.arcRam = arcRam;
    this.btnBack = btnBack;
    this.rvCpuFeatureList = rvCpuFeatureList;
    this.toolbar = toolbar;
    this.tvAvailableRam = tvAvailableRam;
    this.tvCpuFeatureName = tvCpuFeatureName;
    this.tvCpuFeatureValue = tvCpuFeatureValue;
    this.tvSystemAppsMemory = tvSystemAppsMemory;
    this.tvTotalRamSpace = tvTotalRamSpace;
    this.tvUsed = tvUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build layout params
   * from.
   */
  @NonNull
  public static DfragmentCpuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfragmentCpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies the root's
    // layout params. Attaching is done by hand below, so bind always gets the layout's own root
    // and not the parent, which inflate would return if attachToRoot were true.
    View root = inflater.inflate(R.layout.dfragment_cpu, parent, false);
    // Passing true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twelve children in a fixed order and returns a binding only if every lookup
   * returns non-null. Otherwise it throws NullPointerException naming the first id that failed.
   */
  @NonNull
  public static DfragmentCpuBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Any break leaves this block, skips the return and falls through to the throw below.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = AppLockUtils.findChildViewById(id, rootView);
      if (adViewContainer == null) {
        break missingId;
      }

      // Example: if arc_cpu is absent, id equals R.id.arc_cpu at the break, so the message names
      // arc_cpu even though ad_view_container was found.
      id = R.id.arc_cpu;
      ArcProgress arcCpu = AppLockUtils.findChildViewById(id, rootView);
      if (arcCpu == null) {
        break missingId;
      }

      id = R.id.arc_ram;
      ArcProgress arcRam = AppLockUtils.findChildViewById(id, rootView);
      if (arcRam == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = AppLockUtils.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rv_cpu_feature_list;
      RecyclerView rvCpuFeatureList = AppLockUtils.findChildViewById(id, rootView);
      if (rvCpuFeatureList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = AppLockUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_available_ram;
      TextView tvAvailableRam = AppLockUtils.findChildViewById(id, rootView);
      if (tvAvailableRam == null) {
        break missingId;
      }

      id = R.id.tv_cpu_feature_name;
      TextView tvCpuFeatureName = AppLockUtils.findChildViewById(id, rootView);
      if (tvCpuFeatureName == null) {
        break missingId;
      }

      id = R.id.tv_cpu_feature_value;
      TextView tvCpuFeatureValue = AppLockUtils.findChildViewById(id, rootView);
      if (tvCpuFeatureValue == null) {
        break missingId;
      }

      id = R.id.tv_system_apps_memory;
      TextView tvSystemAppsMemory = AppLockUtils.findChildViewById(id, rootView);
      if (tvSystemAppsMemory == null) {
        break missingId;
      }

      id = R.id.tv_total_ram_space;
      TextView tvTotalRamSpace = AppLockUtils.findChildViewById(id, rootView);
      if (tvTotalRamSpace == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = AppLockUtils.findChildViewById(id, rootView);
      if (tvUsed == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other type raises ClassCastException
      // here, after all twelve lookups succeed.
      return new DfragmentCpuBinding((LinearLayout) rootView, adViewContainer, arcCpu, arcRam,
          btnBack, rvCpuFeatureList, toolbar, tvAvailableRam, tvCpuFeatureName, tvCpuFeatureValue,
          tvSystemAppsMemory, tvTotalRamSpace, tvUsed);
    }
    // getResourceName turns the numeric id into a full name of the form package:type/entry for the
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
