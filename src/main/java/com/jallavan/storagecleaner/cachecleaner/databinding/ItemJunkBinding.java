/*
 * Binds an item_junk row: a LinearLayout root with a check box, two image views, name and size
 * labels, and a RelativeLayout around the file icon. bind looks up the six children in a fixed
 * order, and the first one absent aborts with a NullPointerException naming it. The inflate
 * overloads differ only in whether a parent supplies layout params and receives the row.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ItemJunkBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckItem;

  @NonNull
  public final ImageView imgFileApk;

  @NonNull
  public final ImageView imgIconApp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final RelativeLayout viewIconFile;

  /**
   * Only bind calls this, after proving every argument non-null. The fields it sets are final and
   * public, so callers read views straight from them.
   */
  private ItemJunkBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckItem,
      @NonNull ImageView imgFileApk, @NonNull ImageView imgIconApp, @NonNull TextView tvName,
      @NonNull TextView tvSize, @NonNull RelativeLayout viewIconFile) {
    this.rootView = rootView;
    this.ckItem = ckItem;
    this.imgFileApk = imgFileApk;
    this.imgIconApp = imgIconApp;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.viewIconFile = viewIconFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJunkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJunkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false keeps the returned view as the row itself. With true, LayoutInflater
    // would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_junk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJunkBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Checked in field order; for example, when ckItem and imgFileApk exist but imgIconApp does
      // not, id is imgIconApp at the break and the three later views are never looked up.
      id = R.id.ckItem;
      CheckBox ckItem = AppLockUtils.findChildViewById(id, rootView);
      if (ckItem == null) {
        break missingId;
      }

      id = R.id.imgFileApk;
      ImageView imgFileApk = AppLockUtils.findChildViewById(id, rootView);
      if (imgFileApk == null) {
        break missingId;
      }

      id = R.id.imgIconApp;
      ImageView imgIconApp = AppLockUtils.findChildViewById(id, rootView);
      if (imgIconApp == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = AppLockUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = AppLockUtils.findChildViewById(id, rootView);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.viewIconFile;
      RelativeLayout viewIconFile = AppLockUtils.findChildViewById(id, rootView);
      if (viewIconFile == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, which is also the type getRoot returns.
      return new ItemJunkBinding((LinearLayout) rootView, ckItem, imgFileApk, imgIconApp, tvName,
          tvSize, viewIconFile);
    }
    // id here is whichever of the six IDs was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
