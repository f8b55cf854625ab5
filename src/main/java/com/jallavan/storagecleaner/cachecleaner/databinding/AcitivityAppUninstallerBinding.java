/*
 * Binds the views of the acitivity_app_uninstaller layout to final fields, so callers can reach
 * them without looking them up again. Both inflate methods build the view tree from that layout
 * and pass it to bind. Code that already holds an inflated tree can call bind directly. bind looks
 * up eleven child views by id in a fixed order and calls the private constructor only after every
 * one of them is found. The first id with no view ends the binding with a NullPointerException
 * that names that id, so a returned instance has every field set.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.widget.AnimatedExpandableListView;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class AcitivityAppUninstallerBinding implements RootViewHolder {
  /**
   * Root of the tree given to bind, cast to RelativeLayout; getRoot returns it to callers that
   * place the layout on screen.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final CardView cvUninstallSelected;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imBackToolbar;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final AnimatedExpandableListView recyclerView;

  @NonNull
  public final RelativeLayout rlSearchContainer;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUninstallSelected;

  /**
   * Private so that instances come only from bind, and only after all eleven lookups have
   * succeeded.
   */
  private AcitivityAppUninstallerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull CardView cvUninstallSelected,
      @NonNull EditText etSearch, @NonNull ImageView imBackToolbar, @NonNull ImageView ivClearSearch,
      @NonNull AnimatedExpandableListView recyclerView, @NonNull RelativeLayout rlSearchContainer,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvSelectedCount, @NonNull TextView tvTitle,
      @NonNull TextView tvUninstallSelected) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.cvUninstallSelected = cvUninstallSelected;
    this.etSearch = etSearch;
    this.imBackToolbar = imBackToolbar;
    this.ivClearSearch = ivClearSearch;
    this.recyclerView = recyclerView;
    this.rlSearchContainer = rlSearchContainer;
    this.toolbar = toolbar;
    this.tvSelectedCount = tvSelectedCount;
    this.tvTitle = tvTitle;
    this.tvUninstallSelected = tvUninstallSelected;
  }

  /**
   * Satisfies RootViewHolder with the narrower RelativeLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * container; the caller places getRoot itself, for example through setContentView.
   */
  @NonNull
  public static AcitivityAppUninstallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityAppUninstallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so inflate returns the layout root rather
    // than the parent; the parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.acitivity_app_uninstaller, parent, false);
    // Attaching is done by hand after inflation, which puts the root in the parent before bind
    // looks up any child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, not only one made by inflate; a root that is not a
   * RelativeLayout, or a child of another type, fails at its cast with a ClassCastException.
   */
  @NonNull
  public static AcitivityAppUninstallerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so the throw below
    // runs only when a view is missing. At that point id still holds the value assigned just
    // before the break.
    missingId: {
      id = R.id.ad_view_container;
      // Casting null succeeds in Java, so a missing view passes the cast and is caught by the null
      // check that follows.
      FrameLayout adViewContainer = (FrameLayout) AppLockUtils.findChildViewById(id, rootView);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.cvUninstallSelected;
      CardView cvUninstallSelected = (CardView) AppLockUtils.findChildViewById(id, rootView);
      if (cvUninstallSelected == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = (EditText) AppLockUtils.findChildViewById(id, rootView);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.im_back_toolbar;
      ImageView imBackToolbar = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (imBackToolbar == null) {
        break missingId;
      }

      id = R.id.ivClearSearch;
      ImageView ivClearSearch = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      AnimatedExpandableListView recyclerView =
          (AnimatedExpandableListView) AppLockUtils.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlSearchContainer;
      RelativeLayout rlSearchContainer = (RelativeLayout) AppLockUtils.findChildViewById(id, rootView);
      if (rlSearchContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) AppLockUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      TextView tvSelectedCount = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUninstallSelected;
      TextView tvUninstallSelected = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvUninstallSelected == null) {
        break missingId;
      }

      return new AcitivityAppUninstallerBinding((RelativeLayout) rootView, adViewContainer,
          cvUninstallSelected, etSearch, imBackToolbar, ivClearSearch, recyclerView,
          rlSearchContainer, toolbar, tvSelectedCount, tvTitle, tvUninstallSelected);
    }
    // Turns the numeric id into its full resource name; if the search field is missing, id equals
    // R.id.etSearch and the message ends with the package name followed by :id/etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
