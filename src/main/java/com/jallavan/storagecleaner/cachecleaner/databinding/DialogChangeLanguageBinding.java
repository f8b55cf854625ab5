/*
 * Binds the dialog_change_language layout: two AppCompatTextView buttons, a RecyclerView and a
 * title, all under a LinearLayout root. inflate creates the views from the layout and always
 * passes the root to bind. bind checks every required child before it constructs anything, so a
 * holder never exists with a missing view. The exception names the first absent id in lookup
 * order: btnCancel, btnDone, rcv_data, tv_title.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DialogChangeLanguageBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final RecyclerView rcvData;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind, after all four lookups have returned non-null views.
   */
  private DialogChangeLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDone,
      @NonNull RecyclerView rcvData, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.rcvData = rcvData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that passes a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a parent's layout params still shape the root, and
    // attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.dialog_change_language, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeLanguageBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so a break out of the labelled block reports exactly the child that
    // was missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = (AppCompatTextView) AppLockUtils.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      AppCompatTextView btnDone = (AppCompatTextView) AppLockUtils.findChildViewById(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.rcv_data;
      RecyclerView rcvData = (RecyclerView) AppLockUtils.findChildViewById(id, rootView);
      if (rcvData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout.
      return new DialogChangeLanguageBinding((LinearLayout) rootView, btnCancel, btnDone, rcvData,
          tvTitle);
    }
    // Example: if rcv_data is missing, the lookups for btnCancel and btnDone have succeeded, id
    // equals R.id.rcv_data, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
