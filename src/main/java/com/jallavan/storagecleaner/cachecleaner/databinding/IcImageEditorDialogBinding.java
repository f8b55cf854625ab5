/*
 * Wraps the views of the ic_image_editor_dialog layout, a LinearLayout root holding six buttons,
 * in one object so callers reach them as fields instead of searching by id. An instance comes from
 * either inflate overload, which inflates the layout and hands the root to bind, or from bind on a
 * view that is already inflated. bind looks up every button in a fixed order and throws if any is
 * absent, so a returned binding always has all six fields set.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

/**
 * The constructor is private, so instances are made only through bind, and every field is final
 * and set once.
 */
public final class IcImageEditorDialogBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApplyChanges;

  @NonNull
  public final Button btnBrightness;

  @NonNull
  public final Button btnContrast;

  @NonNull
  public final Button btnCrop;

  @NonNull
  public final Button btnFlip;

  @NonNull
  public final Button btnRotate;

  private IcImageEditorDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnApplyChanges, @NonNull Button btnBrightness,
      @NonNull Button btnContrast, @NonNull Button btnCrop, @NonNull Button btnFlip,
      @NonNull Button btnRotate) {
    this.rootView = rootView;
    this.btnApplyChanges = btnApplyChanges;
    this.btnBrightness = btnBrightness;
    this.btnContrast = btnContrast;
    this.btnCrop = btnCrop;
    this.btnFlip = btnFlip;
    this.btnRotate = btnRotate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static IcImageEditorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcImageEditorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from parent without adding it; the add happens below only when asked, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.ic_image_editor_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcImageEditorDialogBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnApplyChanges;
      Button btnApplyChanges = (Button) AppLockUtils.findChildViewById(id, rootView);
      if (btnApplyChanges == null) {
        // Leaving the labeled block skips the constructor call below; for example, if
        // btnApplyChanges is found but btnBrightness is not, id still holds R.id.btnBrightness and
        // the later lookups never run.
        break missingId;
      }

      id = R.id.btnBrightness;
      Button btnBrightness = (Button) AppLockUtils.findChildViewById(id, rootView);
      if (btnBrightness == null) {
        break missingId;
      }

      id = R.id.btnContrast;
      Button btnContrast = (Button) AppLockUtils.findChildViewById(id, rootView);
      if (btnContrast == null) {
        break missingId;
      }

      id = R.id.btnCrop;
      Button btnCrop = (Button) AppLockUtils.findChildViewById(id, rootView);
      if (btnCrop == null) {
        break missingId;
      }

      id = R.id.btnFlip;
      Button btnFlip = (Button) AppLockUtils.findChildViewById(id, rootView);
      if (btnFlip == null) {
        break missingId;
      }

      id = R.id.btnRotate;
      Button btnRotate = (Button) AppLockUtils.findChildViewById(id, rootView);
      if (btnRotate == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a LinearLayout, even
      // after every button was found.
      return new IcImageEditorDialogBinding((LinearLayout) rootView, btnApplyChanges, btnBrightness,
          btnContrast, btnCrop, btnFlip, btnRotate);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
