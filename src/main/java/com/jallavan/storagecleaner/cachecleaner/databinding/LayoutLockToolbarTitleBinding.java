/*
 * Wraps an inflated layout_lock_toolbar_title view whose root is itself a TextView. Because of
 * that, getRoot and toolbarTitle return the same object. Both inflate overloads end in bind, which
 * only null-checks and casts the view.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.RootViewHolder;

public final class LayoutLockToolbarTitleBinding implements RootViewHolder {
  /**
   * Always the same instance as toolbarTitle, because bind passes one view for both constructor
   * arguments.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView toolbarTitle;

  private LayoutLockToolbarTitleBinding(@NonNull TextView rootView,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLockToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLockToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root. Attachment
    // happens separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_lock_toolbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLockToolbarTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView toolbarTitle = (TextView) rootView;

    return new LayoutLockToolbarTitleBinding(toolbarTitle, toolbarTitle);
  }
}
