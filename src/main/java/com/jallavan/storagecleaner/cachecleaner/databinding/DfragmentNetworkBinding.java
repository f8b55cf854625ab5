/*
 * Wraps the views of the dfragment_network layout as typed final fields so screen code can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads or hand an already inflated tree to bind, and both paths end in bind. bind fetches
 * sixteen child views by id in a fixed order and passes them, with the root, to the private
 * constructor. If any lookup comes back null, bind stops at that view and throws with the view's
 * resource name, so an instance only exists when every view was found.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.deviceinfo.fragments.Network.CircularProgressView;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DfragmentNetworkBinding implements RootViewHolder {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the given view to LinearLayout, so
   * the layout's outermost element must be one or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final MaterialButton btnWifiScan;

  @NonNull
  public final MaterialCardView cardConnectionStatus;

  @NonNull
  public final ImageView ivConnectionIcon;

  @NonNull
  public final LinearLayout layoutSpeedTest;

  @NonNull
  public final ProgressBar progressSpeed;

  @NonNull
  public final RecyclerView recyclerNetworkInfo;

  /**
   * Typed as the app's own CircularProgressView, so the element with id signal_strength_view must
   * be that class for the cast in bind to succeed.
   */
  @NonNull
  public final CircularProgressView signalStrengthView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvConnectionStatus;

  @NonNull
  public final TextView tvDownloadSpeed;

  @NonNull
  public final TextView tvSignalStrength;

  @NonNull
  public final TextView tvUploadSpeed;

  private DfragmentNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageButton btnBack,
      @NonNull MaterialButton btnRefresh, @NonNull MaterialButton btnWifiScan,
      @NonNull MaterialCardView cardConnectionStatus, @NonNull ImageView ivConnectionIcon,
      @NonNull LinearLayout layoutSpeedTest, @NonNull ProgressBar progressSpeed,
      @NonNull RecyclerView recyclerNetworkInfo, @NonNull CircularProgressView signalStrengthView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvConnectionStatus, @NonNull TextView tvDownloadSpeed,
      @NonNull TextView tvSignalStrength, @NonNull TextView tvUploadSpeed) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnBack = btnBack;
    this.btnRefresh = btnRefresh;
    this.btnWifiScan = btnWifiScan;
    this.cardConnectionStatus = cardConnectionStatus;
    this.ivConnectionIcon = ivConnectionIcon;
    this.layoutSpeedTest = layoutSpeedTest;
    this.progressSpeed = progressSpeed;
    this.recyclerNetworkInfo = recyclerNetworkInfo;
    this.signalStrengthView = signalStrengthView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvConnectionStatus = tvConnectionStatus;
    this.tvDownloadSpeed = tvDownloadSpeed;
    this.tvSignalStrength = tvSignalStrength;
    this.tvUploadSpeed = tvUploadSpeed;
  }

  /**
   * Satisfies RootViewHolder by handing back the same LinearLayout that bind received, not a child
   * of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not derived from
   * any container.
   */
  @NonNull
  public static DfragmentNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static DfragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attachToRoot, so the inflater can use parent to build
    // layout params while this method controls attaching; inflating with true would return the
    // parent instead of the layout root and hand the wrong view to bind.
    View root = inflater.inflate(R.layout.dfragment_network, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, after the layout params were already taken from
      // that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view through AppLockUtils.findChildViewById and casts it to its
   * declared type, so a view of another class under the same id raises ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public static DfragmentNetworkBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that came
    // back null.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw below; the first missing view in this order wins, so if both btn_back
    // and toolbar are absent, the message names btn_back.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) AppLockUtils.findChildViewById(id, rootView);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = (ImageButton) AppLockUtils.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      MaterialButton btnRefresh = (MaterialButton) AppLockUtils.findChildViewById(id, rootView);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_wifi_scan;
      MaterialButton btnWifiScan = (MaterialButton) AppLockUtils.findChildViewById(id, rootView);
      if (btnWifiScan == null) {
        break missingId;
      }

      id = R.id.card_connection_status;
      MaterialCardView cardConnectionStatus = (MaterialCardView) AppLockUtils.findChildViewById(id, rootView);
      if (cardConnectionStatus == null) {
        break missingId;
      }

      id = R.id.iv_connection_icon;
      ImageView ivConnectionIcon = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (ivConnectionIcon == null) {
        break missingId;
      }

      id = R.id.layout_speed_test;
      LinearLayout layoutSpeedTest = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (layoutSpeedTest == null) {
        break missingId;
      }

      id = R.id.progress_speed;
      ProgressBar progressSpeed = (ProgressBar) AppLockUtils.findChildViewById(id, rootView);
      if (progressSpeed == null) {
        break missingId;
      }

      id = R.id.recycler_network_info;
      RecyclerView recyclerNetworkInfo = (RecyclerView) AppLockUtils.findChildViewById(id, rootView);
      if (recyclerNetworkInfo == null) {
        break missingId;
      }

      id = R.id.signal_strength_view;
      CircularProgressView signalStrengthView = (CircularProgressView) AppLockUtils.findChildViewById(id, rootView);
      if (signalStrengthView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) AppLockUtils.findChildViewById(id, rootView);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) AppLockUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_connection_status;
      TextView tvConnectionStatus = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvConnectionStatus == null) {
        break missingId;
      }

      id = R.id.tv_download_speed;
      TextView tvDownloadSpeed = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.tv_signal_strength;
      TextView tvSignalStrength = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvSignalStrength == null) {
        break missingId;
      }

      id = R.id.tv_upload_speed;
      TextView tvUploadSpeed = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvUploadSpeed == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new DfragmentNetworkBinding((LinearLayout) rootView, adViewContainer, btnBack,
          btnRefresh, btnWifiScan, cardConnectionStatus, ivConnectionIcon, layoutSpeedTest,
          progressSpeed, recyclerNetworkInfo, signalStrengthView, swipeRefresh, toolbar,
          tvConnectionStatus, tvDownloadSpeed, tvSignalStrength, tvUploadSpeed);
    }
    // Turns the failing id into its full resource name, so the error points at the layout element
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a complete binding or this exception, never a partly filled
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
