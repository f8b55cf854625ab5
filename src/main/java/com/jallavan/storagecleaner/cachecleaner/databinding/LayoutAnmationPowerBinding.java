/*
 * Holds typed references to the views of layout_anmation_power: a RoundedImageView, a
 * RelativeLayout container, a LottieAnimationView and two TextViews, with the RelativeLayout root
 * also exposed as llMain. inflate inflates the layout and hands the root to bind. bind resolves
 * the five children in order and builds the instance only when all of them are present. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class LayoutAnmationPowerBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts the found view to RoundedImageView, so the layout must declare that class for
   * im_iconApp or a ClassCastException follows.
   */
  @NonNull
  public final RoundedImageView imIconApp;

  @NonNull
  public final RelativeLayout layoutAnimContainer;

  @NonNull
  public final LottieAnimationView llAnmationScan;

  /**
   * This is the root itself, assigned in bind without a lookup, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentDone;

  private LayoutAnmationPowerBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imIconApp, @NonNull RelativeLayout layoutAnimContainer,
      @NonNull LottieAnimationView llAnmationScan, @NonNull RelativeLayout llMain,
      @NonNull TextView tvContent, @NonNull TextView tvContentDone) {
    this.rootView = rootView;
    this.imIconApp = imIconApp;
    this.layoutAnimContainer = layoutAnimContainer;
    this.llAnmationScan = llAnmationScan;
    this.llMain = llMain;
    this.tvContent = tvContent;
    this.tvContentDone = tvContentDone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnmationPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnmationPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being attached. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_anmation_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnmationPowerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow field order, and a null result breaks to the error path with id still
    // set. Example: if tv_content is found but tv_content_done is not, the message names
    // tv_content_done.
    missingId: {
      id = R.id.im_iconApp;
      RoundedImageView imIconApp = (RoundedImageView) AppLockUtils.findChildViewById(id, rootView);
      if (imIconApp == null) {
        break missingId;
      }

      id = R.id.layout_anim_container;
      RelativeLayout layoutAnimContainer = (RelativeLayout) AppLockUtils.findChildViewById(id, rootView);
      if (layoutAnimContainer == null) {
        break missingId;
      }

      id = R.id.ll_anmation_scan;
      LottieAnimationView llAnmationScan = (LottieAnimationView) AppLockUtils.findChildViewById(id, rootView);
      if (llAnmationScan == null) {
        break missingId;
      }

      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_done;
      TextView tvContentDone = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvContentDone == null) {
        break missingId;
      }

      return new LayoutAnmationPowerBinding((RelativeLayout) rootView, imIconApp,
          layoutAnimContainer, llAnmationScan, llMain, tvContent, tvContentDone);
    }
    // Only the first missing id is reported, as "<package>:id/<entry>". The lookups after it never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
