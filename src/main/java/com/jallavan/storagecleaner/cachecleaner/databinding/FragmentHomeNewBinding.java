/*
 * Gives typed access to fragment_home_new, whose root is a NestedScrollView containing an ad
 * container, a LinearLayout and two RecyclerViews, one horizontal and one vertical by name. Both
 * inflate overloads create the root and pass it to bind, which resolves the four children by id in
 * a fixed order. If any lookup returns null, binding stops and a NullPointerException names that
 * view. The holder is built only when every child is present.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class FragmentHomeNewBinding implements RootViewHolder {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * The LinearLayout bound from home_lini; only its type and id are known here.
   */
  @NonNull
  public final LinearLayout homeLini;

  @NonNull
  public final RecyclerView rcvHomeHorizontal;

  @NonNull
  public final RecyclerView rcvHomeVertical;

  private FragmentHomeNewBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LinearLayout homeLini,
      @NonNull RecyclerView rcvHomeHorizontal, @NonNull RecyclerView rcvHomeVertical) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.homeLini = homeLini;
    this.rcvHomeHorizontal = rcvHomeHorizontal;
    this.rcvHomeVertical = rcvHomeVertical;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached and without a parent, so the root's layout attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so the root exists before it is added; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is ad_view_container, home_lini, rcv_home_horizontal, rcv_home_vertical; the
      // first null among these decides the error text.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) AppLockUtils.findChildViewById(id, rootView);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.home_lini;
      LinearLayout homeLini = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (homeLini == null) {
        break missingId;
      }

      id = R.id.rcv_home_horizontal;
      RecyclerView rcvHomeHorizontal = (RecyclerView) AppLockUtils.findChildViewById(id, rootView);
      if (rcvHomeHorizontal == null) {
        break missingId;
      }

      id = R.id.rcv_home_vertical;
      RecyclerView rcvHomeVertical = (RecyclerView) AppLockUtils.findChildViewById(id, rootView);
      if (rcvHomeVertical == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so a layout with another root type throws
      // ClassCastException here.
      return new FragmentHomeNewBinding((NestedScrollView) rootView, adViewContainer, homeLini,
          rcvHomeHorizontal, rcvHomeVertical);
    }
    // id is left at the failed lookup's value, and its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
