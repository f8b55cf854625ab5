/*
 * Binds the layout_notification_alarm tree to typed fields: an icon, an image frame and three
 * TextViews under a FrameLayout root. inflate builds the tree and hands its root to bind. bind
 * looks up each child id in a fixed order through AppLockUtils.findChildViewById. It either
 * returns a complete binding or throws, naming the first id not found. The private constructor
 * sets every field once, so a binding never holds a partial set of views.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class LayoutNotificationAlarmBinding implements RootViewHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final FrameLayout image;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutNotificationAlarmBinding(@NonNull FrameLayout rootView, @NonNull ImageView imIcon,
      @NonNull FrameLayout image, @NonNull TextView tvAction, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imIcon = imIcon;
    this.image = image;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: there is no parent for layout params and nothing is added, so the
    // caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notification_alarm, parent, false);
    // With attachToRoot false the inflater returns the layout root rather than the parent, so bind
    // gets the view it expects. Attaching is then done here by hand, which requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationAlarmBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a null result leaves it holding the failing id.
    // Example: im_icon and image resolve, tv_action returns null, and the break leaves id equal to
    // R.id.tv_action, so the message names that resource.
    missingId: {
      id = R.id.im_icon;
      ImageView imIcon = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.image;
      FrameLayout image = (FrameLayout) AppLockUtils.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout, otherwise it throws
      // ClassCastException.
      return new LayoutNotificationAlarmBinding((FrameLayout) rootView, imIcon, image, tvAction,
          tvContent, tvTitle);
    }
    // The label and this String local share the name missingId; labels have their own namespace,
    // so this compiles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
