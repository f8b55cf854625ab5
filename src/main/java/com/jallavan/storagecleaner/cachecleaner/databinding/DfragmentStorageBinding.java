/*
 * Holds typed references to the views of the dfragment_storage layout, among them three
 * DonutProgress rings from the circleprogress library and nine TextViews. Both inflate overloads
 * funnel into bind, which resolves sixteen views by id one after another and only then calls the
 * private constructor. A missing id aborts bind with an exception naming that id, so no instance
 * is ever built with a gap.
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

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DfragmentStorageBinding implements RootViewHolder {
  /**
   * Returned as is by getRoot; the cast in bind requires the layout's outermost element to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageButton btnBack;

  /**
   * The three rings share the DonutProgress type, so bind cannot tell them apart by class and a
   * swapped id in the layout would go undetected.
   */
  @NonNull
  public final DonutProgress donutExternalStorage;

  @NonNull
  public final DonutProgress donutInternalStorage;

  @NonNull
  public final DonutProgress donutRamUsage;

  @NonNull
  public final LinearLayout llExtMemory;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvFreeExtmemory;

  @NonNull
  public final TextView tvFreeIntmemory;

  @NonNull
  public final TextView tvFreeMemory;

  @NonNull
  public final TextView tvTotalExtmemory;

  @NonNull
  public final TextView tvTotalIntmemory;

  @NonNull
  public final TextView tvTotalMemory;

  @NonNull
  public final TextView tvUsedExtmemory;

  @NonNull
  public final TextView tvUsedIntmemory;

  @NonNull
  public final TextView tvUsedMemory;

  /**
   * Only reachable from bind, which supplies every argument from a lookup that was checked for
   * null.
   */
  private DfragmentStorageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageButton btnBack,
      @NonNull DonutProgress donutExternalStorage, @NonNull DonutProgress donutInternalStorage,
      @NonNull DonutProgress donutRamUsage, @NonNull LinearLayout llExtMemory,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvFreeExtmemory,
      @NonNull TextView tvFreeIntmemory, @NonNull TextView tvFreeMemory,
      @NonNull TextView tvTotalExtmemory, @NonNull TextView tvTotalIntmemory,
      @NonNull TextView tvTotalMemory, @NonNull TextView tvUsedExtmemory,
      @NonNull TextView tvUsedIntmemory, @NonNull TextView tvUsedMemory) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnBack = btnBack;
    this.donutExternalStorage = donutExternalStorage;
    this.donutInternalStorage = donutInternalStorage;
    this.donutRamUsage = donutRamUsage;
    this.llExtMemory = llExtMemory;
    this.toolbar = toolbar;
    this.tvFreeExtmemory = tvFreeExtmemory;
    this.tvFreeIntmemory = tvFreeIntmemory;
    this.tvFreeMemory = tvFreeMemory;
    this.tvTotalExtmemory = tvTotalExtmemory;
    this.tvTotalIntmemory = tvTotalIntmemory;
    this.tvTotalMemory = tvTotalMemory;
    this.tvUsedExtmemory = tvUsedExtmemory;
    this.tvUsedIntmemory = tvUsedIntmemory;
    this.tvUsedMemory = tvUsedMemory;
  }

  /**
   * Gives RootViewHolder callers the root without exposing the private field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so nothing is attached and no container shapes the root's
   * layout params.
   */
  @NonNull
  public static DfragmentStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at the addView call, so a parent is required
   * whenever attaching.
   */
  @NonNull
  public static DfragmentStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs; parent
    // is still used for layout params.
    View root = inflater.inflate(R.layout.dfragment_storage, parent, false);
    // Attaching here, after inflation, keeps the same root object in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a tree inflated from dfragment_storage or one with the same ids and classes; each
   * lookup is cast before its null check, so a wrong class fails with ClassCastException, not the
   * missing-view message.
   */
  @NonNull
  public static DfragmentStorageBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path below knows which view was absent.
    int id;
    // A break from this block means one lookup returned null; views after it are never searched.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) AppLockUtils.findChildViewById(id, rootView);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = (ImageButton) AppLockUtils.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.donut_external_storage;
      DonutProgress donutExternalStorage = (DonutProgress) AppLockUtils.findChildViewById(id, rootView);
      if (donutExternalStorage == null) {
        break missingId;
      }

      id = R.id.donut_internal_storage;
      DonutProgress donutInternalStorage = (DonutProgress) AppLockUtils.findChildViewById(id, rootView);
      if (donutInternalStorage == null) {
        break missingId;
      }

      id = R.id.donut_ram_usage;
      DonutProgress donutRamUsage = (DonutProgress) AppLockUtils.findChildViewById(id, rootView);
      if (donutRamUsage == null) {
        break missingId;
      }

      id = R.id.ll_ext_memory;
      LinearLayout llExtMemory = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llExtMemory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) AppLockUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_free_extmemory;
      TextView tvFreeExtmemory = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvFreeExtmemory == null) {
        break missingId;
      }

      id = R.id.tv_free_intmemory;
      TextView tvFreeIntmemory = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvFreeIntmemory == null) {
        break missingId;
      }

      id = R.id.tv_free_memory;
      TextView tvFreeMemory = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvFreeMemory == null) {
        break missingId;
      }

      id = R.id.tv_total_extmemory;
      TextView tvTotalExtmemory = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvTotalExtmemory == null) {
        break missingId;
      }

      id = R.id.tv_total_intmemory;
      TextView tvTotalIntmemory = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvTotalIntmemory == null) {
        break missingId;
      }

      id = R.id.tv_total_memory;
      TextView tvTotalMemory = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvTotalMemory == null) {
        break missingId;
      }

      id = R.id.tv_used_extmemory;
      TextView tvUsedExtmemory = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvUsedExtmemory == null) {
        break missingId;
      }

      id = R.id.tv_used_intmemory;
      TextView tvUsedIntmemory = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvUsedIntmemory == null) {
        break missingId;
      }

      id = R.id.tv_used_memory;
      TextView tvUsedMemory = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvUsedMemory == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups returned non-null views.
      return new DfragmentStorageBinding((LinearLayout) rootView, adViewContainer, btnBack,
          donutExternalStorage, donutInternalStorage, donutRamUsage, llExtMemory, toolbar,
          tvFreeExtmemory, tvFreeIntmemory, tvFreeMemory, tvTotalExtmemory, tvTotalIntmemory,
          tvTotalMemory, tvUsedExtmemory, tvUsedIntmemory, tvUsedMemory);
    }
    // Converts the id of the first missing view into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, matching the other bindings, so one catch covers them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
