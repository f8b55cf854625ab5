/*
 * Binds the dup_activity_dupicate_main layout. inflate creates the view tree and passes its root
 * to bind, which fetches twelve child views by ID in a fixed order: an ad container frame, a scan
 * button, five category cards, a ripple background, a Lottie animation view, a toolbar and two
 * text views. If each is found, they are stored together with the LinearLayout root in final
 * public fields; the first lookup that returns null ends binding with a NullPointerException
 * naming that ID. getRoot exposes the root with its concrete type.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.jallavan.storagecleaner.cachecleaner.R;
import com.skyfishjy.library.RippleBackground;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DupActivityDupicateMainBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageButton btnScan;

  @NonNull
  public final MaterialCardView cvAudio;

  @NonNull
  public final MaterialCardView cvDoc;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final MaterialCardView cvOther;

  @NonNull
  public final MaterialCardView cvVideo;

  @NonNull
  public final RippleBackground imScanBg;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvScanStatus;

  @NonNull
  public final TextView tvScanningPath;

  /**
   * Private and takes every view at once, so a binding is never partly filled; bind checks all
   * twelve children before calling it.
   */
  private DupActivityDupicateMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageButton btnScan,
      @NonNull MaterialCardView cvAudio, @NonNull MaterialCardView cvDoc,
      @NonNull MaterialCardView cvImage, @NonNull MaterialCardView cvOther,
      @NonNull MaterialCardView cvVideo, @NonNull RippleBackground imScanBg,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull Toolbar toolbar,
      @NonNull TextView tvScanStatus, @NonNull TextView tvScanningPath) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnScan = btnScan;
    this.cvAudio = cvAudio;
    this.cvDoc = cvDoc;
    this.cvImage = cvImage;
    this.cvOther = cvOther;
    this.cvVideo = cvVideo;
    this.imScanBg = imScanBg;
    this.lottieAnimationView = lottieAnimationView;
    this.toolbar = toolbar;
    this.tvScanStatus = tvScanStatus;
    this.tvScanningPath = tvScanningPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DupActivityDupicateMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DupActivityDupicateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the returned root is the inflated layout itself, which bind
    // then casts; the parent is used only for layout params, and addView attaches it when
    // requested.
    View root = inflater.inflate(R.layout.dup_activity_dupicate_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DupActivityDupicateMainBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; after a break it still holds the ID that failed, and
    // lookups after it are skipped.
    int id;
    missingId: {
      // Lookups run top to bottom, so with two views missing only the earlier one is reported; if
      // the ad container is found but btnScan is not, the message names R.id.btnScan.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) AppLockUtils.findChildViewById(id, rootView);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btnScan;
      ImageButton btnScan = (ImageButton) AppLockUtils.findChildViewById(id, rootView);
      if (btnScan == null) {
        break missingId;
      }

      // The five category cards are all MaterialCardView; a layout that declares one of these IDs
      // on a plain view makes the cast throw ClassCastException rather than reach the missing-view
      // error.
      id = R.id.cvAudio;
      MaterialCardView cvAudio = (MaterialCardView) AppLockUtils.findChildViewById(id, rootView);
      if (cvAudio == null) {
        break missingId;
      }

      id = R.id.cvDoc;
      MaterialCardView cvDoc = (MaterialCardView) AppLockUtils.findChildViewById(id, rootView);
      if (cvDoc == null) {
        break missingId;
      }

      id = R.id.cvImage;
      MaterialCardView cvImage = (MaterialCardView) AppLockUtils.findChildViewById(id, rootView);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.cvOther;
      MaterialCardView cvOther = (MaterialCardView) AppLockUtils.findChildViewById(id, rootView);
      if (cvOther == null) {
        break missingId;
      }

      id = R.id.cvVideo;
      MaterialCardView cvVideo = (MaterialCardView) AppLockUtils.findChildViewById(id, rootView);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.im_scan_bg;
      // RippleBackground and LottieAnimationView come from their own libraries, so the layout must
      // declare those exact classes or subclasses for these casts to pass.
      RippleBackground imScanBg = (RippleBackground) AppLockUtils.findChildViewById(id, rootView);
      if (imScanBg == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView =
          (LottieAnimationView) AppLockUtils.findChildViewById(id, rootView);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar, so the layout element with this ID must be that
      // class or a subclass of it.
      Toolbar toolbar = (Toolbar) AppLockUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvScanStatus;
      TextView tvScanStatus = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvScanStatus == null) {
        break missingId;
      }

      id = R.id.tvScanningPath;
      TextView tvScanningPath = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvScanningPath == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException at this
      // cast.
      return new DupActivityDupicateMainBinding((LinearLayout) rootView, adViewContainer, btnScan,
          cvAudio, cvDoc, cvImage, cvOther, cvVideo, imScanBg, lottieAnimationView, toolbar,
          tvScanStatus, tvScanningPath);
    }
    // getResourceName converts the failing numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
