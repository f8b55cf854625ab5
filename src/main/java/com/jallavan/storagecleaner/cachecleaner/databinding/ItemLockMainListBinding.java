/*
 * Exposes the icon, name label and switch of an item_lock_main_list row under a RelativeLayout
 * root. bind resolves the three children in order, stops on the first one absent and throws with
 * its name. Only when all are found does it call the private constructor; the inflate overloads
 * just inflate and delegate to it.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ItemLockMainListBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final SwitchCompat switchCompat;

  private ItemLockMainListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appName, @NonNull SwitchCompat switchCompat) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.switchCompat = switchCompat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockMainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone row: null parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflated row as the returned view; attaching to parent, if requested,
    // happens next.
    View root = inflater.inflate(R.layout.item_lock_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockMainListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // For example, with app_icon and app_name found but switch_compat missing, id ends as
      // switch_compat and the message reports that name.
      id = R.id.app_icon;
      ImageView appIcon = AppLockUtils.findChildViewById(id, rootView);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = AppLockUtils.findChildViewById(id, rootView);
      if (appName == null) {
        break missingId;
      }

      id = R.id.switch_compat;
      SwitchCompat switchCompat = AppLockUtils.findChildViewById(id, rootView);
      if (switchCompat == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, the same type getRoot returns.
      return new ItemLockMainListBinding((RelativeLayout) rootView, appIcon, appName, switchCompat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
