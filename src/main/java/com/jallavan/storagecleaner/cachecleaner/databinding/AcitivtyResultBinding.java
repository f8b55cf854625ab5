/*
 * Binds the views of the acitivty_result layout to final fields, including a nested binding for an
 * included toolbar layout. inflate builds the tree and passes it to bind. bind looks up each
 * required child by id in order, builds a LayoutToolbarBinding from the view found under
 * layout_padding, and reuses the root itself as llMainResult. It calls the private constructor
 * only after all of these steps succeed. Any id with no view makes bind throw a
 * NullPointerException that names that id, so callers never receive a partly filled binding.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class AcitivtyResultBinding implements RootViewHolder {
  /**
   * Root of the tree given to bind; getRoot returns it, and llMainResult refers to the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final LottieAnimationView imgCongratulations;

  @NonNull
  public final LottieAnimationView imgDone;

  /**
   * Holds a binding rather than a view, so the child views of the included toolbar layout are
   * reached through this field's own fields.
   */
  @NonNull
  public final LayoutToolbarBinding layoutPadding;

  @NonNull
  public final RelativeLayout llBackground;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final NestedScrollView llInfor;

  /**
   * Same object as the root, because bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout llMainResult;

  @NonNull
  public final RecyclerView rcvFuntionSuggest;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every lookup and the nested bind have
   * succeeded.
   */
  private AcitivtyResultBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LinearLayout bannerContainer,
      @NonNull LottieAnimationView imgCongratulations, @NonNull LottieAnimationView imgDone,
      @NonNull LayoutToolbarBinding layoutPadding, @NonNull RelativeLayout llBackground,
      @NonNull LinearLayout llDone, @NonNull NestedScrollView llInfor,
      @NonNull RelativeLayout llMainResult, @NonNull RecyclerView rcvFuntionSuggest,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bannerContainer = bannerContainer;
    this.imgCongratulations = imgCongratulations;
    this.imgDone = imgDone;
    this.layoutPadding = layoutPadding;
    this.llBackground = llBackground;
    this.llDone = llDone;
    this.llInfor = llInfor;
    this.llMainResult = llMainResult;
    this.rcvFuntionSuggest = rcvFuntionSuggest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivtyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivtyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so that inflate returns the layout root; attaching, if asked
    // for, happens by hand just after.
    View root = inflater.inflate(R.layout.acitivty_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a RelativeLayout, or a child of another type, fails at its cast with a
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public static AcitivtyResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break skips the return and lands on the throw below, while id still holds the value of the
    // lookup that failed.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) AppLockUtils.findChildViewById(id, rootView);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.img_congratulations;
      LottieAnimationView imgCongratulations =
          (LottieAnimationView) AppLockUtils.findChildViewById(id, rootView);
      if (imgCongratulations == null) {
        break missingId;
      }

      id = R.id.imgDone;
      LottieAnimationView imgDone = (LottieAnimationView) AppLockUtils.findChildViewById(id, rootView);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.layout_padding;
      // Fetched as a plain View with no cast, since only the nested binding uses its type.
      View layoutPadding = AppLockUtils.findChildViewById(id, rootView);
      if (layoutPadding == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, and anything it throws leaves this method
      // before the later lookups run.
      LayoutToolbarBinding binding_layoutPadding = LayoutToolbarBinding.bind(layoutPadding);

      id = R.id.ll_background;
      RelativeLayout llBackground = (RelativeLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.ll_done;
      LinearLayout llDone = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llDone == null) {
        break missingId;
      }

      id = R.id.ll_infor;
      NestedScrollView llInfor = (NestedScrollView) AppLockUtils.findChildViewById(id, rootView);
      if (llInfor == null) {
        break missingId;
      }

      // This step has no lookup and no null check and does not change id, so it can never be the
      // step that the exception names.
      RelativeLayout llMainResult = (RelativeLayout) rootView;

      id = R.id.rcv_funtion_suggest;
      RecyclerView rcvFuntionSuggest = (RecyclerView) AppLockUtils.findChildViewById(id, rootView);
      if (rcvFuntionSuggest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new AcitivtyResultBinding((RelativeLayout) rootView, adViewContainer, bannerContainer,
          imgCongratulations, imgDone, binding_layoutPadding, llBackground, llDone, llInfor,
          llMainResult, rcvFuntionSuggest, tvTitle);
    }
    // Turns the numeric id into its full resource name; for a missing title, id equals
    // R.id.tv_title and the message ends with the package name followed by :id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
