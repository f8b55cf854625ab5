/*
 * Gives the dialog_ad_loading layout a binding that exposes only its root, because no child view
 * needs a lookup. Inflation follows the same inflate-then-bind path as the other bindings, with
 * bind simply casting the root.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.RootViewHolder;

public final class DialogAdLoadingBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  private DialogAdLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ad_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdLoadingBinding bind(@NonNull View rootView) {
    // With nothing to look up, this check is the only guard against a null root, since the cast
    // below would pass null through without failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogAdLoadingBinding((LinearLayout) rootView);
  }
}
