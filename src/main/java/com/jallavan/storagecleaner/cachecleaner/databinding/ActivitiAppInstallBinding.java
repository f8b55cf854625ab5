/*
 * Binds the views of the activiti_app_install layout to final fields, with a LinearLayout as the
 * root. inflate builds the tree and passes it to bind. bind looks up twelve child views by id in a
 * fixed order and uses the root itself for layoutPadding. It calls the private constructor only
 * once every lookup has returned a view. The first id with no view stops the binding with a
 * NullPointerException that carries that id's resource name, so a returned instance never holds a
 * null field.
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

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ActivitiAppInstallBinding implements RootViewHolder {
  /**
   * Root of the tree given to bind, cast to LinearLayout; getRoot returns it, and layoutPadding
   * holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView avScan;

  @NonNull
  public final ImageView imIconApp;

  @NonNull
  public final ImageView imIconApp2;

  /**
   * Filled with the root rather than a looked-up child, so layout changes made through it affect
   * the whole tree.
   */
  @NonNull
  public final LinearLayout layoutPadding;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llScan;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPkgName;

  @NonNull
  public final TextView tvVirusName;

  @NonNull
  public final TextView useNow;

  /**
   * Private so that instances come only from bind, once all twelve lookups have found their views.
   */
  private ActivitiAppInstallBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView avScan, @NonNull ImageView imIconApp, @NonNull ImageView imIconApp2,
      @NonNull LinearLayout layoutPadding, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout llScan, @NonNull LinearLayout llTitle, @NonNull TextView tvAppname,
      @NonNull TextView tvContent, @NonNull TextView tvOk, @NonNull TextView tvPkgName,
      @NonNull TextView tvVirusName, @NonNull TextView useNow) {
    this.rootView = rootView;
    this.avScan = avScan;
    this.imIconApp = imIconApp;
    this.imIconApp2 = imIconApp2;
    this.layoutPadding = layoutPadding;
    this.llContent = llContent;
    this.llScan = llScan;
    this.llTitle = llTitle;
    this.tvAppname = tvAppname;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvPkgName = tvPkgName;
    this.tvVirusName = tvVirusName;
    this.useNow = useNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiAppInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place getRoot in a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitiAppInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so the result is the layout root; the parent, if given, only
    // supplies its layout params until it is added below.
    View root = inflater.inflate(R.layout.activiti_app_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout, or a child of another type, fails at its cast with a
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public static ActivitiAppInstallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break skips the return and reaches the throw, with id still set to the id whose lookup
    // returned null.
    missingId: {
      id = R.id.av_scan;
      // Casting null succeeds in Java, so the null check that follows is what catches a missing
      // view.
      LottieAnimationView avScan = (LottieAnimationView) AppLockUtils.findChildViewById(id, rootView);
      if (avScan == null) {
        break missingId;
      }

      id = R.id.im_iconApp;
      ImageView imIconApp = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (imIconApp == null) {
        break missingId;
      }

      id = R.id.im_iconApp2;
      ImageView imIconApp2 = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (imIconApp2 == null) {
        break missingId;
      }

      // This step does no lookup and leaves id unchanged, so a failure in the next lookup reports
      // ll_content and not this step.
      LinearLayout layoutPadding = (LinearLayout) rootView;

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      RelativeLayout llScan = (RelativeLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView tvAppname = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_pkg_name;
      TextView tvPkgName = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvPkgName == null) {
        break missingId;
      }

      id = R.id.tv_virus_name;
      TextView tvVirusName = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvVirusName == null) {
        break missingId;
      }

      id = R.id.use_now;
      TextView useNow = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (useNow == null) {
        break missingId;
      }

      // The root is cast once here and once above for layoutPadding, so both fields refer to the
      // same LinearLayout.
      return new ActivitiAppInstallBinding((LinearLayout) rootView, avScan, imIconApp, imIconApp2,
          layoutPadding, llContent, llScan, llTitle, tvAppname, tvContent, tvOk, tvPkgName,
          tvVirusName, useNow);
    }
    // Turns the numeric id into its full resource name; if tv_ok is missing, the message ends with
    // the package name followed by :id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
