/*
 * Binds the layout_splash_smart_charger layout, a RelativeLayout root with a close ImageView and a
 * turn-on TextView, to final fields. inflate creates the view tree and passes it to bind, which
 * resolves both children by id and throws with the missing view's resource name if either is
 * absent.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class LayoutSplashSmartChargerBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView tvTurnOn;

  private LayoutSplashSmartChargerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icClose, @NonNull TextView tvTurnOn) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.tvTurnOn = tvTurnOn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashSmartChargerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashSmartChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_splash_smart_charger, parent, false);
    // With attachToParent true the parent must be non-null, since the root is added through
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashSmartChargerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order ic_close then tv_turn_on, and id keeps the last one tried so the
    // failure message names it.
    missingId: {
      id = R.id.ic_close;
      ImageView icClose = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.tv_turn_on;
      TextView tvTurnOn = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvTurnOn == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view tree with another root type throws
      // ClassCastException.
      return new LayoutSplashSmartChargerBinding((RelativeLayout) rootView, icClose, tvTurnOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
