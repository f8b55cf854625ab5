/*
 * Binds the dup_activity_dupicate_row layout, which holds a toolbar and a status text under a
 * LinearLayout root. inflate builds the tree and calls bind, which finds both children by ID and
 * returns them in one holder, or throws a NullPointerException naming the first missing ID.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DupActivityDupicateRowBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; instances come only from bind once both views are found.
   */
  private DupActivityDupicateRowBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DupActivityDupicateRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DupActivityDupicateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; when attachToParent is true the view is added below,
    // which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.dup_activity_dupicate_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DupActivityDupicateRowBinding bind(@NonNull View rootView) {
    // id keeps the ID being looked up, so if the toolbar is found but tvStatus is not, the error
    // names R.id.tvStatus.
    int id;
    missingId: {
      id = R.id.toolbar;
      // The cast expects the androidx.appcompat Toolbar class at this ID.
      Toolbar toolbar = (Toolbar) AppLockUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new DupActivityDupicateRowBinding((LinearLayout) rootView, toolbar, tvStatus);
    }
    // Only reached after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
