/*
 * Wraps the views of the activity_select_app layout so callers reach its list and its text view
 * through fields instead of repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind checks each required child and throws before any instance exists if
 * one is missing, so every binding it builds holds non-null views.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ActivitySelectAppBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final RecyclerView rcvApp;
  @NonNull
  public final TextView tvContent;
  private ActivitySelectAppBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvApp,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.rcvApp = rcvApp;
    this.tvContent = tvContent;
  }
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static ActivitySelectAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ActivitySelectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, so bind
    // works on the right view; the root is attached by hand afterwards only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ActivitySelectAppBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup yields null and control breaks out of this
    // block, id still names the view that failed. For example, a missing tv_content gives "Missing
    // required view with ID: " followed by a name ending in id/tv_content.
    missingId: {
      id = R.id.rcv_app;
      RecyclerView rcvApp = (RecyclerView) AppLockUtils.findChildViewById(id, rootView);
      if (rcvApp == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivitySelectAppBinding((LinearLayout) rootView, rcvApp, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
