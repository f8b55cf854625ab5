/*
 * Binds the layout_window_deepboost layout: a RelativeLayout root holding a back ImageView, a
 * toolbar LinearLayout, a PowerScanView and a title TextView. inflate produces the tree and bind
 * resolves the four children in a fixed order, stopping at the first absent one and throwing with
 * its resource name. Unlike LayoutToolbarBinding, llToolbar here is a child found by the
 * ll_toolbar id rather than the root itself.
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
import com.jallavan.storagecleaner.cachecleaner.widget.PowerScanView;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class LayoutWindowDeepboostBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imBackToolbar;

  /**
   * Looked up by id, so it is a separate view from rootView and from what getRoot returns.
   */
  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final PowerScanView powerScanView;

  @NonNull
  public final TextView tvToolbar;

  private LayoutWindowDeepboostBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imBackToolbar, @NonNull LinearLayout llToolbar,
      @NonNull PowerScanView powerScanView, @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.imBackToolbar = imBackToolbar;
    this.llToolbar = llToolbar;
    this.powerScanView = powerScanView;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWindowDeepboostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWindowDeepboostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_window_deepboost, parent, false);
    // attachToParent true needs a non-null parent or parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWindowDeepboostBinding bind(@NonNull View rootView) {
    int id;
    // id holds the latest id tried, so a break from this block names the missing view in the
    // exception.
    missingId: {
      id = R.id.im_back_toolbar;
      ImageView imBackToolbar = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (imBackToolbar == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.powerScanView;
      // The view under powerScanView must be a PowerScanView or this cast throws
      // ClassCastException; a null result passes the cast and is caught by the check below.
      PowerScanView powerScanView = (PowerScanView) AppLockUtils.findChildViewById(id, rootView);
      if (powerScanView == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvToolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a RelativeLayout for this
      // cast to succeed.
      return new LayoutWindowDeepboostBinding((RelativeLayout) rootView, imBackToolbar, llToolbar,
          powerScanView, tvToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
