/*
 * Binds activity_splash_1: a container q1, title and content text views, and layoutPadding. bind
 * takes layoutPadding from the root view itself rather than from a child lookup. inflate builds
 * the tree; bind casts the root, then checks the three children in order and throws on the first
 * missing one.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ActivitySplash1Binding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;
  /**
   * Same object as rootView, since bind assigns the root to both, so changes made through either
   * field affect one view.
   */
  @NonNull
  public final RelativeLayout layoutPadding;
  @NonNull
  public final LinearLayout q1;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvTitle;
  private ActivitySplash1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutPadding, @NonNull LinearLayout q1, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutPadding = layoutPadding;
    this.q1 = q1;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static ActivitySplash1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ActivitySplash1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attach is false; parent only supplies layout params unless
    // attachToParent adds it.
    View root = inflater.inflate(R.layout.activity_splash_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ActivitySplash1Binding bind(@NonNull View rootView) {
    // The root is cast before any child check, so a root that is not a RelativeLayout raises
    // ClassCastException even when every child exists.
    RelativeLayout layoutPadding = (RelativeLayout) rootView;

    int id;
    missingId: {
      // Checked in the order q1, tv_content, tv_title; id keeps the last value tried, so the
      // thrown message names the first absent view, for example one ending in id/q1 when all three
      // are missing.
      id = R.id.q1;
      LinearLayout q1 = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (q1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object already held in layoutPadding.
      return new ActivitySplash1Binding((RelativeLayout) rootView, layoutPadding, q1, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
