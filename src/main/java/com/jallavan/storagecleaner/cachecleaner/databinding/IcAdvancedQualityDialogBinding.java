/*
 * Wraps the inflated advanced quality dialog layout so callers reach each widget through a final
 * field instead of repeated lookups. The root is a ScrollView holding a confirm button, three
 * check boxes, a quality radio group with five radio buttons, and a seek bar with its text view.
 * Either inflate overload builds the view tree and hands its root to bind; bind can also be called
 * directly on a view that already carries this layout. bind resolves every child before the
 * private constructor runs, so a constructed binding holds no null widget, and a missing child
 * throws instead.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class IcAdvancedQualityDialogBinding implements RootViewHolder {
  /**
   * Kept private and reached only through getRoot, which narrows the RootViewHolder return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox checkApplyFilters;

  @NonNull
  public final CheckBox checkResize;

  @NonNull
  public final CheckBox checkWatermark;

  @NonNull
  public final RadioButton radioCustom;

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

  @NonNull
  public final SeekBar seekBarCustomQuality;

  @NonNull
  public final TextView textCustomQuality;

  private IcAdvancedQualityDialogBinding(@NonNull ScrollView rootView, @NonNull Button btnConfirm,
      @NonNull CheckBox checkApplyFilters, @NonNull CheckBox checkResize,
      @NonNull CheckBox checkWatermark, @NonNull RadioButton radioCustom,
      @NonNull RadioGroup radioGroupQuality, @NonNull RadioButton radioHigh,
      @NonNull RadioButton radioLow, @NonNull RadioButton radioMedium,
      @NonNull RadioButton radioveryLow, @NonNull SeekBar seekBarCustomQuality,
      @NonNull TextView textCustomQuality) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.checkApplyFilters = checkApplyFilters;
    this.checkResize = checkResize;
    this.checkWatermark = checkWatermark;
    this.radioCustom = radioCustom;
    this.radioGroupQuality = radioGroupQuality;
    this.radioHigh = radioHigh;
    this.radioLow = radioLow;
    this.radioMedium = radioMedium;
    this.radioveryLow = radioveryLow;
    this.seekBarCustomQuality = seekBarCustomQuality;
    this.textCustomQuality = textCustomQuality;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a container.
   */
  @NonNull
  public static IcAdvancedQualityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static IcAdvancedQualityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // parent; passing parent still lets it build layout params that suit that container.
    View root = inflater.inflate(R.layout.ic_advanced_quality_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static IcAdvancedQualityDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported.
    int id;
    // id is assigned before each lookup, so breaking out of this labeled block leaves id holding
    // the child that came back null. Lookups run in this order: if both checkResize and radioHigh
    // are absent, only checkResize is named.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = (Button) AppLockUtils.findChildViewById(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.checkApplyFilters;
      CheckBox checkApplyFilters = (CheckBox) AppLockUtils.findChildViewById(id, rootView);
      if (checkApplyFilters == null) {
        break missingId;
      }

      id = R.id.checkResize;
      CheckBox checkResize = (CheckBox) AppLockUtils.findChildViewById(id, rootView);
      if (checkResize == null) {
        break missingId;
      }

      id = R.id.checkWatermark;
      CheckBox checkWatermark = (CheckBox) AppLockUtils.findChildViewById(id, rootView);
      if (checkWatermark == null) {
        break missingId;
      }

      id = R.id.radioCustom;
      RadioButton radioCustom = (RadioButton) AppLockUtils.findChildViewById(id, rootView);
      if (radioCustom == null) {
        break missingId;
      }

      id = R.id.radioGroupQuality;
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

      id = R.id.seekBarCustomQuality;
      SeekBar seekBarCustomQuality = (SeekBar) AppLockUtils.findChildViewById(id, rootView);
      if (seekBarCustomQuality == null) {
        break missingId;
      }

      id = R.id.textCustomQuality;
      TextView textCustomQuality = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (textCustomQuality == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast throws ClassCastException
      // if the root is some view other than a ScrollView.
      return new IcAdvancedQualityDialogBinding((ScrollView) rootView, btnConfirm,
          checkApplyFilters, checkResize, checkWatermark, radioCustom, radioGroupQuality, radioHigh,
          radioLow, radioMedium, radioveryLow, seekBarCustomQuality, textCustomQuality);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception rather than a null return, so no caller ever receives a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
