/*
 * Binds the dactivity_deviceinfo_main layout, whose root is itself a DrawerLayout, and keeps a
 * reference to its fragment container. inflate hands the inflated root to bind, which requires
 * only the fragment_container child.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DactivityDeviceinfoMainBinding implements RootViewHolder {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView: bind passes the root for both, so drawerLayout and getRoot() refer to
   * one view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  private DactivityDeviceinfoMainBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DactivityDeviceinfoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DactivityDeviceinfoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dactivity_deviceinfo_main, parent, false);
    // parent must be non-null when attachToParent is true; the root is attached here, not by
    // inflate, so bind receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DactivityDeviceinfoMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup here, so a root of another type fails with
      // ClassCastException before the child check.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) AppLockUtils.findChildViewById(id, rootView);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new DactivityDeviceinfoMainBinding((DrawerLayout) rootView, drawerLayout,
          fragmentContainer);
    }
    // id can only be fragment_container here, since it is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
