/*
 * Binds the two views of the dup_sdcard_dialog_dupicate layout, an OK button and a title text,
 * under a LinearLayout root. Both inflate overloads funnel into bind, which throws with the
 * missing view's resource name rather than returning a partly filled holder.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DupSdcardDialogDupicateBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button okSd;

  @NonNull
  public final TextView titleSd;

  private DupSdcardDialogDupicateBinding(@NonNull LinearLayout rootView, @NonNull Button okSd,
      @NonNull TextView titleSd) {
    this.rootView = rootView;
    this.okSd = okSd;
    this.titleSd = titleSd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DupSdcardDialogDupicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DupSdcardDialogDupicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by hand below, and only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dup_sdcard_dialog_dupicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DupSdcardDialogDupicateBinding bind(@NonNull View rootView) {
    int id;
    // ok_sd is checked before title_sd, so if both are missing the error names ok_sd.
    missingId: {
      id = R.id.ok_sd;
      Button okSd = (Button) AppLockUtils.findChildViewById(id, rootView);
      if (okSd == null) {
        break missingId;
      }

      id = R.id.title_sd;
      TextView titleSd = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (titleSd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DupSdcardDialogDupicateBinding((LinearLayout) rootView, okSd, titleSd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
