/*
 * Wraps the fragment_tool_new layout: a FrameLayout container, a LinearLayout container and two
 * RecyclerViews under a LinearLayout root. inflate creates the tree and bind resolves the four
 * children in order, failing on the first one that is absent. A returned binding therefore always
 * holds all four views.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class FragmentToolNewBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final RecyclerView rcvCleanBoost;

  @NonNull
  public final RecyclerView rcvSecurity;

  private FragmentToolNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LinearLayout bannerContainer,
      @NonNull RecyclerView rcvCleanBoost, @NonNull RecyclerView rcvSecurity) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bannerContainer = bannerContainer;
    this.rcvCleanBoost = rcvCleanBoost;
    this.rcvSecurity = rcvSecurity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is done by addView only when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_tool_new, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolNewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its id.
    int id;
    missingId: {
      // The containers are checked before the lists, so a layout missing both ad_view_container
      // and rcv_security reports ad_view_container.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) AppLockUtils.findChildViewById(id, rootView);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.rcv_clean_boost;
      RecyclerView rcvCleanBoost = (RecyclerView) AppLockUtils.findChildViewById(id, rootView);
      if (rcvCleanBoost == null) {
        break missingId;
      }

      // Both RecyclerViews are cast to the same type, so their order in the constructor call must
      // match the field order.
      id = R.id.rcv_security;
      RecyclerView rcvSecurity = (RecyclerView) AppLockUtils.findChildViewById(id, rootView);
      if (rcvSecurity == null) {
        break missingId;
      }

      // Non-LinearLayout roots throw ClassCastException at this cast.
      return new FragmentToolNewBinding((LinearLayout) rootView, adViewContainer, bannerContainer,
          rcvCleanBoost, rcvSecurity);
    }
    // id names the first view that was not found, taken from the last assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
