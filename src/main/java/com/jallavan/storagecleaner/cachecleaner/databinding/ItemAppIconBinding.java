/*
 * Binds the item_app_icon layout, whose root is itself its only view, an ImageView. bind does no
 * child lookup: it casts the root and uses it for both rootView and imIconApp.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.RootViewHolder;

public final class ItemAppIconBinding implements RootViewHolder {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imIconApp;

  private ItemAppIconBinding(@NonNull ImageView rootView, @NonNull ImageView imIconApp) {
    this.rootView = rootView;
    this.imIconApp = imIconApp;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppIconBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with the message rootView; without it, casting null would
    // succeed and the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imIconApp and the root are the same object; a root of another type throws ClassCastException
    // here.
    ImageView imIconApp = (ImageView) rootView;

    return new ItemAppIconBinding((ImageView) rootView, imIconApp);
  }
}
