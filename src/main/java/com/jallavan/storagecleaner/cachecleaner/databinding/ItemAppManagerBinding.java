/*
 * Binds the item_app_manager layout, a LinearLayout row with a TextView btnUninstall, a CheckBox
 * cbSelectApp, two ImageViews and two more TextViews. inflate produces the row and passes it to
 * bind, which fetches the six children by id in order and builds the binding only when all exist.
 * The first missing child stops the lookups and is named in a NullPointerException.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ItemAppManagerBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView and cast to it in bind, so the layout view for this id must be a
   * TextView or a subclass; a Button also passes since Button extends TextView.
   */
  @NonNull
  public final TextView btnUninstall;

  @NonNull
  public final CheckBox cbSelectApp;

  @NonNull
  public final ImageView imgIconApp;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  private ItemAppManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUninstall,
      @NonNull CheckBox cbSelectApp, @NonNull ImageView imgIconApp, @NonNull ImageView info,
      @NonNull TextView tvName, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.btnUninstall = btnUninstall;
    this.cbSelectApp = cbSelectApp;
    this.imgIconApp = imgIconApp;
    this.info = info;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; attaching happens below when attachToParent is true, with
    // parent then required non-null.
    View root = inflater.inflate(R.layout.item_app_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppManagerBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnUninstall;
      TextView btnUninstall = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (btnUninstall == null) {
        break missingId;
      }

      id = R.id.cbSelectApp;
      CheckBox cbSelectApp = (CheckBox) AppLockUtils.findChildViewById(id, rootView);
      if (cbSelectApp == null) {
        break missingId;
      }

      id = R.id.imgIconApp;
      ImageView imgIconApp = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (imgIconApp == null) {
        break missingId;
      }

      // Each lookup reassigns id before searching, so after a break id matches the view not found,
      // e.g. R.id.info if only that one is absent.
      id = R.id.info;
      ImageView info = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (info == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvSize == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here even
      // when every child was found.
      return new ItemAppManagerBinding((LinearLayout) rootView, btnUninstall, cbSelectApp,
          imgIconApp, info, tvName, tvSize);
    }
    // Only reached via break out of the labeled block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
