/*
 * Holds typed references for layout_header_home: a LinearLayout root with two
 * CircularProgressIndicator views and four TextViews. inflate inflates the layout and passes the
 * root to bind. bind looks up the six children in order and builds the instance only if all of
 * them exist. Otherwise it throws a NullPointerException naming the first id it could not find,
 * and the lookups after that one never run.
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
import com.jallavan.storagecleaner.cachecleaner.widget.circularprogressindicator.CircularProgressIndicator;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class LayoutHeaderHomeBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircularProgressIndicator is the app's own widget class. bind casts the found view to it, so
   * the layout must use that class for prg_memory_used.
   */
  @NonNull
  public final CircularProgressIndicator prgMemoryUsed;

  @NonNull
  public final CircularProgressIndicator prgStorageUsed;

  @NonNull
  public final TextView ramUsageTextView;

  @NonNull
  public final TextView storageUsageTextView;

  @NonNull
  public final TextView tvMemoryUsed;

  @NonNull
  public final TextView tvStorageUsed;

  private LayoutHeaderHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressIndicator prgMemoryUsed,
      @NonNull CircularProgressIndicator prgStorageUsed, @NonNull TextView ramUsageTextView,
      @NonNull TextView storageUsageTextView, @NonNull TextView tvMemoryUsed,
      @NonNull TextView tvStorageUsed) {
    this.rootView = rootView;
    this.prgMemoryUsed = prgMemoryUsed;
    this.prgStorageUsed = prgStorageUsed;
    this.ramUsageTextView = ramUsageTextView;
    this.storageUsageTextView = storageUsageTextView;
    this.tvMemoryUsed = tvMemoryUsed;
    this.tvStorageUsed = tvStorageUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left unattached, so the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides the root's layout params without attaching it. Attaching happens only below,
    // and it throws if parent is null.
    View root = inflater.inflate(R.layout.layout_header_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderHomeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block while id still holds that view's id. The return at
    // the end runs only when all six views were found.
    missingId: {
      id = R.id.prg_memory_used;
      CircularProgressIndicator prgMemoryUsed = (CircularProgressIndicator) AppLockUtils.findChildViewById(id, rootView);
      if (prgMemoryUsed == null) {
        break missingId;
      }

      id = R.id.prg_storage_used;
      CircularProgressIndicator prgStorageUsed = (CircularProgressIndicator) AppLockUtils.findChildViewById(id, rootView);
      if (prgStorageUsed == null) {
        break missingId;
      }

      // This id and storageUsageTextView are camelCase in the layout, unlike the snake_case ids
      // around them, and they are used exactly as written.
      id = R.id.ramUsageTextView;
      TextView ramUsageTextView = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (ramUsageTextView == null) {
        break missingId;
      }

      id = R.id.storageUsageTextView;
      TextView storageUsageTextView = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (storageUsageTextView == null) {
        break missingId;
      }

      id = R.id.tv_memory_used;
      TextView tvMemoryUsed = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvMemoryUsed == null) {
        break missingId;
      }

      id = R.id.tv_storage_used;
      TextView tvStorageUsed = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvStorageUsed == null) {
        break missingId;
      }

      return new LayoutHeaderHomeBinding((LinearLayout) rootView, prgMemoryUsed, prgStorageUsed,
          ramUsageTextView, storageUsageTextView, tvMemoryUsed, tvStorageUsed);
    }
    // Example: if both indicators and ramUsageTextView are found but storageUsageTextView is not,
    // the message ends with "<package>:id/storageUsageTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
