/*
 * Binds the ic_activity_main_image layout: a LinearLayout root with fourteen required children.
 * These are an ad FrameLayout, eight LinearLayouts whose ids start with btn, a back ImageButton, a
 * GridLayout, the mygallary LinearLayout, a ConstraintLayout and a TextView. inflate builds the
 * tree and delegates to bind. bind looks each child up by id, stops at the first null with an
 * exception naming that id, and otherwise passes all of them to the private constructor. Every
 * public field is therefore non-null for the life of the binding.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class IcActivityMainImageBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Each btn field is a LinearLayout, not a Button, so the casts in bind require a LinearLayout,
   * or a subclass, under each of these ids.
   */
  @NonNull
  public final LinearLayout btnBatchConverter;

  @NonNull
  public final LinearLayout btnBulkResize;

  @NonNull
  public final LinearLayout btnImageEditor;

  @NonNull
  public final LinearLayout btnImagePick;

  @NonNull
  public final LinearLayout btnJpgConverter;

  @NonNull
  public final LinearLayout btnPngConverter;

  @NonNull
  public final LinearLayout btnWatermarkTool;

  @NonNull
  public final LinearLayout btnWebpConverter;

  @NonNull
  public final ImageButton goBackButton;

  /**
   * This field is the platform android.widget.GridLayout, as imported. bind's cast needs that
   * class or a subclass under imageContainer.
   */
  @NonNull
  public final GridLayout imageContainer;

  @NonNull
  public final LinearLayout mygallary;

  /**
   * title is a ConstraintLayout container; the text itself is held separately in titleText.
   */
  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor is private and only bind calls it, after every lookup has been checked for
   * null. It stores the references as given.
   */
  private IcActivityMainImageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LinearLayout btnBatchConverter,
      @NonNull LinearLayout btnBulkResize, @NonNull LinearLayout btnImageEditor,
      @NonNull LinearLayout btnImagePick, @NonNull LinearLayout btnJpgConverter,
      @NonNull LinearLayout btnPngConverter, @NonNull LinearLayout btnWatermarkTool,
      @NonNull LinearLayout btnWebpConverter, @NonNull ImageButton goBackButton,
      @NonNull GridLayout imageContainer, @NonNull LinearLayout mygallary,
      @NonNull ConstraintLayout title, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnBatchConverter = btnBatchConverter;
    this.btnBulkResize = btnBulkResize;
    this.btnImageEditor = btnImageEditor;
    this.btnImagePick = btnImagePick;
    this.btnJpgConverter = btnJpgConverter;
    this.btnPngConverter = btnPngConverter;
    this.btnWatermarkTool = btnWatermarkTool;
    this.btnWebpConverter = btnWebpConverter;
    this.goBackButton = goBackButton;
    this.imageContainer = imageContainer;
    this.mygallary = mygallary;
    this.title = title;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcActivityMainImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcActivityMainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params without
    // adding the view. Adding is done only by the explicit branch that follows.
    View root = inflater.inflate(R.layout.ic_activity_main_image, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcActivityMainImageBinding bind(@NonNull View rootView) {
    // id is updated before every lookup. After a break it therefore holds the id of the view that
    // was not found.
    int id;
    // The labeled block lets each failed check jump straight to the error path. A full pass
    // returns from inside, so the throw below is reached only on failure.
    missingId: {
      // Checks follow the field order. For example, if btnPngConverter and title are both absent,
      // the error names btnPngConverter, since its check comes first.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) AppLockUtils.findChildViewById(id, rootView);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btnBatchConverter;
      LinearLayout btnBatchConverter = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (btnBatchConverter == null) {
        break missingId;
      }

      id = R.id.btnBulkResize;
      LinearLayout btnBulkResize = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (btnBulkResize == null) {
        break missingId;
      }

      id = R.id.btnImageEditor;
      LinearLayout btnImageEditor = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (btnImageEditor == null) {
        break missingId;
      }

      id = R.id.btnImagePick;
      LinearLayout btnImagePick = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (btnImagePick == null) {
        break missingId;
      }

      id = R.id.btnJpgConverter;
      LinearLayout btnJpgConverter = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (btnJpgConverter == null) {
        break missingId;
      }

      id = R.id.btnPngConverter;
      LinearLayout btnPngConverter = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (btnPngConverter == null) {
        break missingId;
      }

      id = R.id.btnWatermarkTool;
      LinearLayout btnWatermarkTool = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (btnWatermarkTool == null) {
        break missingId;
      }

      id = R.id.btnWebpConverter;
      LinearLayout btnWebpConverter = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (btnWebpConverter == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageButton goBackButton = (ImageButton) AppLockUtils.findChildViewById(id, rootView);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      GridLayout imageContainer = (GridLayout) AppLockUtils.findChildViewById(id, rootView);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.mygallary;
      LinearLayout mygallary = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (mygallary == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = (ConstraintLayout) AppLockUtils.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Any other root type throws ClassCastException here after
      // all fourteen children were found.
      return new IcActivityMainImageBinding((LinearLayout) rootView, adViewContainer,
          btnBatchConverter, btnBulkResize, btnImageEditor, btnImagePick, btnJpgConverter,
          btnPngConverter, btnWatermarkTool, btnWebpConverter, goBackButton, imageContainer,
          mygallary, title, titleText);
    }
    // getResourceName maps the numeric id to its package:id/name form. The NullPointerException on
    // the next line carries that name, and the exception also escapes both inflate overloads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
