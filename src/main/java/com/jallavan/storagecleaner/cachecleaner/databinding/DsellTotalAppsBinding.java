/*
 * Binds the dsell_total_apps layout: inflate creates the view tree and hands the root to bind,
 * which finds two CardViews and two TextViews by ID and keeps them, with the LinearLayout root, in
 * final fields. Lookups run in a fixed order, and the first one that returns null stops binding
 * with an exception naming that ID.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DsellTotalAppsBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView systemApps;

  @NonNull
  public final TextView txtSyetemApps;

  @NonNull
  public final TextView txtUserApps;

  @NonNull
  public final CardView userapp;

  /**
   * Private, so a binding exists only once bind has found all four child views.
   */
  private DsellTotalAppsBinding(@NonNull LinearLayout rootView, @NonNull CardView systemApps,
      @NonNull TextView txtSyetemApps, @NonNull TextView txtUserApps, @NonNull CardView userapp) {
    this.rootView = rootView;
    this.systemApps = systemApps;
    this.txtSyetemApps = txtSyetemApps;
    this.txtUserApps = txtUserApps;
    this.userapp = userapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsellTotalAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsellTotalAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater only uses the parent for layout params; the
    // view is added to the parent separately, and that step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dsell_total_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsellTotalAppsBinding bind(@NonNull View rootView) {
    // The labeled block acts as a single exit for every failed lookup, and id keeps the last ID
    // tried; if systemApps and txtSyetemApps are found but txtUserApps is null, the message names
    // R.id.txt_user_apps and userapp is never looked up.
    int id;
    missingId: {
      id = R.id.system_apps;
      // Each cast assumes the layout declares this ID on a view of that type; a mismatch throws
      // ClassCastException, not the missing-view exception.
      CardView systemApps = (CardView) AppLockUtils.findChildViewById(id, rootView);
      if (systemApps == null) {
        break missingId;
      }

      id = R.id.txt_syetem_apps;
      TextView txtSyetemApps = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (txtSyetemApps == null) {
        break missingId;
      }

      id = R.id.txt_user_apps;
      TextView txtUserApps = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (txtUserApps == null) {
        break missingId;
      }

      id = R.id.userapp;
      CardView userapp = (CardView) AppLockUtils.findChildViewById(id, rootView);
      if (userapp == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DsellTotalAppsBinding((LinearLayout) rootView, systemApps, txtSyetemApps,
          txtUserApps, userapp);
    }
    // Only a break reaches this line, so id is the ID that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
