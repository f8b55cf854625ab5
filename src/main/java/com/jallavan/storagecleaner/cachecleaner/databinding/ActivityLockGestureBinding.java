/*
 * Wraps the views of the activity_lock_gesture layout in a holder with final fields, so callers
 * reach the back button, padding container, lock icon, pattern view and tip text without their own
 * lookups. Either inflate method builds the layout and hands its root to bind. bind looks up each
 * child by ID and either returns the holder or throws, naming the first view it could not find.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.security.applock.widget.PatternLockView;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ActivityLockGestureBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout layoutPadding;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final PatternLockView lockPatternView;

  @NonNull
  public final TextView lockTip;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityLockGestureBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull RelativeLayout layoutPadding, @NonNull ImageView lockIcon,
      @NonNull PatternLockView lockPatternView, @NonNull TextView lockTip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutPadding = layoutPadding;
    this.lockIcon = lockIcon;
    this.lockPatternView = lockPatternView;
    this.lockTip = lockTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is
   * attached nowhere. The caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityLockGestureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout parameters, and
    // attaching is done by hand below. With attachToParent true and a null parent, the addView
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_lock_gesture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockGestureBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress. A null result breaks out with id still naming
    // that view, so the exception after the block reports the first missing view in lookup order.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_padding;
      RelativeLayout layoutPadding = (RelativeLayout) AppLockUtils.findChildViewById(id, rootView);
      if (layoutPadding == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.lock_pattern_view;
      PatternLockView lockPatternView = (PatternLockView) AppLockUtils.findChildViewById(id, rootView);
      if (lockPatternView == null) {
        break missingId;
      }

      id = R.id.lock_tip;
      TextView lockTip = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (lockTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityLockGestureBinding((LinearLayout) rootView, btnBack, layoutPadding,
          lockIcon, lockPatternView, lockTip);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
