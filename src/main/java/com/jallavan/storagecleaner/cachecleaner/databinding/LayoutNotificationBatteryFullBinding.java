/*
 * Binds layout_notification_battery_full, a FrameLayout root holding one required FrameLayout
 * child with id image. inflate builds the tree and defers to bind, which returns a binding only
 * when that child is found.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class LayoutNotificationBatteryFullBinding implements RootViewHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout image;

  private LayoutNotificationBatteryFullBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationBatteryFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationBatteryFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notification_battery_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationBatteryFullBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labelled block has one failure exit: a null result for R.id.image
    // skips the return and falls through to the throw.
    missingId: {
      id = R.id.image;
      FrameLayout image = (FrameLayout) AppLockUtils.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      return new LayoutNotificationBatteryFullBinding((FrameLayout) rootView, image);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
