/*
 * Binds the junk-file scan screen layout to typed fields. These cover an ad container, a progress
 * animation, a clean-up button, a custom clean view, an expandable list, four rotating loaders,
 * status texts and a loading panel. inflate builds R.layout.activity_junkfile and passes it to
 * bind, which checks eighteen ids in order and throws a NullPointerException naming the first
 * absent one. The toolbar section becomes its own LayoutToolbarBinding. The root is cast to
 * RelativeLayout, unlike the LinearLayout roots of the other bindings here.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.widget.AnimatedExpandableListView;
import com.jallavan.storagecleaner.cachecleaner.widget.CleanJunkFileView;
import com.jallavan.storagecleaner.cachecleaner.widget.RotateLoading;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ActivityJunkfileBinding implements RootViewHolder {
  /**
   * Root of the tree; bind casts it to RelativeLayout only after every lookup succeeds, so a wrong
   * root type shows up as ClassCastException, not as a missing id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Lottie animation view from the airbnb library; bind casts the av_progress child to it.
   */
  @NonNull
  public final LottieAnimationView avProgress;

  @NonNull
  public final Button btnCleanUp;

  @NonNull
  public final CleanJunkFileView cleanJunkFileView;

  @NonNull
  public final ImageView imgFileApk;

  /**
   * Holds the toolbar section as a nested binding, so its inner views are reached through this
   * field rather than directly.
   */
  @NonNull
  public final LayoutToolbarBinding layoutPadding;

  @NonNull
  public final LinearLayout lnSystemCache;

  /**
   * The field name aside, this is an AnimatedExpandableListView from the widget package, found
   * under R.id.recyclerView; the cast requires the view under that id to be one.
   */
  @NonNull
  public final AnimatedExpandableListView recyclerView;

  /**
   * The four RotateLoading fields share one type, so swapped ids in the layout would still cast
   * and bind each loader to the other's field.
   */
  @NonNull
  public final RotateLoading rotateloadingApks;

  @NonNull
  public final RotateLoading rotateloadingCache;

  @NonNull
  public final RotateLoading rotateloadingDownload;

  @NonNull
  public final RotateLoading rotateloadingLargeFiles;

  @NonNull
  public final TextView tvCalculating;

  @NonNull
  public final TextView tvNoJunk;

  @NonNull
  public final TextView tvPkgName;

  @NonNull
  public final TextView tvTotalCache;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout viewLoading;

  private ActivityJunkfileBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LottieAnimationView avProgress,
      @NonNull Button btnCleanUp, @NonNull CleanJunkFileView cleanJunkFileView,
      @NonNull ImageView imgFileApk, @NonNull LayoutToolbarBinding layoutPadding,
      @NonNull LinearLayout lnSystemCache, @NonNull AnimatedExpandableListView recyclerView,
      @NonNull RotateLoading rotateloadingApks, @NonNull RotateLoading rotateloadingCache,
      @NonNull RotateLoading rotateloadingDownload,
      @NonNull RotateLoading rotateloadingLargeFiles, @NonNull TextView tvCalculating,
      @NonNull TextView tvNoJunk, @NonNull TextView tvPkgName, @NonNull TextView tvTotalCache,
      @NonNull TextView tvType, @NonNull LinearLayout viewLoading) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.avProgress = avProgress;
    this.btnCleanUp = btnCleanUp;
    this.cleanJunkFileView = cleanJunkFileView;
    this.imgFileApk = imgFileApk;
    this.layoutPadding = layoutPadding;
    this.lnSystemCache = lnSystemCache;
    this.recyclerView = recyclerView;
    this.rotateloadingApks = rotateloadingApks;
    this.rotateloadingCache = rotateloadingCache;
    this.rotateloadingDownload = rotateloadingDownload;
    this.rotateloadingLargeFiles = rotateloadingLargeFiles;
    this.tvCalculating = tvCalculating;
    this.tvNoJunk = tvNoJunk;
    this.tvPkgName = tvPkgName;
    this.tvTotalCache = tvTotalCache;
    this.tvType = tvType;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJunkfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the tree gets no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJunkfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; attachment happens just below if
    // requested.
    View root = inflater.inflate(R.layout.activity_junkfile, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJunkfileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits through break at the first null lookup, and id still holds that
    // view's id for the code after the block. Example: if ad_view_container is present but
    // av_progress is not, the block breaks at the second check and the other sixteen are never
    // searched.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) AppLockUtils.findChildViewById(id, rootView);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.av_progress;
      LottieAnimationView avProgress = (LottieAnimationView) AppLockUtils.findChildViewById(id, rootView);
      if (avProgress == null) {
        break missingId;
      }

      id = R.id.btnCleanUp;
      Button btnCleanUp = (Button) AppLockUtils.findChildViewById(id, rootView);
      if (btnCleanUp == null) {
        break missingId;
      }

      id = R.id.cleanJunkFileView;
      CleanJunkFileView cleanJunkFileView = (CleanJunkFileView) AppLockUtils.findChildViewById(id, rootView);
      if (cleanJunkFileView == null) {
        break missingId;
      }

      id = R.id.imgFileApk;
      ImageView imgFileApk = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (imgFileApk == null) {
        break missingId;
      }

      id = R.id.layout_padding;
      View layoutPadding = AppLockUtils.findChildViewById(id, rootView);
      if (layoutPadding == null) {
        break missingId;
      }
      // Created as soon as the toolbar child is found, before ln_system_cache and the later views
      // are looked up.
      LayoutToolbarBinding binding_layoutPadding = LayoutToolbarBinding.bind(layoutPadding);

      id = R.id.ln_system_cache;
      LinearLayout lnSystemCache = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (lnSystemCache == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      AnimatedExpandableListView recyclerView = (AnimatedExpandableListView) AppLockUtils.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rotateloadingApks;
      RotateLoading rotateloadingApks = (RotateLoading) AppLockUtils.findChildViewById(id, rootView);
      if (rotateloadingApks == null) {
        break missingId;
      }

      id = R.id.rotateloadingCache;
      RotateLoading rotateloadingCache = (RotateLoading) AppLockUtils.findChildViewById(id, rootView);
      if (rotateloadingCache == null) {
        break missingId;
      }

      id = R.id.rotateloadingDownload;
      RotateLoading rotateloadingDownload = (RotateLoading) AppLockUtils.findChildViewById(id, rootView);
      if (rotateloadingDownload == null) {
        break missingId;
      }

      id = R.id.rotateloadingLargeFiles;
      RotateLoading rotateloadingLargeFiles = (RotateLoading) AppLockUtils.findChildViewById(id, rootView);
      if (rotateloadingLargeFiles == null) {
        break missingId;
      }

      id = R.id.tv_calculating;
      TextView tvCalculating = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvCalculating == null) {
        break missingId;
      }

      id = R.id.tvNoJunk;
      TextView tvNoJunk = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvNoJunk == null) {
        break missingId;
      }

      id = R.id.tv_pkg_name;
      TextView tvPkgName = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvPkgName == null) {
        break missingId;
      }

      id = R.id.tvTotalCache;
      TextView tvTotalCache = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvTotalCache == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      LinearLayout viewLoading = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (viewLoading == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; layoutPadding receives the
      // nested toolbar binding, not the raw view.
      return new ActivityJunkfileBinding((RelativeLayout) rootView, adViewContainer, avProgress,
          btnCleanUp, cleanJunkFileView, imgFileApk, binding_layoutPadding, lnSystemCache,
          recyclerView, rotateloadingApks, rotateloadingCache, rotateloadingDownload,
          rotateloadingLargeFiles, tvCalculating, tvNoJunk, tvPkgName, tvTotalCache, tvType,
          viewLoading);
    }
    // The numeric id becomes its full resource name, so the exception text names the missing view
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
