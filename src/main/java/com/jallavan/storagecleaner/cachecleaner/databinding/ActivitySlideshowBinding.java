/*
 * Gives typed access to the seven controls of the activity_slideshow layout: the image view, the
 * counter text, the control row and the previous, play, pause and next buttons. inflate turns the
 * layout into a view tree and passes its root to bind. bind looks up each child in a fixed order
 * and either returns a binding with all fields set or throws. The fields are final, so a binding
 * keeps pointing at the views found when it was built.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ActivitySlideshowBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final ImageButton btnNext;
  @NonNull
  public final ImageButton btnPause;
  @NonNull
  public final ImageButton btnPlay;
  @NonNull
  public final ImageButton btnPrevious;
  @NonNull
  public final TextView imageCounter;
  @NonNull
  public final LinearLayout slideshowControls;
  @NonNull
  public final ImageView slideshowImageView;
  private ActivitySlideshowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnNext, @NonNull ImageButton btnPause, @NonNull ImageButton btnPlay,
      @NonNull ImageButton btnPrevious, @NonNull TextView imageCounter,
      @NonNull LinearLayout slideshowControls, @NonNull ImageView slideshowImageView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnPrevious = btnPrevious;
    this.imageCounter = imageCounter;
    this.slideshowControls = slideshowControls;
    this.slideshowImageView = slideshowImageView;
  }
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static ActivitySlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ActivitySlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root; it is added to the parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ActivitySlideshowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order next, pause, play, previous, counter, controls, image. The first
    // null breaks out with id still holding that view's id, so when several views are missing only
    // the earliest in this order is reported.
    missingId: {
      id = R.id.btnNext;
      // The cast depends on the layout declaring btnNext as an ImageButton; a different widget
      // type raises ClassCastException here instead of the missing-view error.
      ImageButton btnNext = (ImageButton) AppLockUtils.findChildViewById(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPause;
      ImageButton btnPause = (ImageButton) AppLockUtils.findChildViewById(id, rootView);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageButton btnPlay = (ImageButton) AppLockUtils.findChildViewById(id, rootView);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      ImageButton btnPrevious = (ImageButton) AppLockUtils.findChildViewById(id, rootView);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.imageCounter;
      TextView imageCounter = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (imageCounter == null) {
        break missingId;
      }

      id = R.id.slideshowControls;
      LinearLayout slideshowControls = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (slideshowControls == null) {
        break missingId;
      }

      id = R.id.slideshowImageView;
      ImageView slideshowImageView = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (slideshowImageView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views; the root must be a
      // RelativeLayout or this cast throws.
      return new ActivitySlideshowBinding((RelativeLayout) rootView, btnNext, btnPause, btnPlay,
          btnPrevious, imageCounter, slideshowControls, slideshowImageView);
    }
    // getResourceName returns a qualified name of the form package:id/entry, so a missing play
    // button gives a message ending in id/btnPlay. An id the resources do not know throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
