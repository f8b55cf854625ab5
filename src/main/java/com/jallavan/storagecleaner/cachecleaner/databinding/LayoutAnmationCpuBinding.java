/*
 * Holds typed references to two LottieAnimationView children and one TextView of
 * layout_anmation_cpu, and exposes the RelativeLayout root as llMain. inflate inflates the layout
 * and delegates to bind. bind checks the three children in order and throws a NullPointerException
 * naming the first one that is absent; otherwise it builds the instance.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class LayoutAnmationCpuBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView llAnmationDone;

  @NonNull
  public final LottieAnimationView llAnmationScan;

  /**
   * This is the same object that getRoot returns. bind assigns it by casting the root, not by a
   * lookup.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final TextView tvContent;

  private LayoutAnmationCpuBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView llAnmationDone, @NonNull LottieAnimationView llAnmationScan,
      @NonNull RelativeLayout llMain, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llAnmationDone = llAnmationDone;
    this.llAnmationScan = llAnmationScan;
    this.llMain = llMain;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnmationCpuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnmationCpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params even when it is not attached. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_anmation_cpu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnmationCpuBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it set to the missing view. For example,
    // it holds R.id.ll_anmation_scan if only ll_anmation_done exists.
    missingId: {
      id = R.id.ll_anmation_done;
      LottieAnimationView llAnmationDone = (LottieAnimationView) AppLockUtils.findChildViewById(id, rootView);
      if (llAnmationDone == null) {
        break missingId;
      }

      id = R.id.ll_anmation_scan;
      LottieAnimationView llAnmationScan = (LottieAnimationView) AppLockUtils.findChildViewById(id, rootView);
      if (llAnmationScan == null) {
        break missingId;
      }

      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutAnmationCpuBinding((RelativeLayout) rootView, llAnmationDone, llAnmationScan,
          llMain, tvContent);
    }
    // getResourceName turns the numeric id into "package:type/entry" text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
