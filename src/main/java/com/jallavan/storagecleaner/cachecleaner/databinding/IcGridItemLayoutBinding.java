/*
 * Binds the simpler grid item layout to final fields: a LinearLayout root with an options button,
 * a name text view, a shaped image view and a RelativeLayout title. inflate builds the view tree
 * and passes its root to bind. bind looks up the four children in turn and either constructs the
 * binding or throws, naming the first one absent.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class IcGridItemLayoutBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnOptions;

  @NonNull
  public final TextView imageName;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * A RelativeLayout container, not a text view; bind casts the view found under R.id.title to
   * that type.
   */
  @NonNull
  public final RelativeLayout title;

  private IcGridItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnOptions, @NonNull TextView imageName,
      @NonNull ShapeableImageView imageView, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.btnOptions = btnOptions;
    this.imageName = imageName;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static IcGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind gets the layout root itself; passing parent
    // still gives the root layout params suited to it.
    View root = inflater.inflate(R.layout.ic_grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcGridItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported.
    int id;
    // id follows the current lookup so a break can report it. If both imageView and title are
    // missing, imageView is named, because it is checked first.
    missingId: {
      id = R.id.btnOptions;
      ImageButton btnOptions = (ImageButton) AppLockUtils.findChildViewById(id, rootView);
      if (btnOptions == null) {
        break missingId;
      }

      id = R.id.imageName;
      TextView imageName = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (imageName == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView =
          (ShapeableImageView) AppLockUtils.findChildViewById(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = (RelativeLayout) AppLockUtils.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four children are found; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new IcGridItemLayoutBinding((LinearLayout) rootView, btnOptions, imageName, imageView,
          title);
    }
    // Resolves the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
