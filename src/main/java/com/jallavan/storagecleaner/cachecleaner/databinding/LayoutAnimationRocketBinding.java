/*
 * Holds typed references to the views of the layout_animation_rocket layout so callers don't
 * repeat id lookups. The inflate overloads inflate the layout and pass its root to bind, and bind
 * can also be called on a root that is already inflated. bind looks up each required child in a
 * fixed order and calls the private constructor only after every lookup has succeeded. If a child
 * is missing, it throws a NullPointerException that names that child's id, so a returned instance
 * never has an empty field.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

/**
 * The fields are final and set once by bind, and getRoot and llMain return the same RelativeLayout
 * object.
 */
public final class LayoutAnimationRocketBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imRocket;

  @NonNull
  public final ImageView imScanning;

  @NonNull
  public final LottieAnimationView llAnmationDone;

  @NonNull
  public final RelativeLayout llAnmationStart;

  /**
   * This is not a child lookup: bind assigns the root itself here, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final RelativeLayout llProgress;

  @NonNull
  public final RelativeLayout llScaning;

  @NonNull
  public final TextView present;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvContent;

  private LayoutAnimationRocketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imRocket,
      @NonNull ImageView imScanning, @NonNull LottieAnimationView llAnmationDone,
      @NonNull RelativeLayout llAnmationStart, @NonNull RelativeLayout llMain,
      @NonNull RelativeLayout llProgress, @NonNull RelativeLayout llScaning,
      @NonNull TextView present, @NonNull ProgressBar progress, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imRocket = imRocket;
    this.imScanning = imScanning;
    this.llAnmationDone = llAnmationDone;
    this.llAnmationStart = llAnmationStart;
    this.llMain = llMain;
    this.llProgress = llProgress;
    this.llScaning = llScaning;
    this.present = present;
    this.progress = progress;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimationRocketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing is attached. The caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimationRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from parent but leaves attaching to the next step. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_animation_rocket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnimationRocketBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path. The
    // block ends normally only by returning.
    missingId: {
      id = R.id.im_rocket;
      ImageView imRocket = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (imRocket == null) {
        break missingId;
      }

      id = R.id.im_scanning;
      ImageView imScanning = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (imScanning == null) {
        break missingId;
      }

      id = R.id.ll_anmation_done;
      LottieAnimationView llAnmationDone = (LottieAnimationView) AppLockUtils.findChildViewById(id, rootView);
      if (llAnmationDone == null) {
        break missingId;
      }

      id = R.id.ll_anmation_start;
      RelativeLayout llAnmationStart = (RelativeLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llAnmationStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.ll_progress;
      RelativeLayout llProgress = (RelativeLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_scaning;
      RelativeLayout llScaning = (RelativeLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llScaning == null) {
        break missingId;
      }

      id = R.id.present;
      TextView present = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (present == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) AppLockUtils.findChildViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutAnimationRocketBinding((RelativeLayout) rootView, imRocket, imScanning,
          llAnmationDone, llAnmationStart, llMain, llProgress, llScaning, present, progress,
          tvContent);
    }
    // Example: if im_rocket and im_scanning are found but ll_anmation_done is not, id holds
    // R.id.ll_anmation_done. getResourceName turns it into "package:type/entry" text, so the
    // message ends with "<package>:id/ll_anmation_done". Lookups stop at the first missing view,
    // so only that one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
