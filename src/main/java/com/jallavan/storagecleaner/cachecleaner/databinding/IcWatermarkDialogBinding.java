/*
 * Maps the ic_watermark_dialog layout onto a binding with a save button, an enable CheckBox and an
 * EditText for the watermark text, under a LinearLayout root. inflate creates the view tree and
 * delegates to bind, which resolves the three children by id in order and either returns the full
 * binding or throws naming the first absent view.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class IcWatermarkDialogBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveSettings;

  @NonNull
  public final CheckBox checkEnableWatermark;

  @NonNull
  public final EditText editWatermarkText;

  private IcWatermarkDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSaveSettings, @NonNull CheckBox checkEnableWatermark,
      @NonNull EditText editWatermarkText) {
    this.rootView = rootView;
    this.btnSaveSettings = btnSaveSettings;
    this.checkEnableWatermark = checkEnableWatermark;
    this.editWatermarkText = editWatermarkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcWatermarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcWatermarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added to it below when attachToParent is
    // true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.ic_watermark_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcWatermarkDialogBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSaveSettings;
      Button btnSaveSettings = (Button) AppLockUtils.findChildViewById(id, rootView);
      if (btnSaveSettings == null) {
        break missingId;
      }

      id = R.id.checkEnableWatermark;
      CheckBox checkEnableWatermark = (CheckBox) AppLockUtils.findChildViewById(id, rootView);
      if (checkEnableWatermark == null) {
        break missingId;
      }

      id = R.id.editWatermarkText;
      // The last lookup; reaching the return below means all three views were found.
      EditText editWatermarkText = (EditText) AppLockUtils.findChildViewById(id, rootView);
      if (editWatermarkText == null) {
        break missingId;
      }

      return new IcWatermarkDialogBinding((LinearLayout) rootView, btnSaveSettings,
          checkEnableWatermark, editWatermarkText);
    }
    // Reached only via break, so id names a view the root does not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
