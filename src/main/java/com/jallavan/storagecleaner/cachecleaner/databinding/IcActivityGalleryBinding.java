/*
 * Caches typed references to the six child views of the ic_activity_gallery layout, among them a
 * RecyclerView, a ProgressBar and a CheckBox, under a RelativeLayout root. inflate builds the tree
 * and calls bind. bind looks up each view by id in a fixed order, then either builds the binding
 * with all of them or throws, naming the first id it could not find.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class IcActivityGalleryBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageButton goBackButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckBox showAllImagesCheckBox;

  /**
   * The constructor is reached only from bind after every lookup has succeeded, so each stored
   * reference is non-null.
   */
  private IcActivityGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageButton goBackButton,
      @NonNull RelativeLayout headerLayout, @NonNull ProgressBar loadingProgressBar,
      @NonNull RecyclerView recyclerView, @NonNull CheckBox showAllImagesCheckBox) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.goBackButton = goBackButton;
    this.headerLayout = headerLayout;
    this.loadingProgressBar = loadingProgressBar;
    this.recyclerView = recyclerView;
    this.showAllImagesCheckBox = showAllImagesCheckBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach the view, since false is passed to it. If attachToParent
   * is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static IcActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ic_activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcActivityGalleryBinding bind(@NonNull View rootView) {
    // id keeps the last id tried. After a break it identifies the missing view for the message;
    // for example, a missing recyclerView leaves id at R.id.recyclerView.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) AppLockUtils.findChildViewById(id, rootView);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageButton goBackButton = (ImageButton) AppLockUtils.findChildViewById(id, rootView);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = (RelativeLayout) AppLockUtils.findChildViewById(id, rootView);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.loading_progressBar;
      ProgressBar loadingProgressBar = (ProgressBar) AppLockUtils.findChildViewById(id, rootView);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) AppLockUtils.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.showAllImagesCheckBox;
      CheckBox showAllImagesCheckBox = (CheckBox) AppLockUtils.findChildViewById(id, rootView);
      if (showAllImagesCheckBox == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here with
      // ClassCastException even when all six children exist.
      return new IcActivityGalleryBinding((RelativeLayout) rootView, adViewContainer, goBackButton,
          headerLayout, loadingProgressBar, recyclerView, showAllImagesCheckBox);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
