/*
 * Binds layout_notification_hide_normal: a RelativeLayout root with a content TextView, an icon
 * ImageView and a title TextView. inflate produces the tree and bind resolves the three child ids.
 * bind fails fast with a NullPointerException naming the resource of the first id not found.
 * Callers use getRoot for the RelativeLayout and the public fields for its children.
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

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class LayoutNotificationHideNormalBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView titleTv;

  private LayoutNotificationHideNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTv, @NonNull ImageView iconIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.iconIv = iconIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationHideNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationHideNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout's own root, which bind expects;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_notification_hide_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationHideNormalBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks it up and breaks on null. The order content_tv, icon_iv, title_tv
    // decides which id the error names.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      // Every cast, including the root to RelativeLayout, throws ClassCastException if the layout
      // declares a different widget type.
      return new LayoutNotificationHideNormalBinding((RelativeLayout) rootView, contentTv, iconIv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
