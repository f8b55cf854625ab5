/*
 * Binds the dup_activity_duplicate layout: a CoordinatorLayout root holding a floating delete
 * button, a RecyclerView and a MaterialToolbar. inflate builds the view tree and hands it to bind,
 * which looks up the three children in order and stores them with the root in final fields. A
 * missing child stops binding with a NullPointerException naming its resource ID, and getRoot
 * returns the root typed as a CoordinatorLayout.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DupActivityDuplicateBinding implements RootViewHolder {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabDelete;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so only bind creates a binding, and only after all three child views are found.
   */
  private DupActivityDuplicateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabDelete, @NonNull RecyclerView myRecyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fabDelete = fabDelete;
    this.myRecyclerView = myRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DupActivityDuplicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DupActivityDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it while attachToRoot stays
    // false; attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dup_activity_duplicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DupActivityDuplicateBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried; a break leaves it at the missing one, for example
    // R.id.my_recycler_view when fabDelete is found but the list is not.
    int id;
    missingId: {
      id = R.id.fab_delete;
      FloatingActionButton fabDelete =
          (FloatingActionButton) AppLockUtils.findChildViewById(id, rootView);
      if (fabDelete == null) {
        break missingId;
      }

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = (RecyclerView) AppLockUtils.findChildViewById(id, rootView);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This lookup uses the same R.id.toolbar constant as other bindings but searches only under
      // this rootView, and here the cast needs a MaterialToolbar, so a plain Toolbar at this ID
      // throws ClassCastException.
      MaterialToolbar toolbar = (MaterialToolbar) AppLockUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The layout root must be a CoordinatorLayout for this cast.
      return new DupActivityDuplicateBinding((CoordinatorLayout) rootView, fabDelete,
          myRecyclerView, toolbar);
    }
    // Reached only through a break, so the name built here is the missing view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
