/*
 * Binds the guide-setting screen layout, with a close icon, a rounded icon image and a content
 * text, to typed fields. inflate builds R.layout.activity_guide_setting and then calls bind. bind
 * looks up three children by id in order and reports the first absent one through a
 * NullPointerException built from its resource name. Unlike the other fields, layoutPadding is not
 * looked up but reuses the root view.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ActivityGuideSettingBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icClose;

  /**
   * RoundedImageView from the makeramen library; the cast in bind requires the im_icon view to be
   * that class or a subclass.
   */
  @NonNull
  public final RoundedImageView imIcon;

  /**
   * This is the same object as rootView, so changes made through it, such as padding, apply to the
   * whole screen root.
   */
  @NonNull
  public final LinearLayout layoutPadding;

  @NonNull
  public final TextView tvContent;

  private ActivityGuideSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView icClose,
      @NonNull RoundedImageView imIcon, @NonNull LinearLayout layoutPadding,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.imIcon = imIcon;
    this.layoutPadding = layoutPadding;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_guide_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_close;
      ImageView icClose = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.im_icon;
      RoundedImageView imIcon = (RoundedImageView) AppLockUtils.findChildViewById(id, rootView);
      if (imIcon == null) {
        break missingId;
      }

      // The root view itself serves as the padding layout
      LinearLayout layoutPadding = (LinearLayout) rootView;

      // tv_content is the last required child, so only a missing tv_content can break out after
      // the padding step.
      id = R.id.tv_content;
      TextView tvContent = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as layoutPadding, so both refer to one
      // LinearLayout; a root of another type throws ClassCastException here.
      return new ActivityGuideSettingBinding((LinearLayout) rootView, icClose, imIcon,
          layoutPadding, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
