/*
 * Wraps the dup_section_custom_row_dupicate layout: a LinearLayout that holds a section label and
 * a nested RecyclerView for that section's items. Inflation and direct binding both end in bind,
 * which finds the two children by id and throws, naming the missing one, if either lookup returns
 * null. The fields are final, so a holder keeps the same views for its whole life.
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

public final class DupSectionCustomRowDupicateBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested list is only found here; its adapter and layout manager are left for the caller to
   * set.
   */
  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView sectionLabel;

  private DupSectionCustomRowDupicateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemRecyclerView, @NonNull TextView sectionLabel) {
    this.rootView = rootView;
    this.itemRecyclerView = itemRecyclerView;
    this.sectionLabel = sectionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DupSectionCustomRowDupicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DupSectionCustomRowDupicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind runs on the layout's own root; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dup_section_custom_row_dupicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DupSectionCustomRowDupicateBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break carries the failing id out of the block.
    missingId: {
      id = R.id.item_recycler_view;
      RecyclerView itemRecyclerView = (RecyclerView) AppLockUtils.findChildViewById(id, rootView);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.section_label;
      TextView sectionLabel = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (sectionLabel == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout.
      return new DupSectionCustomRowDupicateBinding((LinearLayout) rootView, itemRecyclerView,
          sectionLabel);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
