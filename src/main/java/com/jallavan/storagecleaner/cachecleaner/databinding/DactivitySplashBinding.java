/*
 * Wraps the dactivity_splash layout, which exposes no child views, so bind only checks the root
 * for null and casts it to LinearLayout.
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

public final class DactivitySplashBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  private DactivitySplashBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DactivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DactivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dactivity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DactivitySplashBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check; without it a null root would pass the cast,
    // be stored, and make getRoot return null despite its @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of another class throws ClassCastException here.
    return new DactivitySplashBinding((LinearLayout) rootView);
  }
}
