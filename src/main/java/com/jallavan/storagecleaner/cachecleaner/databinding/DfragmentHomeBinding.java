/*
 * Keeps typed references to the views of the dfragment_home layout: a root LinearLayout and twelve
 * TextViews. The binding does not fill them in. An instance comes from one of the inflate
 * overloads or from bind. Inflate builds the tree from the layout resource and gives its root to
 * bind. Bind looks up each TextView by id in a fixed order. It builds the binding only if all
 * twelve are found, and otherwise throws at the first one missing.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DfragmentHomeBinding implements RootViewHolder {
  /**
   * The root given to bind, narrowed to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAndroidId;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvBootLoader;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvHardware;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvManufacturer;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvModelNumber;

  @NonNull
  public final TextView tvScreenResolution;

  @NonNull
  public final TextView tvSerialNo;

  @NonNull
  public final TextView tvUser;

  /**
   * Private, so every instance comes from bind. All twelve parameters after the root are
   * TextViews, so their order must match the call in bind exactly.
   */
  private DfragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAndroidId,
      @NonNull TextView tvBoard, @NonNull TextView tvBootLoader, @NonNull TextView tvBrandName,
      @NonNull TextView tvHardware, @NonNull TextView tvHost, @NonNull TextView tvManufacturer,
      @NonNull TextView tvModel, @NonNull TextView tvModelNumber,
      @NonNull TextView tvScreenResolution, @NonNull TextView tvSerialNo,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.tvAndroidId = tvAndroidId;
    this.tvBoard = tvBoard;
    this.tvBootLoader = tvBootLoader;
    this.tvBrandName = tvBrandName;
    this.tvHardware = tvHardware;
    this.tvHost = tvHost;
    this.tvManufacturer = tvManufacturer;
    this.tvModel = tvModel;
    this.tvModelNumber = tvModelNumber;
    this.tvScreenResolution = tvScreenResolution;
    this.tvSerialNo = tvSerialNo;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes have no parent to build layout params
   * from.
   */
  @NonNull
  public static DfragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root and not the parent;
    // attaching is done by hand below when asked.
    View root = inflater.inflate(R.layout.dfragment_home, parent, false);
    // Passing true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all twelve lookups return non-null. Otherwise it throws
   * NullPointerException naming the first id that failed.
   */
  @NonNull
  public static DfragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives a break and names the view that was
    // not found.
    int id;
    // A break skips the return and reaches the throw. Example: if tv_host is missing, id equals
    // R.id.tv_host when the code leaves the block.
    missingId: {
      id = R.id.tv_android_id;
      TextView tvAndroidId = AppLockUtils.findChildViewById(id, rootView);
      if (tvAndroidId == null) {
        break missingId;
      }

      id = R.id.tv_board;
      TextView tvBoard = AppLockUtils.findChildViewById(id, rootView);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tv_boot_loader;
      TextView tvBootLoader = AppLockUtils.findChildViewById(id, rootView);
      if (tvBootLoader == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = AppLockUtils.findChildViewById(id, rootView);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_hardware;
      TextView tvHardware = AppLockUtils.findChildViewById(id, rootView);
      if (tvHardware == null) {
        break missingId;
      }

      id = R.id.tv_host;
      TextView tvHost = AppLockUtils.findChildViewById(id, rootView);
      if (tvHost == null) {
        break missingId;
      }

      id = R.id.tv_manufacturer;
      TextView tvManufacturer = AppLockUtils.findChildViewById(id, rootView);
      if (tvManufacturer == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = AppLockUtils.findChildViewById(id, rootView);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_model_number;
      TextView tvModelNumber = AppLockUtils.findChildViewById(id, rootView);
      if (tvModelNumber == null) {
        break missingId;
      }

      id = R.id.tv_screen_resolution;
      TextView tvScreenResolution = AppLockUtils.findChildViewById(id, rootView);
      if (tvScreenResolution == null) {
        break missingId;
      }

      id = R.id.tv_serial_no;
      TextView tvSerialNo = AppLockUtils.findChildViewById(id, rootView);
      if (tvSerialNo == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = AppLockUtils.findChildViewById(id, rootView);
      if (tvUser == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new DfragmentHomeBinding((LinearLayout) rootView, tvAndroidId, tvBoard, tvBootLoader,
          tvBrandName, tvHardware, tvHost, tvManufacturer, tvModel, tvModelNumber,
          tvScreenResolution, tvSerialNo, tvUser);
    }
    // Produces a full name of the form package:type/entry, or throws Resources.NotFoundException
    // for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
