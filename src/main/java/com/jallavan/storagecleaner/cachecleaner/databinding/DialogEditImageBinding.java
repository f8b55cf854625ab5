/*
 * Binds the dialog_edit_image layout, which holds three SeekBar and TextView pairs for brightness,
 * contrast and saturation under a LinearLayout root. inflate creates the view tree and passes its
 * root to bind. bind resolves the six children by id in pair order and stops at the first one it
 * cannot find. Code that uses the holder reads the bars and labels through the public final
 * fields, and getRoot() supplies the view to show.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DialogEditImageBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from the lookup of R.id.brightnessSeekBar and never null afterwards, because bind
   * throws before construction if the lookup fails.
   */
  @NonNull
  public final SeekBar brightnessSeekBar;

  /**
   * Bound to R.id.brightnessValue and kept separate from the bar, so the shown text changes only
   * when calling code sets it.
   */
  @NonNull
  public final TextView brightnessValue;

  @NonNull
  public final SeekBar contrastSeekBar;

  @NonNull
  public final TextView contrastValue;

  @NonNull
  public final SeekBar saturationSeekBar;

  @NonNull
  public final TextView saturationValue;

  /**
   * Private, and called only at the end of bind once all six children have been found.
   */
  private DialogEditImageBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar brightnessSeekBar, @NonNull TextView brightnessValue,
      @NonNull SeekBar contrastSeekBar, @NonNull TextView contrastValue,
      @NonNull SeekBar saturationSeekBar, @NonNull TextView saturationValue) {
    this.rootView = rootView;
    this.brightnessSeekBar = brightnessSeekBar;
    this.brightnessValue = brightnessValue;
    this.contrastSeekBar = contrastSeekBar;
    this.contrastValue = contrastValue;
    this.saturationSeekBar = saturationSeekBar;
    this.saturationValue = saturationValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller positions the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit parent. A
    // true attachToParent then adds the root, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditImageBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so a break leaves the failing id for the exception below.
    int id;
    missingId: {
      // Lookups run brightness, contrast, then saturation, with each bar before its label. That
      // order decides which id is reported when several are missing.
      id = R.id.brightnessSeekBar;
      SeekBar brightnessSeekBar = (SeekBar) AppLockUtils.findChildViewById(id, rootView);
      if (brightnessSeekBar == null) {
        break missingId;
      }

      id = R.id.brightnessValue;
      TextView brightnessValue = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (brightnessValue == null) {
        break missingId;
      }

      id = R.id.contrastSeekBar;
      SeekBar contrastSeekBar = (SeekBar) AppLockUtils.findChildViewById(id, rootView);
      if (contrastSeekBar == null) {
        break missingId;
      }

      id = R.id.contrastValue;
      TextView contrastValue = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (contrastValue == null) {
        break missingId;
      }

      id = R.id.saturationSeekBar;
      SeekBar saturationSeekBar = (SeekBar) AppLockUtils.findChildViewById(id, rootView);
      if (saturationSeekBar == null) {
        break missingId;
      }

      id = R.id.saturationValue;
      TextView saturationValue = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (saturationValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogEditImageBinding((LinearLayout) rootView, brightnessSeekBar, brightnessValue,
          contrastSeekBar, contrastValue, saturationSeekBar, saturationValue);
    }
    // Example: if the layout lacks contrastValue, the first three lookups succeed, the fourth
    // returns null, and the message names R.id.contrastValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
