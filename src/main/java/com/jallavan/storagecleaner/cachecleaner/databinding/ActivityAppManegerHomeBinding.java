/*
 * Binds the activity_app_maneger_home layout, whose ConstraintLayout root holds one required
 * FrameLayout with id fragment_container. inflate creates the view tree detached, optionally adds
 * it to a parent, and then calls bind. bind checks the container and builds the instance, throwing
 * a NullPointerException that names the id if the container is missing.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ActivityAppManegerHomeBinding implements RootViewHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Same object as rootView; bind casts the root rather than looking this view up.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityAppManegerHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppManegerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppManegerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout root; a true attachToParent needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.activity_app_maneger_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppManegerHomeBinding bind(@NonNull View rootView) {
    int id;
    // Only fragment_container can fail here, so it is the only name the error path can report.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) AppLockUtils.findChildViewById(id, rootView);
      if (fragmentContainer == null) {
        break missingId;
      }

      // A root of another type throws a ClassCastException here, not the missing-view message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityAppManegerHomeBinding((ConstraintLayout) rootView, fragmentContainer,
          main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
