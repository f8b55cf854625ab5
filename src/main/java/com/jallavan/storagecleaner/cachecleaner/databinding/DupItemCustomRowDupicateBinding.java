/*
 * Holds typed references to the views of the dup_item_custom_row_dupicate layout: a card-rooted
 * row with a checkbox, an image card with an image and a play icon, and three text views. Both
 * inflate overloads end in bind, and bind can also be given a view that is already inflated. bind
 * looks up each child by id and builds the holder only once all seven are found. Otherwise it
 * throws, naming the first id that came back null.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.card.MaterialCardView;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DupItemCustomRowDupicateBinding implements RootViewHolder {
  /**
   * Private and reached only through getRoot, which overrides the RootViewHolder accessor.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatCheckBox checked;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView path;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView size;

  private DupItemCustomRowDupicateBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatCheckBox checked, @NonNull ImageView image,
      @NonNull MaterialCardView imageCard, @NonNull TextView name, @NonNull TextView path,
      @NonNull ImageView play, @NonNull TextView size) {
    this.rootView = rootView;
    this.checked = checked;
    this.image = image;
    this.imageCard = imageCard;
    this.name = name;
    this.path = path;
    this.play = play;
    this.size = size;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DupItemCustomRowDupicateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DupItemCustomRowDupicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is still passed so the root gets
    // layout params that fit it. Attaching happens below, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dup_item_custom_row_dupicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DupItemCustomRowDupicateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id holding the first
    // missing view's id for the error below.
    missingId: {
      id = R.id.checked;
      AppCompatCheckBox checked = (AppCompatCheckBox) AppLockUtils.findChildViewById(id, rootView);
      if (checked == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_card;
      MaterialCardView imageCard = (MaterialCardView) AppLockUtils.findChildViewById(id, rootView);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (name == null) {
        break missingId;
      }

      id = R.id.path;
      TextView path = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (path == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (play == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (size == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast throws ClassCastException
      // if the layout root is not a MaterialCardView.
      return new DupItemCustomRowDupicateBinding((MaterialCardView) rootView, checked, image,
          imageCard, name, path, play, size);
    }
    // Converts the numeric id to its resource name so the message names the view instead of giving
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
