/*
 * Keeps typed references to the views of the dfragment_display layout. It has no logic of its own
 * beyond finding views and checking them. An instance comes from one of the inflate overloads or
 * from bind. Inflate builds the tree from the layout resource and passes its root to bind. Bind
 * searches the tree for each required child by id, in a fixed order, and builds the binding only
 * once all of them are found. The binding holds the root LinearLayout, returned by getRoot, plus
 * twenty-one public final views: an ad container, a back ImageButton, a toolbar and eighteen
 * TextViews. They are assigned once and never reassigned.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DfragmentDisplayBinding implements RootViewHolder {
  /**
   * The root passed to bind, narrowed to LinearLayout; only getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvDefaultOrientation;

  @NonNull
  public final TextView tvDisplayBucket;

  @NonNull
  public final TextView tvDisplayDpi;

  @NonNull
  public final TextView tvIndependentHeight;

  @NonNull
  public final TextView tvIndependentWidth;

  @NonNull
  public final TextView tvLogicalDensity;

  @NonNull
  public final TextView tvMaxGpu;

  @NonNull
  public final TextView tvPhysicalSize;

  @NonNull
  public final TextView tvRefreshRate;

  @NonNull
  public final TextView tvScaledDensity;

  @NonNull
  public final TextView tvScreenName;

  @NonNull
  public final TextView tvScreenSize;

  @NonNull
  public final TextView tvScreenTotalHeight;

  @NonNull
  public final TextView tvScreenTotalWidth;

  @NonNull
  public final TextView tvUsableHeight;

  @NonNull
  public final TextView tvUsableWidth;

  @NonNull
  public final TextView tvXdpi;

  @NonNull
  public final TextView tvYdpi;

  /**
   * Private, so every instance comes from bind. The argument order must match the call in bind,
   * because all eighteen TextView parameters share one type and a swap would still compile.
   */
  private DfragmentDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageButton btnBack,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvDefaultOrientation,
      @NonNull TextView tvDisplayBucket, @NonNull TextView tvDisplayDpi,
      @NonNull TextView tvIndependentHeight, @NonNull TextView tvIndependentWidth,
      @NonNull TextView tvLogicalDensity, @NonNull TextView tvMaxGpu,
      @NonNull TextView tvPhysicalSize, @NonNull TextView tvRefreshRate,
      @NonNull TextView tvScaledDensity, @NonNull TextView tvScreenName,
      @NonNull TextView tvScreenSize, @NonNull TextView tvScreenTotalHeight,
      @NonNull TextView tvScreenTotalWidth, @NonNull TextView tvUsableHeight,
      @NonNull TextView tvUsableWidth, @NonNull TextView tvXdpi, @NonNull TextView tvYdpi) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnBack = btnBack;
    this.toolbar = toolbar;
    this.tvDefaultOrientation = tvDefaultOrientation;
    this.tvDisplayBucket = tvDisplayBucket;
    this.tvDisplayDpi = tvDisplayDpi;
    this.tvIndependentHeight = tvIndependentHeight;
    this.tvIndependentWidth = tvIndependentWidth;
    this.tvLogicalDensity = tvLogicalDensity;
    this.tvMaxGpu = tvMaxGpu;
    this.tvPhysicalSize = tvPhysicalSize;
    this.tvRefreshRate = tvRefreshRate;
    this.tvScaledDensity = tvScaledDensity;
    this.tvScreenName = tvScreenName;
    this.tvScreenSize = tvScreenSize;
    this.tvScreenTotalHeight = tvScreenTotalHeight;
    this.tvScreenTotalWidth = tvScreenTotalWidth;
    this.tvUsableHeight = tvUsableHeight;
    this.tvUsableWidth = tvUsableWidth;
    this.tvXdpi = tvXdpi;
    this.tvYdpi = tvYdpi;
  }

  /**
   * Returns the same object bind received, not a copy or a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root's layout_ attributes have no parent
   * to build layout params from.
   */
  @NonNull
  public static DfragmentDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfragmentDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind expects.
    // With true it would return the parent. The parent, when given, still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.dfragment_display, parent, false);
    // Passing true with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks twenty-one children in order and returns a binding only if none of the lookups returns
   * null. Otherwise it throws NullPointerException naming the first id that failed.
   */
  @NonNull
  public static DfragmentDisplayBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that, after a break, it still holds the id that was being
    // looked up.
    int id;
    // Each break exits this block past the return and lands on the throw below. The return is
    // reached only if all twenty-one lookups succeeded.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = AppLockUtils.findChildViewById(id, rootView);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = AppLockUtils.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = AppLockUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_default_orientation;
      TextView tvDefaultOrientation = AppLockUtils.findChildViewById(id, rootView);
      if (tvDefaultOrientation == null) {
        break missingId;
      }

      id = R.id.tv_display_bucket;
      TextView tvDisplayBucket = AppLockUtils.findChildViewById(id, rootView);
      if (tvDisplayBucket == null) {
        break missingId;
      }

      id = R.id.tv_display_dpi;
      TextView tvDisplayDpi = AppLockUtils.findChildViewById(id, rootView);
      if (tvDisplayDpi == null) {
        break missingId;
      }

      id = R.id.tv_independent_height;
      TextView tvIndependentHeight = AppLockUtils.findChildViewById(id, rootView);
      if (tvIndependentHeight == null) {
        break missingId;
      }

      id = R.id.tv_independent_width;
      TextView tvIndependentWidth = AppLockUtils.findChildViewById(id, rootView);
      if (tvIndependentWidth == null) {
        break missingId;
      }

      id = R.id.tv_logical_density;
      TextView tvLogicalDensity = AppLockUtils.findChildViewById(id, rootView);
      if (tvLogicalDensity == null) {
        break missingId;
      }

      // Example: if tv_max_gpu is missing, the eight lookups before it have already succeeded, id
      // now equals R.id.tv_max_gpu, and the break reports that id. The later ids are never
      // checked, so a second missing view shows up only after the first is fixed.
      id = R.id.tv_max_gpu;
      TextView tvMaxGpu = AppLockUtils.findChildViewById(id, rootView);
      if (tvMaxGpu == null) {
        break missingId;
      }

      id = R.id.tv_physical_size;
      TextView tvPhysicalSize = AppLockUtils.findChildViewById(id, rootView);
      if (tvPhysicalSize == null) {
        break missingId;
      }

      id = R.id.tv_refresh_rate;
      TextView tvRefreshRate = AppLockUtils.findChildViewById(id, rootView);
      if (tvRefreshRate == null) {
        break missingId;
      }

      id = R.id.tv_scaled_density;
      TextView tvScaledDensity = AppLockUtils.findChildViewById(id, rootView);
      if (tvScaledDensity == null) {
        break missingId;
      }

      id = R.id.tv_screen_name;
      TextView tvScreenName = AppLockUtils.findChildViewById(id, rootView);
      if (tvScreenName == null) {
        break missingId;
      }

      id = R.id.tv_screen_size;
      TextView tvScreenSize = AppLockUtils.findChildViewById(id, rootView);
      if (tvScreenSize == null) {
        break missingId;
      }

      id = R.id.tv_screen_total_height;
      TextView tvScreenTotalHeight = AppLockUtils.findChildViewById(id, rootView);
      if (tvScreenTotalHeight == null) {
        break missingId;
      }

      id = R.id.tv_screen_total_width;
      TextView tvScreenTotalWidth = AppLockUtils.findChildViewById(id, rootView);
      if (tvScreenTotalWidth == null) {
        break missingId;
      }

      id = R.id.tv_usable_height;
      TextView tvUsableHeight = AppLockUtils.findChildViewById(id, rootView);
      if (tvUsableHeight == null) {
        break missingId;
      }

      id = R.id.tv_usable_width;
      TextView tvUsableWidth = AppLockUtils.findChildViewById(id, rootView);
      if (tvUsableWidth == null) {
        break missingId;
      }

      id = R.id.tv_xdpi;
      TextView tvXdpi = AppLockUtils.findChildViewById(id, rootView);
      if (tvXdpi == null) {
        break missingId;
      }

      // Last lookup; after this check every local passed to the constructor is non-null.
      id = R.id.tv_ydpi;
      TextView tvYdpi = AppLockUtils.findChildViewById(id, rootView);
      if (tvYdpi == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      // It runs only after every child was found.
      return new DfragmentDisplayBinding((LinearLayout) rootView, adViewContainer, btnBack, toolbar,
          tvDefaultOrientation, tvDisplayBucket, tvDisplayDpi, tvIndependentHeight,
          tvIndependentWidth, tvLogicalDensity, tvMaxGpu, tvPhysicalSize, tvRefreshRate,
          tvScaledDensity, tvScreenName, tvScreenSize, tvScreenTotalHeight, tvScreenTotalWidth,
          tvUsableHeight, tvUsableWidth, tvXdpi, tvYdpi);
    }
    // Converts the numeric id into a readable name of the form package:type/entry. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch by type must expect NullPointerException here, not a resource or
    // inflation exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
