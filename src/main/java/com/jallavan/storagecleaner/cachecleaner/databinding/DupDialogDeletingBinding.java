/*
 * Binds the dup_dialog_deleting layout, whose root is a MaterialCardView holding a Lottie
 * animation view and a progress text. inflate creates the tree and calls bind, which looks up both
 * children by ID and returns them with the root in final fields, or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DupDialogDeletingBinding implements RootViewHolder {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvProgressText;

  /**
   * Private; bind is the only caller and runs it only once both children are found.
   */
  private DupDialogDeletingBinding(@NonNull MaterialCardView rootView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView tvProgressText) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.tvProgressText = tvProgressText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DupDialogDeletingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DupDialogDeletingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView when attachToParent is
    // true, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.dup_dialog_deleting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DupDialogDeletingBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so if the animation view is found but tvProgressText is
    // missing, the message names R.id.tvProgressText.
    int id;
    missingId: {
      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView =
          (LottieAnimationView) AppLockUtils.findChildViewById(id, rootView);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tvProgressText;
      TextView tvProgressText = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvProgressText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a MaterialCardView; any other root type throws
      // ClassCastException.
      return new DupDialogDeletingBinding((MaterialCardView) rootView, lottieAnimationView,
          tvProgressText);
    }
    // Reached only after a break from the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
