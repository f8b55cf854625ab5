/*
 * Wraps the dsell_internal_stroge layout in one holder. inflate builds the view tree and passes
 * its root to bind, which looks up a progress bar and two text views by ID and stores them with
 * the root in final fields. The public fields give direct access to the child views, and getRoot
 * returns the root typed as a LinearLayout.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DsellInternalStrogeBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarInternalStroge;

  @NonNull
  public final TextView txtStrogeSpace;

  @NonNull
  public final TextView txtUserPersent;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private DsellInternalStrogeBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarInternalStroge, @NonNull TextView txtStrogeSpace,
      @NonNull TextView txtUserPersent) {
    this.rootView = rootView;
    this.progressBarInternalStroge = progressBarInternalStroge;
    this.txtStrogeSpace = txtStrogeSpace;
    this.txtUserPersent = txtUserPersent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsellInternalStrogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsellInternalStrogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so it can build fitting layout params, but attaching is left
    // false and done by addView below; a true attachToParent with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dsell_internal_stroge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsellInternalStrogeBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so a break reports the first view found
    // missing; for example, if the progress bar and txtStrogeSpace are found but txtUserPersent is
    // not, the message names R.id.txtUserPersent.
    int id;
    missingId: {
      id = R.id.progressBarInternalStroge;
      ProgressBar progressBarInternalStroge = (ProgressBar) AppLockUtils.findChildViewById(id, rootView);
      if (progressBarInternalStroge == null) {
        break missingId;
      }

      id = R.id.txtStrogeSpace;
      TextView txtStrogeSpace = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (txtStrogeSpace == null) {
        break missingId;
      }

      id = R.id.txtUserPersent;
      TextView txtUserPersent = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (txtUserPersent == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type ends in a
      // ClassCastException instead of the missing-view error.
      return new DsellInternalStrogeBinding((LinearLayout) rootView, progressBarInternalStroge,
          txtStrogeSpace, txtUserPersent);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
