/*
 * Holds typed references to the views of the activity_antivirus layout so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate overloads
 * or pass an existing root to bind. Both paths end in bind, which looks up each required child by
 * id, wraps the included toolbar in its own LayoutToolbarBinding, and hands everything to the
 * private constructor. If any lookup returns null, bind throws instead of returning a partly
 * filled object, so every public field of a returned instance is set.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.widget.AntivirusScanView;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

/**
 * Implements RootViewHolder through getRoot, which returns the same RelativeLayout that bind
 * received.
 */
public final class ActivityAntivirusBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AntivirusScanView antivirusScanView;

  @NonNull
  public final ImageView imDangerous;

  @NonNull
  public final ImageView imVirus;

  @NonNull
  public final FrameLayout layoutFragment;

  /**
   * Not a raw view: the child with id layout_padding is wrapped in a LayoutToolbarBinding, so its
   * own children are reached through that binding.
   */
  @NonNull
  public final LayoutToolbarBinding layoutPadding;

  /**
   * Refers to the root view itself, not to a separate child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout llBackground;

  @NonNull
  public final RelativeLayout llDangerous;

  @NonNull
  public final RelativeLayout llVirus;

  @NonNull
  public final TextView tvCheckDangerous;

  @NonNull
  public final TextView tvCheckVirus;

  @NonNull
  public final TextView tvDangerousContent;

  @NonNull
  public final TextView tvNumberDangerous;

  @NonNull
  public final TextView tvNumberVirus;

  @NonNull
  public final TextView tvResolveAll;

  @NonNull
  public final TextView tvSkipDangerous;

  @NonNull
  public final TextView tvTotalIssues;

  @NonNull
  public final TextView tvVirusContent;

  /**
   * Private, so instances come only from bind, which has checked each looked-up argument for null
   * first.
   */
  private ActivityAntivirusBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AntivirusScanView antivirusScanView,
      @NonNull ImageView imDangerous, @NonNull ImageView imVirus,
      @NonNull FrameLayout layoutFragment, @NonNull LayoutToolbarBinding layoutPadding,
      @NonNull RelativeLayout llBackground, @NonNull RelativeLayout llDangerous,
      @NonNull RelativeLayout llVirus, @NonNull TextView tvCheckDangerous,
      @NonNull TextView tvCheckVirus, @NonNull TextView tvDangerousContent,
      @NonNull TextView tvNumberDangerous, @NonNull TextView tvNumberVirus,
      @NonNull TextView tvResolveAll, @NonNull TextView tvSkipDangerous,
      @NonNull TextView tvTotalIssues, @NonNull TextView tvVirusContent) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.antivirusScanView = antivirusScanView;
    this.imDangerous = imDangerous;
    this.imVirus = imVirus;
    this.layoutFragment = layoutFragment;
    this.layoutPadding = layoutPadding;
    this.llBackground = llBackground;
    this.llDangerous = llDangerous;
    this.llVirus = llVirus;
    this.tvCheckDangerous = tvCheckDangerous;
    this.tvCheckVirus = tvCheckVirus;
    this.tvDangerousContent = tvDangerousContent;
    this.tvNumberDangerous = tvNumberDangerous;
    this.tvNumberVirus = tvNumberVirus;
    this.tvResolveAll = tvResolveAll;
    this.tvSkipDangerous = tvSkipDangerous;
    this.tvTotalIssues = tvTotalIssues;
    this.tvVirusContent = tvVirusContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAntivirusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater ignores the layout_ attributes of the layout root
    // and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAntivirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent rather than the new view when it attaches. Adding the view by hand keeps root
    // pointing at the layout root that bind expects, while the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_antivirus, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAntivirusBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the first view that
    // was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips the
    // constructor. Only the first missing id is reported, in the order the lookups appear.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) AppLockUtils.findChildViewById(id, rootView);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.antivirusScanView;
      AntivirusScanView antivirusScanView =
          (AntivirusScanView) AppLockUtils.findChildViewById(id, rootView);
      if (antivirusScanView == null) {
        break missingId;
      }

      id = R.id.im_dangerous;
      ImageView imDangerous = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (imDangerous == null) {
        break missingId;
      }

      id = R.id.im_virus;
      ImageView imVirus = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (imVirus == null) {
        break missingId;
      }

      id = R.id.layout_fragment;
      FrameLayout layoutFragment = (FrameLayout) AppLockUtils.findChildViewById(id, rootView);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.layout_padding;
      View layoutPadding = AppLockUtils.findChildViewById(id, rootView);
      if (layoutPadding == null) {
        break missingId;
      }
      // Delegates to LayoutToolbarBinding.bind on the included view, which applies its own checks
      // to that subtree.
      LayoutToolbarBinding binding_layoutPadding = LayoutToolbarBinding.bind(layoutPadding);

      // No lookup happens here: the root is cast directly, so a root that is not a RelativeLayout
      // fails with a ClassCastException rather than the missing-view error.
      RelativeLayout llBackground = (RelativeLayout) rootView;

      id = R.id.ll_dangerous;
      RelativeLayout llDangerous = (RelativeLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llDangerous == null) {
        break missingId;
      }

      id = R.id.ll_virus;
      RelativeLayout llVirus = (RelativeLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llVirus == null) {
        break missingId;
      }

      id = R.id.tv_check_dangerous;
      TextView tvCheckDangerous = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvCheckDangerous == null) {
        break missingId;
      }

      id = R.id.tv_check_virus;
      TextView tvCheckVirus = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvCheckVirus == null) {
        break missingId;
      }

      id = R.id.tv_dangerous_content;
      TextView tvDangerousContent = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvDangerousContent == null) {
        break missingId;
      }

      id = R.id.tv_number_dangerous;
      TextView tvNumberDangerous = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvNumberDangerous == null) {
        break missingId;
      }

      id = R.id.tv_number_virus;
      TextView tvNumberVirus = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvNumberVirus == null) {
        break missingId;
      }

      id = R.id.tv_resolve_all;
      TextView tvResolveAll = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvResolveAll == null) {
        break missingId;
      }

      id = R.id.tv_skip_dangerous;
      TextView tvSkipDangerous = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvSkipDangerous == null) {
        break missingId;
      }

      id = R.id.tv_total_issues;
      TextView tvTotalIssues = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvTotalIssues == null) {
        break missingId;
      }

      id = R.id.tv_virus_content;
      TextView tvVirusContent = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvVirusContent == null) {
        break missingId;
      }

      return new ActivityAntivirusBinding((RelativeLayout) rootView, adViewContainer,
          antivirusScanView, imDangerous, imVirus, layoutFragment, binding_layoutPadding,
          llBackground, llDangerous, llVirus, tvCheckDangerous, tvCheckVirus, tvDangerousContent,
          tvNumberDangerous, tvNumberVirus, tvResolveAll, tvSkipDangerous, tvTotalIssues,
          tvVirusContent);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if im_virus
    // is absent, id still holds R.id.im_virus, and the message ends with that id in
    // package:id/im_virus form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
