/*
 * Binds the activity_lock_gesture_self_unlock layout. Inflation produces a view tree, and bind
 * resolves six child views by ID into final fields of a holder whose root is a LinearLayout.
 * Compared with the gesture layout above, this one adds a more button, and its unlockLayout field
 * is not looked up at all but is the root view itself. Any absent child makes bind throw instead
 * of returning a partial holder.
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

public final class ActivityLockGestureSelfUnlockBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final RelativeLayout layoutPadding;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView lockTip;

  /**
   * Same object as the root view. bind assigns it from the root instead of a lookup, so it is
   * non-null whenever the holder exists.
   */
  @NonNull
  public final LinearLayout unlockLayout;

  @NonNull
  public final PatternLockView unlockLockView;

  /**
   * Private; bind is the only caller and passes only views that passed their null checks.
   */
  private ActivityLockGestureSelfUnlockBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnMore,
      @NonNull RelativeLayout layoutPadding, @NonNull ImageView lockIcon,
      @NonNull TextView lockTip, @NonNull LinearLayout unlockLayout,
      @NonNull PatternLockView unlockLockView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.layoutPadding = layoutPadding;
    this.lockIcon = lockIcon;
    this.lockTip = lockTip;
    this.unlockLayout = unlockLayout;
    this.unlockLockView = unlockLockView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockGestureSelfUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockGestureSelfUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards leaves attachment to attachToParent. A
    // true attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_lock_gesture_self_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockGestureSelfUnlockBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved, so the error after the labeled block can report which lookup
    // failed. The checks run in a fixed order, so only the first missing view is reported even if
    // several are absent.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (btnMore == null) {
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

      id = R.id.lock_tip;
      TextView lockTip = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (lockTip == null) {
        break missingId;
      }

      // The root doubles as unlockLayout. id is not changed for this step, because a cast cannot
      // yield null and so never breaks out.
      LinearLayout unlockLayout = (LinearLayout) rootView;

      id = R.id.unlock_lock_view;
      PatternLockView unlockLockView = (PatternLockView) AppLockUtils.findChildViewById(id, rootView);
      if (unlockLockView == null) {
        break missingId;
      }

      // Both rootView and unlockLayout receive the same cast root. A root that is not a
      // LinearLayout throws ClassCastException, already at the earlier cast.
      return new ActivityLockGestureSelfUnlockBinding((LinearLayout) rootView, btnBack, btnMore,
          layoutPadding, lockIcon, lockTip, unlockLayout, unlockLockView);
    }
    // Reached only through a break, with id still set to the failing lookup. It throws instead of
    // returning a holder with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
