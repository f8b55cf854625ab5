/*
 * Binds the drow_infomation layout, whose root is a CardView holding an ImageView and two
 * TextViews. inflate creates the tree and passes its root to bind, which fetches the three
 * children by id in a fixed order. If all are present, bind wraps them in the holder; otherwise it
 * throws naming the first missing id.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DrowInfomationBinding implements RootViewHolder {
  /**
   * Typed as the androidx CardView, so getRoot returns it without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppPackageName;

  /**
   * Private; reached only from bind once all three views were found.
   */
  private DrowInfomationBinding(@NonNull CardView rootView, @NonNull ImageView ivAppIcon,
      @NonNull TextView tvAppName, @NonNull TextView tvAppPackageName) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
    this.tvAppPackageName = tvAppPackageName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrowInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the CardView's layout_* attributes are not applied until some caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrowInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not attach here, so it returns the CardView itself; attaching, if requested,
    // happens in the following step.
    View root = inflater.inflate(R.layout.drow_infomation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrowInfomationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each null result breaks out before the return. For example, a missing tv_app_name leaves id
    // at R.id.tv_app_name, and tv_app_package_name is never searched.
    missingId: {
      id = R.id.iv_app_icon;
      ImageView ivAppIcon = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_package_name;
      TextView tvAppPackageName = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvAppPackageName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a CardView.
      return new DrowInfomationBinding((CardView) rootView, ivAppIcon, tvAppName, tvAppPackageName);
    }
    // getResourceName converts the int id kept from the failed lookup into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
