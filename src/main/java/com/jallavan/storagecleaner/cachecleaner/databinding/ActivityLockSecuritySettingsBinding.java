/*
 * Binds the activity_lock_security_settings layout, a LinearLayout-rooted screen with a toolbar
 * back button, a question text inside its own container, an answer input and a done button.
 * inflate builds the tree and delegates to bind. bind resolves the six children by ID into final
 * fields and throws a NullPointerException naming the first ID it cannot find, so a returned
 * holder never has a null field.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ActivityLockSecuritySettingsBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBackToolbar;

  @NonNull
  public final EditText edtAnswer;

  @NonNull
  public final ImageView imDone;

  @NonNull
  public final RelativeLayout layoutPadding;

  /**
   * bind casts this view to RelativeLayout, so the view with this ID in the layout must be a
   * RelativeLayout or subclass.
   */
  @NonNull
  public final RelativeLayout llQuestion;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Private; bind calls it only after every lookup succeeded.
   */
  private ActivityLockSecuritySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBackToolbar, @NonNull EditText edtAnswer, @NonNull ImageView imDone,
      @NonNull RelativeLayout layoutPadding, @NonNull RelativeLayout llQuestion,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btnBackToolbar = btnBackToolbar;
    this.edtAnswer = edtAnswer;
    this.imDone = imDone;
    this.layoutPadding = layoutPadding;
    this.llQuestion = llQuestion;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_lock_security_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockSecuritySettingsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it on the failing ID. The lookups run in a fixed
    // order, and only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.btn_back_toolbar;
      ImageView btnBackToolbar = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (btnBackToolbar == null) {
        break missingId;
      }

      id = R.id.edt_answer;
      // Cast to EditText, the only editable view in this holder. A plain TextView with this ID
      // fails with ClassCastException instead of the missing-view error.
      EditText edtAnswer = (EditText) AppLockUtils.findChildViewById(id, rootView);
      if (edtAnswer == null) {
        break missingId;
      }

      id = R.id.im_done;
      ImageView imDone = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (imDone == null) {
        break missingId;
      }

      id = R.id.layout_padding;
      RelativeLayout layoutPadding = (RelativeLayout) AppLockUtils.findChildViewById(id, rootView);
      if (layoutPadding == null) {
        break missingId;
      }

      id = R.id.ll_question;
      RelativeLayout llQuestion = (RelativeLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // was found.
      return new ActivityLockSecuritySettingsBinding((LinearLayout) rootView, btnBackToolbar,
          edtAnswer, imDone, layoutPadding, llQuestion, tvQuestion);
    }
    // Reached only by a break. getResourceName gives the full resource name of the missing ID for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
