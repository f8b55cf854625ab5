/*
 * Binds the dialog_image_compressor layout: cancel and done containers, height and width fields, a
 * quality SeekBar and three TextViews under a RelativeLayout root. inflate builds the tree and
 * passes the root to bind. bind resolves eight children by id and stops at the first missing one.
 * compressBottomSheet needs no lookup because it is the root itself, so getRoot() and
 * compressBottomSheet return the same object. Callers read values from the EditText and SeekBar
 * fields through the public references.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DialogImageCompressorBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The buttons are LinearLayouts rather than Button views, so click handling attaches to a
   * container, and the cast in bind requires the layout to declare them that way.
   */
  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnDone;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final RelativeLayout compressBottomSheet;

  /**
   * Holds whatever text the user typed; nothing here checks it for being numeric or in range.
   */
  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWidth;

  @NonNull
  public final SeekBar seekBarQuality;

  @NonNull
  public final TextView txtQuality;

  @NonNull
  public final TextView txtRequiredHeightWidth;

  @NonNull
  public final TextView txtSelectQuality;

  /**
   * Private, and called only from bind after every lookup has succeeded.
   */
  private DialogImageCompressorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnDone,
      @NonNull RelativeLayout compressBottomSheet, @NonNull EditText etHeight,
      @NonNull EditText etWidth, @NonNull SeekBar seekBarQuality, @NonNull TextView txtQuality,
      @NonNull TextView txtRequiredHeightWidth, @NonNull TextView txtSelectQuality) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.compressBottomSheet = compressBottomSheet;
    this.etHeight = etHeight;
    this.etWidth = etWidth;
    this.seekBarQuality = seekBarQuality;
    this.txtQuality = txtQuality;
    this.txtRequiredHeightWidth = txtRequiredHeightWidth;
    this.txtSelectQuality = txtSelectQuality;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageCompressorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageCompressorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent is used only to build layout params. The explicit
    // addView does the attaching and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_image_compressor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageCompressorBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; a break leaves it pointing at the missing child.
    int id;
    missingId: {
      // Lookup order is btn_cancel, btn_done, et_height, et_width, seekBarQuality, txtQuality,
      // txt_required_height_width, txt_select_quality, and the first null in that order is the one
      // reported.
      id = R.id.btn_cancel;
      LinearLayout btnCancel = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      LinearLayout btnDone = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      // The root layout itself is the bottom sheet
      RelativeLayout compressBottomSheet = (RelativeLayout) rootView;

      // id moves straight from btn_done to et_height because the bottom sheet is taken from the
      // root without a search.
      id = R.id.et_height;
      EditText etHeight = (EditText) AppLockUtils.findChildViewById(id, rootView);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_width;
      EditText etWidth = (EditText) AppLockUtils.findChildViewById(id, rootView);
      if (etWidth == null) {
        break missingId;
      }

      id = R.id.seekBarQuality;
      SeekBar seekBarQuality = (SeekBar) AppLockUtils.findChildViewById(id, rootView);
      if (seekBarQuality == null) {
        break missingId;
      }

      id = R.id.txtQuality;
      TextView txtQuality = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (txtQuality == null) {
        break missingId;
      }

      id = R.id.txt_required_height_width;
      TextView txtRequiredHeightWidth = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (txtRequiredHeightWidth == null) {
        break missingId;
      }

      id = R.id.txt_select_quality;
      TextView txtSelectQuality = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (txtSelectQuality == null) {
        break missingId;
      }

      // Passes the root twice, as the root and as compressBottomSheet, and the cast requires it to
      // be a RelativeLayout.
      return new DialogImageCompressorBinding((RelativeLayout) rootView, btnCancel, btnDone,
          compressBottomSheet, etHeight, etWidth, seekBarQuality, txtQuality,
          txtRequiredHeightWidth, txtSelectQuality);
    }
    // Example: if et_width is absent, id equals R.id.et_width here and the exception message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
