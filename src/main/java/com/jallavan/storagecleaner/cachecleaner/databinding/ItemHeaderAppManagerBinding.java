/*
 * Holds the two text views of an item_header_app_manager header row, a size label and a name
 * label, under a LinearLayout root. inflate turns the layout into views and passes the root to
 * bind, which resolves both labels and builds the binding only when both exist.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ItemHeaderAppManagerBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeaderSizeAppManager;

  @NonNull
  public final TextView tvNameHeaderAppManager;

  private ItemHeaderAppManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHeaderSizeAppManager, @NonNull TextView tvNameHeaderAppManager) {
    this.rootView = rootView;
    this.tvHeaderSizeAppManager = tvHeaderSizeAppManager;
    this.tvNameHeaderAppManager = tvNameHeaderAppManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_app_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderAppManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // If tvHeaderSizeAppManager is missing, the block is left at once with id still set to it,
      // so tvNameHeaderAppManager is never looked up.
      id = R.id.tvHeaderSizeAppManager;
      TextView tvHeaderSizeAppManager = AppLockUtils.findChildViewById(id, rootView);
      if (tvHeaderSizeAppManager == null) {
        break missingId;
      }

      id = R.id.tvNameHeaderAppManager;
      TextView tvNameHeaderAppManager = AppLockUtils.findChildViewById(id, rootView);
      if (tvNameHeaderAppManager == null) {
        break missingId;
      }

      // Both labels are non-null here; the root cast demands a LinearLayout top view.
      return new ItemHeaderAppManagerBinding((LinearLayout) rootView, tvHeaderSizeAppManager,
          tvNameHeaderAppManager);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message reads
    // by name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
