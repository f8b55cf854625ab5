/*
 * Wraps the fragment_lock_app_list layout, whose only required child is a RecyclerView under a
 * LinearLayout root. inflate creates the views and calls bind, which returns a binding or throws
 * naming recycler_view when that child is absent.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class FragmentLockAppListBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLockAppListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the addView below performs it only when requested,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lock_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockAppListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search so that the throw below can name it.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) AppLockUtils.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes ClassCastException here.
      return new FragmentLockAppListBinding((LinearLayout) rootView, recyclerView);
    }
    // Reached only through the break, so a missing recycler_view is the only cause of this
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
