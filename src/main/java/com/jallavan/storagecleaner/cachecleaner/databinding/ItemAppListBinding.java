/*
 * Binds the item_app_list layout: a RelativeLayout root with a MaterialButton, an ImageView and
 * two MaterialTextViews. inflate creates the root and calls bind, which looks up four children by
 * id and reuses the root itself as relativeLayoutItemAppList. If any lookup returns null, bind
 * throws a NullPointerException naming that id.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ItemAppListBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonMenu;

  @NonNull
  public final ImageView imageViewAppIcon;

  /**
   * Holds the same object as the private rootView, exposed publicly under this name.
   */
  @NonNull
  public final RelativeLayout relativeLayoutItemAppList;

  @NonNull
  public final MaterialTextView textViewAppName;

  @NonNull
  public final MaterialTextView textViewAppSize;

  private ItemAppListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonMenu, @NonNull ImageView imageViewAppIcon,
      @NonNull RelativeLayout relativeLayoutItemAppList,
      @NonNull MaterialTextView textViewAppName,
      @NonNull MaterialTextView textViewAppSize) {
    this.rootView = rootView;
    this.buttonMenu = buttonMenu;
    this.imageViewAppIcon = imageViewAppIcon;
    this.relativeLayoutItemAppList = relativeLayoutItemAppList;
    this.textViewAppName = textViewAppName;
    this.textViewAppSize = textViewAppSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params; attaching happens below on request and then needs parent
    // non-null.
    View root = inflater.inflate(R.layout.item_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppListBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_menu;
      MaterialButton buttonMenu = (MaterialButton) AppLockUtils.findChildViewById(id, rootView);
      if (buttonMenu == null) {
        break missingId;
      }

      id = R.id.image_view_app_icon;
      ImageView imageViewAppIcon = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (imageViewAppIcon == null) {
        break missingId;
      }

      // No lookup here: the root is the view for this field, so id is not changed and this step
      // can never be the one reported.
      RelativeLayout relativeLayoutItemAppList = (RelativeLayout) rootView;

      id = R.id.text_view_app_name;
      MaterialTextView textViewAppName =
          (MaterialTextView) AppLockUtils.findChildViewById(id, rootView);
      if (textViewAppName == null) {
        break missingId;
      }

      // Lookups run in field order, so a missing text_view_app_name is reported before
      // text_view_app_size is even tried.
      id = R.id.text_view_app_size;
      MaterialTextView textViewAppSize =
          (MaterialTextView) AppLockUtils.findChildViewById(id, rootView);
      if (textViewAppSize == null) {
        break missingId;
      }

      return new ItemAppListBinding((RelativeLayout) rootView, buttonMenu, imageViewAppIcon,
          relativeLayoutItemAppList, textViewAppName, textViewAppSize);
    }
    // Only reached via break; id holds the last id assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
