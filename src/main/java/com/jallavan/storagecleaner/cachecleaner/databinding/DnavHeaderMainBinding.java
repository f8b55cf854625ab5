/*
 * Binds the dnav_header_main layout, keeping its LinearLayout root plus two TextViews found by id.
 * inflate builds the view tree and hands it to bind, which checks each required child before
 * constructing the holder. Here the root serves two roles: it is returned by getRoot and is also
 * exposed as llNavHeaderParent.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DnavHeaderMainBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout llNavHeaderParent;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvModelNumber;

  /**
   * Reachable only through bind, after both TextView lookups returned non-null.
   */
  private DnavHeaderMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNavHeaderParent, @NonNull TextView tvDeviceName,
      @NonNull TextView tvModelNumber) {
    this.rootView = rootView;
    this.llNavHeaderParent = llNavHeaderParent;
    this.tvDeviceName = tvDeviceName;
    this.tvModelNumber = tvModelNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DnavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DnavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root instead of parent.
    View root = inflater.inflate(R.layout.dnav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DnavHeaderMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The root itself is this view, so no lookup or null check is needed; a non-LinearLayout
      // root fails here with ClassCastException.
      LinearLayout llNavHeaderParent = (LinearLayout) rootView;

      id = R.id.tv_device_name;
      // If this lookup is null, id still names tv_device_name and the message reports it;
      // tv_model_number is then never checked.
      TextView tvDeviceName = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_model_number;
      TextView tvModelNumber = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvModelNumber == null) {
        break missingId;
      }

      return new DnavHeaderMainBinding((LinearLayout) rootView, llNavHeaderParent, tvDeviceName,
          tvModelNumber);
    }
    // Reached only through a break, so id always holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
