/*
 * Binds layout_header_persional, a RelativeLayout root with one required TextView,
 * tvHeaderPersional. inflate inflates the layout and passes the root to bind. With a single child,
 * bind checks the lookup directly instead of using a labeled block.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class LayoutHeaderPersionalBinding implements RootViewHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHeaderPersional;

  private LayoutHeaderPersionalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvHeaderPersional) {
    this.rootView = rootView;
    this.tvHeaderPersional = tvHeaderPersional;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderPersionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderPersionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only if attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_header_persional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderPersionalBinding bind(@NonNull View rootView) {
    // If the lookup returns null, the exception names the id, for example
    // "<package>:id/tv_header_persional". Otherwise the root is cast to RelativeLayout, which
    // throws ClassCastException if it is another type.
    int id = R.id.tv_header_persional;
    TextView tvHeaderPersional = (TextView) AppLockUtils.findChildViewById(id, rootView);
    if (tvHeaderPersional == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutHeaderPersionalBinding((RelativeLayout) rootView, tvHeaderPersional);
  }
}
