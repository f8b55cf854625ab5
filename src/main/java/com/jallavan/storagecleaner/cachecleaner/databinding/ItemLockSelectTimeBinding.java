/*
 * Holds the time label and a line view of an item_lock_select_time row rooted in a RelativeLayout.
 * bind checks both children before building the binding and throws a NullPointerException naming
 * the first one not found; both inflate overloads end in bind.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ItemLockSelectTimeBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTime;

  /**
   * Typed as plain View, so bind accepts any view type under the line ID.
   */
  @NonNull
  public final View line;

  private ItemLockSelectTimeBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemTime,
      @NonNull View line) {
    this.rootView = rootView;
    this.itemTime = itemTime;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that bind gets the row itself. parent, when non-null, only
    // supplies layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.item_lock_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockSelectTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.item_time;
      TextView itemTime = AppLockUtils.findChildViewById(id, rootView);
      if (itemTime == null) {
        break missingId;
      }

      // Reached only after item_time was found; a missing line leaves id at line for the message.
      id = R.id.line;
      View line = AppLockUtils.findChildViewById(id, rootView);
      if (line == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws.
      return new ItemLockSelectTimeBinding((RelativeLayout) rootView, itemTime, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
