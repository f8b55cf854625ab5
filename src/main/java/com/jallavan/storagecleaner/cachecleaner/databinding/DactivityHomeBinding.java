/*
 * Binds the dactivity_home layout, a CoordinatorLayout root holding one required FrameLayout,
 * frameLayouta. inflate builds the view tree and bind resolves the child by id, throwing a
 * NullPointerException that names the id when it is absent.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DactivityHomeBinding implements RootViewHolder {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayouta;

  private DactivityHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayouta) {
    this.rootView = rootView;
    this.frameLayouta = frameLayouta;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DactivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DactivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, not the parent; addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dactivity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DactivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayouta;
      FrameLayout frameLayouta = (FrameLayout) AppLockUtils.findChildViewById(id, rootView);
      if (frameLayouta == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after frameLayouta is found, so a missing child is
      // reported before a wrong root type.
      return new DactivityHomeBinding((CoordinatorLayout) rootView, frameLayouta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
