/*
 * Wraps the bactivity_splash layout, whose root must be a ConstraintLayout, with typed fields for
 * its Lottie animation view and its app name text view. inflate inflates the layout and passes the
 * root to bind. Bind looks up both ids in order and either builds the binding or throws, so every
 * field of a returned binding is non-null.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class BactivitySplashBinding implements RootViewHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView tvAppName;

  private BactivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottie, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BactivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the inflater builds no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BactivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, not the parent; a non-null parent is
    // required only when attachToParent is true, for addView.
    View root = inflater.inflate(R.layout.bactivity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BactivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with the id that was missing.
    int id;
    missingId: {
      // lottie is checked before tvAppName, so if both are missing the message names lottie.
      id = R.id.lottie;
      LottieAnimationView lottie = (LottieAnimationView) AppLockUtils.findChildViewById(id, rootView);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvAppName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new BactivitySplashBinding((ConstraintLayout) rootView, lottie, tvAppName);
    }
    // Runs only after a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
