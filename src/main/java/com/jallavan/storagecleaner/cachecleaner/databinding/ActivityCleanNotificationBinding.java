/*
 * Binds the activity_clean_notification layout: a LinearLayout root with a padding LinearLayout,
 * an included empty-state layout, a RecyclerView and a TextView. bind looks each one up in order
 * and stops at the first null, throwing a NullPointerException that names that id. Otherwise it
 * builds the binding through the private constructor. The inflate overloads only create the view
 * tree, attach it if asked, and forward the root to bind.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ActivityCleanNotificationBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here layout_padding is a plain LinearLayout, not an included toolbar binding as in the other
   * layouts of this package.
   */
  @NonNull
  public final LinearLayout layoutPadding;

  /**
   * Wraps the included ll_empty view in LayoutViewEmptyBinding, so the empty-state children are
   * reached through it.
   */
  @NonNull
  public final LayoutViewEmptyBinding llEmpty;

  @NonNull
  public final RecyclerView rcvNotification;

  @NonNull
  public final TextView tvClean;

  private ActivityCleanNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPadding, @NonNull LayoutViewEmptyBinding llEmpty,
      @NonNull RecyclerView rcvNotification, @NonNull TextView tvClean) {
    this.rootView = rootView;
    this.layoutPadding = layoutPadding;
    this.llEmpty = llEmpty;
    this.rcvNotification = rcvNotification;
    this.tvClean = tvClean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the view is added below so that the returned view is
    // the layout root, not the parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_clean_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_padding;
      LinearLayout layoutPadding = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (layoutPadding == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      View llEmpty = AppLockUtils.findChildViewById(id, rootView);
      if (llEmpty == null) {
        break missingId;
      }
      // The include is bound before rcv_notification is checked, so a failure inside
      // LayoutViewEmptyBinding.bind surfaces before any later missing-id error.
      LayoutViewEmptyBinding binding_llEmpty = LayoutViewEmptyBinding.bind(llEmpty);

      id = R.id.rcv_notification;
      RecyclerView rcvNotification = (RecyclerView) AppLockUtils.findChildViewById(id, rootView);
      if (rcvNotification == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvClean == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a different root type gives a
      // ClassCastException, not the missing-view message.
      return new ActivityCleanNotificationBinding((LinearLayout) rootView, layoutPadding,
          binding_llEmpty, rcvNotification, tvClean);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
