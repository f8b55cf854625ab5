/*
 * Binds activity_smart_charger_boost, whose only required child is a PinChargerView; inflate
 * creates the tree, and bind either returns the binding or throws an exception naming the missing
 * id.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.widget.PinChargerView;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ActivitySmartChargerBoostBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;
  /**
   * App-specific widget; the lookup result is cast directly, so the layout must declare
   * pinChargerView with this class or a subclass.
   */
  @NonNull
  public final PinChargerView pinChargerView;
  private ActivitySmartChargerBoostBinding(@NonNull RelativeLayout rootView,
      @NonNull PinChargerView pinChargerView) {
    this.rootView = rootView;
    this.pinChargerView = pinChargerView;
  }
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static ActivitySmartChargerBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ActivitySmartChargerBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root, not the parent, comes back and goes to bind.
    View root = inflater.inflate(R.layout.activity_smart_charger_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ActivitySmartChargerBoostBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the failure path can only name pinChargerView.
    missingId: {
      id = R.id.pinChargerView;
      PinChargerView pinChargerView = (PinChargerView) AppLockUtils.findChildViewById(id, rootView);
      if (pinChargerView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top element is a
      // RelativeLayout.
      return new ActivitySmartChargerBoostBinding((RelativeLayout) rootView, pinChargerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
