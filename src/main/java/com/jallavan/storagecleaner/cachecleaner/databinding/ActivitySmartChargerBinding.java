/*
 * Binds the activity_smart_charger layout: an ad container, a padding layout, a content column and
 * a nested splash section that gets its own LayoutSplashSmartChargerBinding. bind checks the plain
 * views first, then finds the splash root, and only then hands that sub-view to the nested
 * binding's bind. The outer binding is therefore created only after both levels succeed, and a
 * missing view at this level is reported before the nested bind runs.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ActivitySmartChargerBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final FrameLayout adViewContainer;
  @NonNull
  public final RelativeLayout layoutPadding;
  @NonNull
  public final LinearLayout llContent;
  /**
   * Holds a nested binding rather than a raw view; it is produced by
   * LayoutSplashSmartChargerBinding.bind from the ll_splash_charger view.
   */
  @NonNull
  public final LayoutSplashSmartChargerBinding llSplashCharger;
  private ActivitySmartChargerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout layoutPadding,
      @NonNull LinearLayout llContent, @NonNull LayoutSplashSmartChargerBinding llSplashCharger) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.layoutPadding = layoutPadding;
    this.llContent = llContent;
    this.llSplashCharger = llSplashCharger;
  }
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static ActivitySmartChargerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ActivitySmartChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root, which bind needs;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_smart_charger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ActivitySmartChargerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) AppLockUtils.findChildViewById(id, rootView);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.layout_padding;
      RelativeLayout layoutPadding = (RelativeLayout) AppLockUtils.findChildViewById(id, rootView);
      if (layoutPadding == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_splash_charger;
      // Looked up as a plain View without a cast; the typed wrapping happens in the nested bind
      // call below.
      View llSplashCharger = AppLockUtils.findChildViewById(id, rootView);
      if (llSplashCharger == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here and passes straight to the caller,
      // so it never becomes this method's missing-view message.
      LayoutSplashSmartChargerBinding binding_llSplashCharger = LayoutSplashSmartChargerBinding.bind(llSplashCharger);

      return new ActivitySmartChargerBinding((RelativeLayout) rootView, adViewContainer,
          layoutPadding, llContent, binding_llSplashCharger);
    }
    // Only the four ids checked above can reach this point, ad_view_container first and
    // ll_splash_charger last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
