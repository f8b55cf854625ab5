/*
 * Binds the dialog_lock_search layout: a back ImageView, a search EditText, a RecyclerView and a
 * title TextView under a LinearLayout root. inflate creates the views and passes the root to bind.
 * bind resolves the four children in that order and either constructs the holder or throws an
 * exception naming the first missing id. All fields are final and non-null once constructed, so
 * callers can wire listeners and adapters without null checks.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DialogLockSearchBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView found by R.id.btn_back; any click behaviour is set up by calling code.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText editSearch;

  /**
   * Found by R.id.recycler_view; its adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchTitle;

  /**
   * Private; bind is the only caller and supplies views it has already checked.
   */
  private DialogLockSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull EditText editSearch, @NonNull RecyclerView recyclerView,
      @NonNull TextView searchTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.editSearch = editSearch;
    this.recyclerView = recyclerView;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build parent-specific layout params. The
    // following addView then requires parent to be non-null when attaching.
    View root = inflater.inflate(R.layout.dialog_lock_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockSearchBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so that breaking out reports the right resource.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = (EditText) AppLockUtils.findChildViewById(id, rootView);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) AppLockUtils.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_title;
      TextView searchTitle = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (searchTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogLockSearchBinding((LinearLayout) rootView, btnBack, editSearch, recyclerView,
          searchTitle);
    }
    // Example: if edit_search is missing, id is R.id.edit_search and getResourceName supplies its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
