/*
 * Binds the crop screen layout to typed fields: two buttons, a container, the image view and the
 * overlay above it. inflate builds R.layout.activity_crop_image and delegates to bind. bind
 * searches the five ids in order, stops at the first absent one and throws a NullPointerException
 * with its resource name. When all five are present, the root is cast to LinearLayout and the
 * private constructor stores the references, which getRoot and the fields then expose.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.ImageComprose.CropOverlayView;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ActivityCropImageBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final ImageButton btnCrop;

  @NonNull
  public final RelativeLayout cropContainer;

  @NonNull
  public final ImageView cropImageView;

  /**
   * Custom view from the ImageComprose package; bind's cast requires the view under
   * R.id.cropOverlay to be this class or a subclass.
   */
  @NonNull
  public final CropOverlayView cropOverlay;

  private ActivityCropImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCancel, @NonNull ImageButton btnCrop,
      @NonNull RelativeLayout cropContainer, @NonNull ImageView cropImageView,
      @NonNull CropOverlayView cropOverlay) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCrop = btnCrop;
    this.cropContainer = cropContainer;
    this.cropImageView = cropImageView;
    this.cropOverlay = cropOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so the call returns the layout root; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched when a break happens, so the message below names the first
    // missing view; for example, a missing btnCrop stops the block after btnCancel is found and
    // leaves cropContainer unchecked.
    missingId: {
      id = R.id.btnCancel;
      ImageButton btnCancel = (ImageButton) AppLockUtils.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCrop;
      ImageButton btnCrop = (ImageButton) AppLockUtils.findChildViewById(id, rootView);
      if (btnCrop == null) {
        break missingId;
      }

      id = R.id.cropContainer;
      RelativeLayout cropContainer = (RelativeLayout) AppLockUtils.findChildViewById(id, rootView);
      if (cropContainer == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      ImageView cropImageView = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.cropOverlay;
      CropOverlayView cropOverlay = (CropOverlayView) AppLockUtils.findChildViewById(id, rootView);
      if (cropOverlay == null) {
        break missingId;
      }

      // Reached only when none of the five lookups returned null; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivityCropImageBinding((LinearLayout) rootView, btnCancel, btnCrop,
          cropContainer, cropImageView, cropOverlay);
    }
    // Converts the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
