/*
 * Binds one grid item layout to final fields. The CardView root holds an options button, a check
 * box, text views for format, dimensions, name and size, a shaped image view, an inner
 * LinearLayout container and a plain overlay view. The three-argument inflate takes the container,
 * so the item gets layout params from it while staying detached unless attachToParent is true.
 * bind resolves all nine children before construction, so every field is non-null in a built
 * instance.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class IcEnhancedGridItemLayoutBinding implements RootViewHolder {
  /**
   * Private and exposed only through getRoot, typed as CardView; bind casts the supplied view to
   * that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnOptions;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView formatBadge;

  @NonNull
  public final TextView imageDimensions;

  @NonNull
  public final TextView imageName;

  @NonNull
  public final TextView imageSize;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final LinearLayout itemContainer;

  /**
   * Typed as plain View, so bind applies no cast to it and accepts whatever view class carries
   * this ID in the layout.
   */
  @NonNull
  public final View selectionOverlay;

  private IcEnhancedGridItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageButton btnOptions, @NonNull CheckBox checkBox, @NonNull TextView formatBadge,
      @NonNull TextView imageDimensions, @NonNull TextView imageName, @NonNull TextView imageSize,
      @NonNull ShapeableImageView imageView, @NonNull LinearLayout itemContainer,
      @NonNull View selectionOverlay) {
    this.rootView = rootView;
    this.btnOptions = btnOptions;
    this.checkBox = checkBox;
    this.formatBadge = formatBadge;
    this.imageDimensions = imageDimensions;
    this.imageName = imageName;
    this.imageSize = imageSize;
    this.imageView = imageView;
    this.itemContainer = itemContainer;
    this.selectionOverlay = selectionOverlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card has no container layout params and is not attached.
   */
  @NonNull
  public static IcEnhancedGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is dereferenced to add the root.
   */
  @NonNull
  public static IcEnhancedGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the card itself, which bind needs as
    // its root, rather than parent.
    View root = inflater.inflate(R.layout.ic_enhanced_grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcEnhancedGridItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the failing child.
    // With imageName and imageSize both absent, imageName is reported, because it is checked
    // first.
    missingId: {
      id = R.id.btnOptions;
      ImageButton btnOptions = (ImageButton) AppLockUtils.findChildViewById(id, rootView);
      if (btnOptions == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) AppLockUtils.findChildViewById(id, rootView);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.formatBadge;
      TextView formatBadge = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (formatBadge == null) {
        break missingId;
      }

      id = R.id.imageDimensions;
      TextView imageDimensions = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (imageDimensions == null) {
        break missingId;
      }

      id = R.id.imageName;
      TextView imageName = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (imageName == null) {
        break missingId;
      }

      id = R.id.imageSize;
      TextView imageSize = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (imageSize == null) {
        break missingId;
      }

      id = R.id.imageView;
      // ShapeableImageView comes from the Material Components library. A view with this ID of
      // another class makes the cast throw ClassCastException rather than the missing-view
      // exception.
      ShapeableImageView imageView =
          (ShapeableImageView) AppLockUtils.findChildViewById(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      LinearLayout itemContainer = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.selectionOverlay;
      // No cast here, matching the plain View type of the field.
      View selectionOverlay = AppLockUtils.findChildViewById(id, rootView);
      if (selectionOverlay == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a CardView.
      return new IcEnhancedGridItemLayoutBinding((CardView) rootView, btnOptions, checkBox,
          formatBadge, imageDimensions, imageName, imageSize, imageView, itemContainer,
          selectionOverlay);
    }
    // The numeric ID becomes its resource name so the thrown message identifies the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
