/*
 * Binds the batch conversion dialog layout to final fields: a LinearLayout root with a
 * select-images button, a start-conversion button, a quality seek bar, a format spinner and a text
 * view. Both inflate overloads inflate the layout and pass its root to bind. bind resolves all
 * five children before the private constructor runs, so every field is non-null once an instance
 * exists, and an absent child ends in an exception naming it.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class IcBatchConversionDialogBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelectImages;

  @NonNull
  public final Button btnStartConversion;

  @NonNull
  public final SeekBar seekBarQuality;

  @NonNull
  public final Spinner spinnerFormat;

  @NonNull
  public final TextView textQuality;

  private IcBatchConversionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSelectImages, @NonNull Button btnStartConversion,
      @NonNull SeekBar seekBarQuality, @NonNull Spinner spinnerFormat,
      @NonNull TextView textQuality) {
    this.rootView = rootView;
    this.btnSelectImages = btnSelectImages;
    this.btnStartConversion = btnStartConversion;
    this.seekBarQuality = seekBarQuality;
    this.spinnerFormat = spinnerFormat;
    this.textQuality = textQuality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcBatchConversionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise it is dereferenced to add the
   * root.
   */
  @NonNull
  public static IcBatchConversionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so that bind receives the layout root itself, not the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.ic_batch_conversion_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcBatchConversionDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported.
    int id;
    // Each lookup records its ID in id first, so a break leaves id on the failed one. With both
    // seekBarQuality and textQuality absent, the message names seekBarQuality, because it is
    // checked first.
    missingId: {
      id = R.id.btnSelectImages;
      Button btnSelectImages = (Button) AppLockUtils.findChildViewById(id, rootView);
      if (btnSelectImages == null) {
        break missingId;
      }

      id = R.id.btnStartConversion;
      Button btnStartConversion = (Button) AppLockUtils.findChildViewById(id, rootView);
      if (btnStartConversion == null) {
        break missingId;
      }

      id = R.id.seekBarQuality;
      SeekBar seekBarQuality = (SeekBar) AppLockUtils.findChildViewById(id, rootView);
      if (seekBarQuality == null) {
        break missingId;
      }

      id = R.id.spinnerFormat;
      Spinner spinnerFormat = (Spinner) AppLockUtils.findChildViewById(id, rootView);
      if (spinnerFormat == null) {
        break missingId;
      }

      id = R.id.textQuality;
      TextView textQuality = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (textQuality == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new IcBatchConversionDialogBinding((LinearLayout) rootView, btnSelectImages,
          btnStartConversion, seekBarQuality, spinnerFormat, textQuality);
    }
    // Converts the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
