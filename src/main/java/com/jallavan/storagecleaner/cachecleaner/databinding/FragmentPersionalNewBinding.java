/*
 * Provides typed references for the fragment_persional_new layout: one FrameLayout container and
 * six LinearLayout rows under a LinearLayout root. inflate builds the hierarchy and passes it to
 * bind. bind checks the seven children in order and either constructs the binding or throws for
 * the first child it cannot find. Every field is assigned once in the private constructor and
 * never changes.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class FragmentPersionalNewBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llLikeFb;

  @NonNull
  public final LinearLayout llOtherapp;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llUpgrade;

  private FragmentPersionalNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llLikeFb, @NonNull LinearLayout llOtherapp,
      @NonNull LinearLayout llSettings, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llUpgrade) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.llFeedback = llFeedback;
    this.llLikeFb = llLikeFb;
    this.llOtherapp = llOtherapp;
    this.llSettings = llSettings;
    this.llShare = llShare;
    this.llUpgrade = llUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersionalNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersionalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent just supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_persional_new, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersionalNewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its id.
    int id;
    missingId: {
      // Lookup order follows the field order, so with several views missing the exception names
      // the earliest one, ad_view_container first.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) AppLockUtils.findChildViewById(id, rootView);
      if (adViewContainer == null) {
        break missingId;
      }

      // Each row is cast to LinearLayout; a view of a different type under this id throws
      // ClassCastException.
      id = R.id.ll_feedback;
      LinearLayout llFeedback = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_like_fb;
      LinearLayout llLikeFb = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llLikeFb == null) {
        break missingId;
      }

      id = R.id.ll_otherapp;
      LinearLayout llOtherapp = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llOtherapp == null) {
        break missingId;
      }

      id = R.id.ll_settings;
      LinearLayout llSettings = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llShare == null) {
        break missingId;
      }

      // The last check; only when ll_upgrade is also found does control reach the constructor.
      id = R.id.ll_upgrade;
      LinearLayout llUpgrade = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llUpgrade == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, because several of them share the
      // LinearLayout type and a swap would compile silently.
      return new FragmentPersionalNewBinding((LinearLayout) rootView, adViewContainer, llFeedback,
          llLikeFb, llOtherapp, llSettings, llShare, llUpgrade);
    }
    // Reached only after a break; id names the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
