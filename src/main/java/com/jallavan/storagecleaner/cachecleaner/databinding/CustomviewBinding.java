/*
 * Wraps the customview layout, a CardView root that holds the appinfo, share and uninstall
 * LinearLayouts. inflate passes the inflated root to bind, which checks three child ids in order
 * and either builds the binding or throws with the name of the first missing one. cardView is the
 * root itself, so no lookup stands behind it.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class CustomviewBinding implements RootViewHolder {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout appinfo;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout uninstall;

  private CustomviewBinding(@NonNull CardView rootView, @NonNull LinearLayout appinfo,
      @NonNull CardView cardView, @NonNull LinearLayout share, @NonNull LinearLayout uninstall) {
    this.rootView = rootView;
    this.appinfo = appinfo;
    this.cardView = cardView;
    this.share = share;
    this.uninstall = uninstall;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.customview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with the id that was missing.
    int id;
    missingId: {
      id = R.id.appinfo;
      LinearLayout appinfo = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (appinfo == null) {
        break missingId;
      }

      // The root is cast here, between the appinfo and share lookups. A missing appinfo is
      // therefore reported before a wrong root type is noticed, while a non-CardView root throws
      // ClassCastException before share is checked. cardView and the private root field hold the
      // same object.
      CardView cardView = (CardView) rootView;

      id = R.id.share;
      LinearLayout share = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (share == null) {
        break missingId;
      }

      id = R.id.uninstall;
      LinearLayout uninstall = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (uninstall == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor; it is the same object that was already
      // cast above.
      return new CustomviewBinding((CardView) rootView, appinfo, cardView, share, uninstall);
    }
    // Only one id is named even when several are missing; if share and uninstall are both absent,
    // the message names share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
