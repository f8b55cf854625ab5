/*
 * Gives typed, non-null access to the sixteen child views of the ic_activity_image_metadata
 * layout, whose root is a LinearLayout. Thirteen children are TextViews; the other three are an
 * ImageButton, an ImageView and a CardView. The two inflate overloads create the view tree and
 * pass its root to bind. bind finds each child by id, checks it for null, and calls the private
 * constructor only when all are present. A missing child aborts binding with an exception naming
 * its resource id, so a half-filled binding is never returned.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class IcActivityImageMetadataBinding implements RootViewHolder {
  /**
   * The root here is a LinearLayout, so getRoot returns that type, and bind casts the root to
   * LinearLayout before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aperture;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView cameraModel;

  @NonNull
  public final TextView dateCreated;

  @NonNull
  public final TextView dateModified;

  @NonNull
  public final TextView dimensions;

  /**
   * exifCard is the androidx CardView. bind casts to that class, so the layout must use it, or a
   * subclass, under this id.
   */
  @NonNull
  public final CardView exifCard;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView filePath;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView flash;

  @NonNull
  public final TextView focalLength;

  @NonNull
  public final TextView format;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final TextView iso;

  @NonNull
  public final TextView shutterSpeed;

  /**
   * The constructor is private and called only from bind after all sixteen lookups have returned
   * non-null views. It copies the references without checking them again.
   */
  private IcActivityImageMetadataBinding(@NonNull LinearLayout rootView, @NonNull TextView aperture,
      @NonNull ImageButton btnBack, @NonNull TextView cameraModel, @NonNull TextView dateCreated,
      @NonNull TextView dateModified, @NonNull TextView dimensions, @NonNull CardView exifCard,
      @NonNull TextView fileName, @NonNull TextView filePath, @NonNull TextView fileSize,
      @NonNull TextView flash, @NonNull TextView focalLength, @NonNull TextView format,
      @NonNull ImageView imagePreview, @NonNull TextView iso, @NonNull TextView shutterSpeed) {
    this.rootView = rootView;
    this.aperture = aperture;
    this.btnBack = btnBack;
    this.cameraModel = cameraModel;
    this.dateCreated = dateCreated;
    this.dateModified = dateModified;
    this.dimensions = dimensions;
    this.exifCard = exifCard;
    this.fileName = fileName;
    this.filePath = filePath;
    this.fileSize = fileSize;
    this.flash = flash;
    this.focalLength = focalLength;
    this.format = format;
    this.imagePreview = imagePreview;
    this.iso = iso;
    this.shutterSpeed = shutterSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcActivityImageMetadataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcActivityImageMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, while a non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.ic_activity_image_metadata, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcActivityImageMetadataBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when the block is left early it holds exactly the id
    // whose lookup came back null.
    int id;
    // A break from anywhere in this block jumps past the return to the throw. The code below the
    // block therefore runs only when some view is missing.
    missingId: {
      // Views are checked in alphabetical order of their field names, and that order decides which
      // id is reported. For example, if both fileSize and iso are missing, the message names
      // fileSize.
      id = R.id.aperture;
      TextView aperture = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (aperture == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = (ImageButton) AppLockUtils.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cameraModel;
      TextView cameraModel = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (cameraModel == null) {
        break missingId;
      }

      id = R.id.dateCreated;
      TextView dateCreated = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (dateCreated == null) {
        break missingId;
      }

      id = R.id.dateModified;
      TextView dateModified = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (dateModified == null) {
        break missingId;
      }

      id = R.id.dimensions;
      TextView dimensions = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (dimensions == null) {
        break missingId;
      }

      id = R.id.exifCard;
      CardView exifCard = (CardView) AppLockUtils.findChildViewById(id, rootView);
      if (exifCard == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.filePath;
      TextView filePath = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (filePath == null) {
        break missingId;
      }

      id = R.id.fileSize;
      TextView fileSize = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.flash;
      TextView flash = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (flash == null) {
        break missingId;
      }

      id = R.id.focalLength;
      TextView focalLength = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (focalLength == null) {
        break missingId;
      }

      id = R.id.format;
      TextView format = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (format == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.iso;
      TextView iso = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (iso == null) {
        break missingId;
      }

      id = R.id.shutterSpeed;
      TextView shutterSpeed = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (shutterSpeed == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; otherwise ClassCastException is
      // thrown here instead of the missing-view error.
      return new IcActivityImageMetadataBinding((LinearLayout) rootView, aperture, btnBack,
          cameraModel, dateCreated, dateModified, dimensions, exifCard, fileName, filePath,
          fileSize, flash, focalLength, format, imagePreview, iso, shutterSpeed);
    }
    // The numeric id is converted to its full package:id/name resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
