/*
 * Binds layout_notification_manager, a LinearLayout root with four LinearLayout children: llBoost,
 * llCleanup, llHome and llPin. inflate passes its root to bind, which looks up each id in that
 * order. bind builds the binding only when all four are present. A missing id ends in a
 * NullPointerException carrying the resource name, so a layout edit that drops or renames one of
 * these ids shows up at bind time rather than as a later null field.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class LayoutNotificationManagerBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBoost;

  @NonNull
  public final LinearLayout llCleanup;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llPin;

  private LayoutNotificationManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBoost, @NonNull LinearLayout llCleanup, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llPin) {
    this.rootView = rootView;
    this.llBoost = llBoost;
    this.llCleanup = llCleanup;
    this.llHome = llHome;
    this.llPin = llPin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: parent is null and attachToParent is false, so the addView
    // branch is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent here only shapes layout params; the attachToParent flag alone decides whether addView
    // runs.
    View root = inflater.inflate(R.layout.layout_notification_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationManagerBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ll_home is absent, ll_boost and ll_cleanup resolve and the third lookup returns
    // null. The break then skips the constructor with id equal to R.id.ll_home, and the message
    // names ll_home.
    missingId: {
      id = R.id.ll_boost;
      LinearLayout llBoost = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llBoost == null) {
        break missingId;
      }

      id = R.id.ll_cleanup;
      LinearLayout llCleanup = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llCleanup == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_pin;
      LinearLayout llPin = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llPin == null) {
        break missingId;
      }

      return new LayoutNotificationManagerBinding((LinearLayout) rootView, llBoost, llCleanup,
          llHome, llPin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
