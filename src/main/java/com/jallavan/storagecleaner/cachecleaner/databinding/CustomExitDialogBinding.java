/*
 * Wraps the custom_exit_dialog layout, a LinearLayout root holding cancel and exit buttons, a
 * shapeable icon and two message text views, behind typed fields. A caller either goes through
 * inflate, which passes the root to bind, or binds an existing root directly. Bind looks up all
 * five ids in a fixed order and either returns a fully filled binding or throws with the name of
 * the first id it could not find. All fields are final and are set once by the private
 * constructor.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class CustomExitDialogBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final ShapeableImageView dialogIcon;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView exitMessage;

  private CustomExitDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnExit, @NonNull ShapeableImageView dialogIcon,
      @NonNull TextView dialogMessage, @NonNull TextView exitMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.dialogIcon = dialogIcon;
    this.dialogMessage = dialogMessage;
    this.exitMessage = exitMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. A
    // non-null parent still supplies layout params, and it is used for addView only when
    // attachToParent is true, so it must be non-null then.
    View root = inflater.inflate(R.layout.custom_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExitDialogBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with the id that was missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = (Button) AppLockUtils.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      Button btnExit = (Button) AppLockUtils.findChildViewById(id, rootView);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.dialog_icon;
      // The cast throws ClassCastException if a view with this id exists but is not a
      // ShapeableImageView.
      ShapeableImageView dialogIcon = (ShapeableImageView) AppLockUtils.findChildViewById(id, rootView);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.exit_message;
      TextView exitMessage = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (exitMessage == null) {
        break missingId;
      }

      // Reached only once all five lookups have succeeded; the root cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new CustomExitDialogBinding((LinearLayout) rootView, btnCancel, btnExit, dialogIcon,
          dialogMessage, exitMessage);
    }
    // Resolves the id to its package:id/entry name for the message; this line and the throw below
    // run only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
