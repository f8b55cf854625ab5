/*
 * Gives typed access to the ic_quality_dialog layout: a CardView root holding a confirm button, a
 * RadioGroup and four RadioButtons. An instance comes from inflate, which inflates the layout and
 * calls bind, or from bind on an existing root. bind looks up all six children in order and
 * returns a binding only when each is present; the first one not found is named in a
 * NullPointerException.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class IcQualityDialogBinding implements RootViewHolder {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * The radio buttons are bound as separate fields as well; each is looked up by id from the root,
   * not from this group.
   */
  @NonNull
  public final RadioGroup radioGroupQuality;

  @NonNull
  public final RadioButton radioHigh;

  @NonNull
  public final RadioButton radioLow;

  @NonNull
  public final RadioButton radioMedium;

  @NonNull
  public final RadioButton radioveryLow;

  private IcQualityDialogBinding(@NonNull CardView rootView, @NonNull Button btnConfirm,
      @NonNull RadioGroup radioGroupQuality, @NonNull RadioButton radioHigh,
      @NonNull RadioButton radioLow, @NonNull RadioButton radioMedium,
      @NonNull RadioButton radioveryLow) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.radioGroupQuality = radioGroupQuality;
    this.radioHigh = radioHigh;
    this.radioLow = radioLow;
    this.radioMedium = radioMedium;
    this.radioveryLow = radioveryLow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IcQualityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcQualityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the root's layout params; the
    // addView below attaches it only on request and needs parent non-null then.
    View root = inflater.inflate(R.layout.ic_quality_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcQualityDialogBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = (Button) AppLockUtils.findChildViewById(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.radioGroupQuality;
      // A null here ends the block at once, so none of the radio buttons are looked up when the
      // group is missing.
      RadioGroup radioGroupQuality = (RadioGroup) AppLockUtils.findChildViewById(id, rootView);
      if (radioGroupQuality == null) {
        break missingId;
      }

      id = R.id.radioHigh;
      RadioButton radioHigh = (RadioButton) AppLockUtils.findChildViewById(id, rootView);
      if (radioHigh == null) {
        break missingId;
      }

      id = R.id.radioLow;
      RadioButton radioLow = (RadioButton) AppLockUtils.findChildViewById(id, rootView);
      if (radioLow == null) {
        break missingId;
      }

      id = R.id.radioMedium;
      RadioButton radioMedium = (RadioButton) AppLockUtils.findChildViewById(id, rootView);
      if (radioMedium == null) {
        break missingId;
      }

      id = R.id.radioveryLow;
      RadioButton radioveryLow = (RadioButton) AppLockUtils.findChildViewById(id, rootView);
      if (radioveryLow == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout whose root is another type fails here with
      // ClassCastException after all lookups have passed.
      return new IcQualityDialogBinding((CardView) rootView, btnConfirm, radioGroupQuality,
          radioHigh, radioLow, radioMedium, radioveryLow);
    }
    // id still holds the id of the failed lookup, e.g. R.id.radioLow when only that button is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
