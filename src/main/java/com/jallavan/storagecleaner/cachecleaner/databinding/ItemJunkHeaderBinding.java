/*
 * Wraps an item_junk_header row, a LinearLayout with a header check box, a name label and a size
 * label, in typed fields. bind fills the fields only after finding all three children, and both
 * inflate overloads end there, so any returned binding is complete.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ItemJunkHeaderBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckHeader;

  @NonNull
  public final TextView itemHeaderName;

  @NonNull
  public final TextView tvHeaderSize;

  private ItemJunkHeaderBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckHeader,
      @NonNull TextView itemHeaderName, @NonNull TextView tvHeaderSize) {
    this.rootView = rootView;
    this.ckHeader = ckHeader;
    this.itemHeaderName = itemHeaderName;
    this.tvHeaderSize = tvHeaderSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJunkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJunkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView puts the row at the end of parent, and a null parent
    // then throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_junk_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJunkHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ckHeader;
      CheckBox ckHeader = AppLockUtils.findChildViewById(id, rootView);
      if (ckHeader == null) {
        break missingId;
      }

      // This lookup uses item_header_name while the field is named itemHeaderName. If ckHeader is
      // present and this view is not, id is item_header_name at the break and the message names
      // it.
      id = R.id.item_header_name;
      TextView itemHeaderName = AppLockUtils.findChildViewById(id, rootView);
      if (itemHeaderName == null) {
        break missingId;
      }

      id = R.id.tvHeaderSize;
      TextView tvHeaderSize = AppLockUtils.findChildViewById(id, rootView);
      if (tvHeaderSize == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new ItemJunkHeaderBinding((LinearLayout) rootView, ckHeader, itemHeaderName,
          tvHeaderSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
