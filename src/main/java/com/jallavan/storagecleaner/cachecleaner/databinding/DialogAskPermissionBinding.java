/*
 * Wraps the inflated dialog_ask_permission layout and holds typed references to one
 * LottieAnimationView and three TextViews. Either inflate method builds the view tree and hands
 * its root to bind. bind looks up each required child by id in a fixed order, and then either
 * builds the holder or throws an exception that names the first id it could not find. Callers read
 * views from the public final fields and show getRoot() in a dialog; the fields never change after
 * construction.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DialogAskPermissionBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView imgCongratulations;

  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind passes in only views it has
   * already checked for null.
   */
  private DialogAskPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView imgCongratulations, @NonNull TextView tvAction1,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCongratulations = imgCongratulations;
    this.tvAction1 = tvAction1;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent, while the addView below decides attachment. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ask_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskPermissionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that a break out of the block leaves the missing child's
    // id for the error message.
    int id;
    missingId: {
      id = R.id.img_congratulations;
      LottieAnimationView imgCongratulations =
          (LottieAnimationView) AppLockUtils.findChildViewById(id, rootView);
      if (imgCongratulations == null) {
        break missingId;
      }

      id = R.id.tv_action_1;
      TextView tvAction1 = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvAction1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogAskPermissionBinding((LinearLayout) rootView, imgCongratulations, tvAction1,
          tvContent, tvTitle);
    }
    // For example, if tv_content is absent, id still holds R.id.tv_content here and
    // getResourceName returns a name ending in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
