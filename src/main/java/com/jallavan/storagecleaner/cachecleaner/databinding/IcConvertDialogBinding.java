/*
 * Binds the convert dialog layout, a LinearLayout root holding a convert button and a format
 * spinner, to two final fields. The inflate overloads create the view tree and pass it to bind.
 * bind looks up both children and throws on the first one absent, so the private constructor only
 * receives non-null views.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class IcConvertDialogBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConvert;

  @NonNull
  public final Spinner formatSpinner;

  private IcConvertDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnConvert,
      @NonNull Spinner formatSpinner) {
    this.rootView = rootView;
    this.btnConvert = btnConvert;
    this.formatSpinner = formatSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcConvertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static IcConvertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any attach happens before bind, so a missing child still leaves the root inside parent when
    // the exception is thrown.
    View root = inflater.inflate(R.layout.ic_convert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcConvertDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported.
    int id;
    // If neither the button nor the spinner is found, the break after btnConvert means only
    // btnConvert is named.
    missingId: {
      id = R.id.btnConvert;
      Button btnConvert = (Button) AppLockUtils.findChildViewById(id, rootView);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.formatSpinner;
      Spinner formatSpinner = (Spinner) AppLockUtils.findChildViewById(id, rootView);
      if (formatSpinner == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new IcConvertDialogBinding((LinearLayout) rootView, btnConvert, formatSpinner);
    }
    // Turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
