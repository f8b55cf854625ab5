/*
 * Binds the fragment_manual_mode layout: two TextInputEditText fields for height and width, a
 * Slider, and two MaterialTextViews, all under a LinearLayoutCompat root. inflate produces the
 * tree and bind resolves each child in a fixed order. Lookups stop at the first missing view,
 * whose resource name goes into a NullPointerException. Callers read the public fields after a
 * successful bind; there is no other way to obtain an instance.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class FragmentManualModeBinding implements RootViewHolder {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The height field comes before the width field both here and in bind's lookup order, so a
   * layout missing both views reports edit_text_height.
   */
  @NonNull
  public final TextInputEditText editTextHeight;

  @NonNull
  public final TextInputEditText editTextWidth;

  @NonNull
  public final Slider sliderManualMode;

  @NonNull
  public final MaterialTextView textViewManualModePercentage;

  @NonNull
  public final MaterialTextView textViewQuality;

  private FragmentManualModeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText editTextHeight, @NonNull TextInputEditText editTextWidth,
      @NonNull Slider sliderManualMode, @NonNull MaterialTextView textViewManualModePercentage,
      @NonNull MaterialTextView textViewQuality) {
    this.rootView = rootView;
    this.editTextHeight = editTextHeight;
    this.editTextWidth = editTextWidth;
    this.sliderManualMode = sliderManualMode;
    this.textViewManualModePercentage = textViewManualModePercentage;
    this.textViewQuality = textViewQuality;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only affects the layout parameters; attachToRoot stays false so
    // attachment remains under this method's control.
    View root = inflater.inflate(R.layout.fragment_manual_mode, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualModeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its id.
    int id;
    missingId: {
      // The first lookup sets id before searching, so even an immediate failure has a valid id for
      // the message.
      id = R.id.edit_text_height;
      // The cast assumes the view with this id is a TextInputEditText; any other type throws
      // ClassCastException rather than the missing-view exception.
      TextInputEditText editTextHeight = (TextInputEditText) AppLockUtils.findChildViewById(id, rootView);
      if (editTextHeight == null) {
        break missingId;
      }

      id = R.id.edit_text_width;
      TextInputEditText editTextWidth = (TextInputEditText) AppLockUtils.findChildViewById(id, rootView);
      if (editTextWidth == null) {
        break missingId;
      }

      // The Material Slider is looked up like any other child; only its presence is checked here,
      // not its range or value.
      id = R.id.slider_manual_mode;
      Slider sliderManualMode = (Slider) AppLockUtils.findChildViewById(id, rootView);
      if (sliderManualMode == null) {
        break missingId;
      }

      id = R.id.text_view_manual_mode_percentage;
      MaterialTextView textViewManualModePercentage = (MaterialTextView) AppLockUtils.findChildViewById(id, rootView);
      if (textViewManualModePercentage == null) {
        break missingId;
      }

      id = R.id.text_view_quality;
      MaterialTextView textViewQuality = (MaterialTextView) AppLockUtils.findChildViewById(id, rootView);
      if (textViewQuality == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, the root here is cast to LinearLayoutCompat, and
      // getRoot returns that same type.
      return new FragmentManualModeBinding((LinearLayoutCompat) rootView, editTextHeight,
          editTextWidth, sliderManualMode, textViewManualModePercentage, textViewQuality);
    }
    // The message carries the full resource name of the first absent view; an id unknown to the
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
