/*
 * Holds typed references to the sixteen child views of the ic_activity_full_image layout, so
 * callers can reach them without repeated lookups. Both inflate overloads build the view tree and
 * hand its root to bind. bind finds each child by id, checks it for null, and only then calls the
 * private constructor, so every public field is set once and is non-null afterwards. If any child
 * is missing, bind throws instead of returning, so a caller gets either a complete binding or an
 * exception, never a partial one.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.ImageComprose.ZoomableImageView;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class IcActivityFullImageBinding implements RootViewHolder {
  /**
   * The root of the inflated tree stays private and is exposed only through getRoot. It is typed
   * RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageButton buttonCrop;

  @NonNull
  public final ImageButton buttonDelete;

  @NonNull
  public final ImageButton buttonEdit;

  @NonNull
  public final ImageButton buttonFavorite;

  @NonNull
  public final ImageButton buttonFilter;

  @NonNull
  public final ImageButton buttonInfo;

  @NonNull
  public final ImageButton buttonRotate;

  @NonNull
  public final ImageButton buttonShare;

  @NonNull
  public final ImageButton buttonSlideshow;

  @NonNull
  public final ImageButton buttonWallpaper;

  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * The field is typed as the app's ZoomableImageView, and bind casts to that class. A plain
   * ImageView under this id would therefore fail with ClassCastException, not with the
   * missing-view exception.
   */
  @NonNull
  public final ZoomableImageView fullImageView;

  @NonNull
  public final ImageView goBackIcon;

  @NonNull
  public final TextView imageNameTextView;

  @NonNull
  public final LinearLayout topBar;

  /**
   * The constructor is private so that instances come only from bind, which has already rejected
   * every null argument. It stores the references as given, with no further checks.
   */
  private IcActivityFullImageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageButton buttonCrop,
      @NonNull ImageButton buttonDelete, @NonNull ImageButton buttonEdit,
      @NonNull ImageButton buttonFavorite, @NonNull ImageButton buttonFilter,
      @NonNull ImageButton buttonInfo, @NonNull ImageButton buttonRotate,
      @NonNull ImageButton buttonShare, @NonNull ImageButton buttonSlideshow,
      @NonNull ImageButton buttonWallpaper, @NonNull LinearLayout buttonsLayout,
      @NonNull ZoomableImageView fullImageView, @NonNull ImageView goBackIcon,
      @NonNull TextView imageNameTextView, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.buttonCrop = buttonCrop;
    this.buttonDelete = buttonDelete;
    this.buttonEdit = buttonEdit;
    this.buttonFavorite = buttonFavorite;
    this.buttonFilter = buttonFilter;
    this.buttonInfo = buttonInfo;
    this.buttonRotate = buttonRotate;
    this.buttonShare = buttonShare;
    this.buttonSlideshow = buttonSlideshow;
    this.buttonWallpaper = buttonWallpaper;
    this.buttonsLayout = buttonsLayout;
    this.fullImageView = fullImageView;
    this.goBackIcon = goBackIcon;
    this.imageNameTextView = imageNameTextView;
    this.topBar = topBar;
  }

  /**
   * getRoot fulfils RootViewHolder with the narrower RelativeLayout return type, so callers need
   * no cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and false, the inflated root gets no layout params from a container and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static IcActivityFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, while a non-null parent
    // still supplies layout params; attaching is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.ic_activity_full_image, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcActivityFullImageBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up. After a break it still names the first view that
    // was not found, which the code after the block turns into the error message.
    int id;
    // The labeled block works as a jump: any null lookup breaks out to the throw, and success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.ad_view_container;
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported. For example, if buttonShare and topBar are both missing, the message names
      // buttonShare.
      FrameLayout adViewContainer = (FrameLayout) AppLockUtils.findChildViewById(id, rootView);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.buttonCrop;
      ImageButton buttonCrop = (ImageButton) AppLockUtils.findChildViewById(id, rootView);
      if (buttonCrop == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      ImageButton buttonDelete = (ImageButton) AppLockUtils.findChildViewById(id, rootView);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonEdit;
      ImageButton buttonEdit = (ImageButton) AppLockUtils.findChildViewById(id, rootView);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.buttonFavorite;
      ImageButton buttonFavorite = (ImageButton) AppLockUtils.findChildViewById(id, rootView);
      if (buttonFavorite == null) {
        break missingId;
      }

      id = R.id.buttonFilter;
      ImageButton buttonFilter = (ImageButton) AppLockUtils.findChildViewById(id, rootView);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.buttonInfo;
      ImageButton buttonInfo = (ImageButton) AppLockUtils.findChildViewById(id, rootView);
      if (buttonInfo == null) {
        break missingId;
      }

      id = R.id.buttonRotate;
      ImageButton buttonRotate = (ImageButton) AppLockUtils.findChildViewById(id, rootView);
      if (buttonRotate == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      ImageButton buttonShare = (ImageButton) AppLockUtils.findChildViewById(id, rootView);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.buttonSlideshow;
      ImageButton buttonSlideshow = (ImageButton) AppLockUtils.findChildViewById(id, rootView);
      if (buttonSlideshow == null) {
        break missingId;
      }

      id = R.id.buttonWallpaper;
      ImageButton buttonWallpaper = (ImageButton) AppLockUtils.findChildViewById(id, rootView);
      if (buttonWallpaper == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.fullImageView;
      ZoomableImageView fullImageView = (ZoomableImageView) AppLockUtils.findChildViewById(id, rootView);
      if (fullImageView == null) {
        break missingId;
      }

      id = R.id.goBackIcon;
      ImageView goBackIcon = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (goBackIcon == null) {
        break missingId;
      }

      id = R.id.imageNameTextView;
      TextView imageNameTextView = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (imageNameTextView == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (topBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A different root type throws
      // ClassCastException here even after every child lookup has succeeded.
      return new IcActivityFullImageBinding((RelativeLayout) rootView, adViewContainer, buttonCrop,
          buttonDelete, buttonEdit, buttonFavorite, buttonFilter, buttonInfo, buttonRotate,
          buttonShare, buttonSlideshow, buttonWallpaper, buttonsLayout, fullImageView, goBackIcon,
          imageNameTextView, topBar);
    }
    // Turns the numeric id into its full name for the message, e.g.
    // "com.jallavan.storagecleaner.cachecleaner:id/topBar".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by that name. The exception also
    // escapes both inflate overloads, since they return bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
