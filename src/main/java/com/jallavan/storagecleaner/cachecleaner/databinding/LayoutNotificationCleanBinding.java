/*
 * Binds layout_notification_clean, a LinearLayout root with an icon ImageView and two TextViews.
 * Both inflate overloads end in bind; the one-argument form inflates with no parent and no
 * attachment. bind checks the three ids in declaration order and builds the binding only after
 * every one is found. Callers can therefore use each field without null checks.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class LayoutNotificationCleanBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView tvCleanSpam;

  @NonNull
  public final TextView tvContent;

  private LayoutNotificationCleanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconIv, @NonNull TextView tvCleanSpam, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.tvCleanSpam = tvCleanSpam;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive layout params from it
    // without adding the view. Attachment, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.layout_notification_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationCleanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon_iv, tv_clean_spam, tv_content in that order. If both icon_iv and tv_content
    // are missing, only icon_iv is reported, because the first null breaks out of the block.
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.tv_clean_spam;
      TextView tvCleanSpam = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvCleanSpam == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout's top element is of that type; a mismatch throws
      // ClassCastException.
      return new LayoutNotificationCleanBinding((LinearLayout) rootView, iconIv, tvCleanSpam,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
