/*
 * Binds the pattern-lock creation screen layout to typed fields: back and reset controls, a lock
 * icon, the PatternLockView and a tip text. inflate builds R.layout.activity_lock_create_pwd and
 * calls bind. bind looks up six ids in order and throws a NullPointerException carrying the
 * resource name of the first missing one. Here layoutPadding is a plain RelativeLayout found by
 * id, not a toolbar binding or the root.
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

public final class ActivityLockCreatePwdBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * btnReset is typed as TextView, so the layout may declare any TextView subclass, Button
   * included, under btn_reset.
   */
  @NonNull
  public final TextView btnReset;

  @NonNull
  public final RelativeLayout layoutPadding;

  @NonNull
  public final ImageView lockIcon;

  /**
   * PatternLockView comes from the com.security.applock.widget package; bind casts the
   * lock_pattern_view child to it.
   */
  @NonNull
  public final PatternLockView lockPatternView;

  @NonNull
  public final TextView lockTip;

  private ActivityLockCreatePwdBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnReset, @NonNull RelativeLayout layoutPadding,
      @NonNull ImageView lockIcon, @NonNull PatternLockView lockPatternView,
      @NonNull TextView lockTip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnReset = btnReset;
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

  @NonNull
  public static ActivityLockCreatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockCreatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the return value the layout root; attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_lock_create_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockCreatePwdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves the first missing id for the message; for
    // example, a missing lock_icon stops the block after two successful lookups and skips
    // lock_pattern_view and lock_tip.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (btnReset == null) {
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

      // Runs only when all six views were found; the root must itself be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivityLockCreatePwdBinding((LinearLayout) rootView, btnBack, btnReset,
          layoutPadding, lockIcon, lockPatternView, lockTip);
    }
    // Converts the id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
