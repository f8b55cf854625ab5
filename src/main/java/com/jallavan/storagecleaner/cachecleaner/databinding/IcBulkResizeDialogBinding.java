/*
 * Binds the bulk resize dialog layout to final fields: a LinearLayout root with an apply button, a
 * maintain-ratio check box, and width and height text fields. inflate builds the view tree and
 * defers to bind. bind resolves the four children in a fixed order and either constructs the
 * binding or throws, naming the first child that is absent.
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

public final class IcBulkResizeDialogBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApplyResize;

  @NonNull
  public final CheckBox checkMaintainRatio;

  @NonNull
  public final EditText editHeight;

  @NonNull
  public final EditText editWidth;

  private IcBulkResizeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnApplyResize, @NonNull CheckBox checkMaintainRatio,
      @NonNull EditText editHeight, @NonNull EditText editWidth) {
    this.rootView = rootView;
    this.btnApplyResize = btnApplyResize;
    this.checkMaintainRatio = checkMaintainRatio;
    this.editHeight = editHeight;
    this.editWidth = editWidth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root carries no container layout
   * params.
   */
  @NonNull
  public static IcBulkResizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcBulkResizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. The root is attached afterwards, only when
    // requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.ic_bulk_resize_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcBulkResizeDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported.
    int id;
    // id tracks the current lookup so that a break reports it. editHeight is checked before
    // editWidth, so if both are missing, the message names editHeight.
    missingId: {
      id = R.id.btnApplyResize;
      Button btnApplyResize = (Button) AppLockUtils.findChildViewById(id, rootView);
      if (btnApplyResize == null) {
        break missingId;
      }

      id = R.id.checkMaintainRatio;
      CheckBox checkMaintainRatio = (CheckBox) AppLockUtils.findChildViewById(id, rootView);
      if (checkMaintainRatio == null) {
        break missingId;
      }

      id = R.id.editHeight;
      EditText editHeight = (EditText) AppLockUtils.findChildViewById(id, rootView);
      if (editHeight == null) {
        break missingId;
      }

      id = R.id.editWidth;
      EditText editWidth = (EditText) AppLockUtils.findChildViewById(id, rootView);
      if (editWidth == null) {
        break missingId;
      }

      // Reached only once all four children are found; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new IcBulkResizeDialogBinding((LinearLayout) rootView, btnApplyResize,
          checkMaintainRatio, editHeight, editWidth);
    }
    // The ID's resource name goes into the message, and the lookup throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
