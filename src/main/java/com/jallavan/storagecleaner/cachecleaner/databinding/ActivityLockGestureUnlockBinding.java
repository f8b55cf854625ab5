/*
 * Holds typed references to the views of the activity_lock_gesture_unlock layout, whose root is a
 * RelativeLayout. The inflate overloads create the tree and pass its root to bind. bind resolves
 * eight children by ID, in alphabetical order of their IDs. It returns a holder only if every one
 * is present; otherwise it throws, naming the first absent ID. The root itself is exposed twice,
 * through getRoot and through the unlockLayout field.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.security.applock.widget.PatternLockView;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ActivityLockGestureUnlockBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appLabel;

  @NonNull
  public final ImageView appLogo;

  /**
   * Typed as ImageView. The cast in bind throws ClassCastException if the layout gives bg_layout
   * another view type.
   */
  @NonNull
  public final ImageView bgLayout;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final TextView unlockFailTip;

  @NonNull
  public final ImageView unlockIcon;

  /**
   * Refers to the same RelativeLayout as rootView, not to a separate child.
   */
  @NonNull
  public final RelativeLayout unlockLayout;

  @NonNull
  public final PatternLockView unlockLockView;

  @NonNull
  public final TextView unlockText;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private ActivityLockGestureUnlockBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appLabel, @NonNull ImageView appLogo, @NonNull ImageView bgLayout,
      @NonNull ImageView btnMore, @NonNull TextView unlockFailTip, @NonNull ImageView unlockIcon,
      @NonNull RelativeLayout unlockLayout, @NonNull PatternLockView unlockLockView,
      @NonNull TextView unlockText) {
    this.rootView = rootView;
    this.appLabel = appLabel;
    this.appLogo = appLogo;
    this.bgLayout = bgLayout;
    this.btnMore = btnMore;
    this.unlockFailTip = unlockFailTip;
    this.unlockIcon = unlockIcon;
    this.unlockLayout = unlockLayout;
    this.unlockLockView = unlockLockView;
    this.unlockText = unlockText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockGestureUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockGestureUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the parent, if any, only supplies layout parameters.
    // attachToParent then decides whether addView runs, and addView throws if parent is null.
    View root = inflater.inflate(R.layout.activity_lock_gesture_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockGestureUnlockBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the view that was missing. For
    // example, if only unlock_text is absent, the seven earlier lookups pass and the message names
    // unlock_text.
    int id;
    missingId: {
      id = R.id.app_label;
      TextView appLabel = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (appLabel == null) {
        break missingId;
      }

      id = R.id.app_logo;
      ImageView appLogo = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      ImageView bgLayout = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.unlock_fail_tip;
      TextView unlockFailTip = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (unlockFailTip == null) {
        break missingId;
      }

      id = R.id.unlock_icon;
      ImageView unlockIcon = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (unlockIcon == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step cannot fail. id still names unlock_icon
      // until the next assignment.
      RelativeLayout unlockLayout = (RelativeLayout) rootView;

      id = R.id.unlock_lock_view;
      PatternLockView unlockLockView = (PatternLockView) AppLockUtils.findChildViewById(id, rootView);
      if (unlockLockView == null) {
        break missingId;
      }

      id = R.id.unlock_text;
      TextView unlockText = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (unlockText == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException at the earlier
      // cast, before this point.
      return new ActivityLockGestureUnlockBinding((RelativeLayout) rootView, appLabel, appLogo,
          bgLayout, btnMore, unlockFailTip, unlockIcon, unlockLayout, unlockLockView, unlockText);
    }
    // getResourceName converts the failing ID into its full package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
