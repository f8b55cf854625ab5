/*
 * Binds an item_language row whose root is a RelativeLayout, exposing its radio button and its
 * AppCompatTextView title. inflate passes the new root to bind, which looks up both children and
 * throws on the first one absent, so every instance has both views.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

/**
 * getRoot is typed RelativeLayout, the same type bind casts the root to.
 */
public final class ItemLanguageBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rdSelect;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemLanguageBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton rdSelect,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rdSelect = rdSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the row is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // If rd_select is absent, the block exits with id still rd_select, so tv_title is not
      // searched and the message names rd_select.
      id = R.id.rd_select;
      RadioButton rdSelect = AppLockUtils.findChildViewById(id, rootView);
      if (rdSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = AppLockUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      return new ItemLanguageBinding((RelativeLayout) rootView, rdSelect, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
