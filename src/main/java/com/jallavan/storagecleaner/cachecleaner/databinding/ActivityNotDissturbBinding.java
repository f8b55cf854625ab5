/*
 * Wraps the layout activity_not_dissturb, whose LinearLayout root holds one switch, three
 * LinearLayout rows and five TextViews. inflate builds the tree and passes it to bind, which looks
 * up all nine children by ID in a fixed order. bind throws a NullPointerException with the
 * resource name of the first child it cannot find. Every reference is final and set once in the
 * private constructor.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ActivityNotDissturbBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names mostly follow their IDs with underscores dropped, so rl_DND_start becomes
   * rlDNDStart. rlDND, swDND and tvEnable keep their IDs unchanged.
   */
  @NonNull
  public final LinearLayout rlDND;

  @NonNull
  public final LinearLayout rlDNDStart;

  @NonNull
  public final LinearLayout rlDNDStop;

  @NonNull
  public final SwitchCompat swDND;

  @NonNull
  public final TextView tvDNDStart;

  @NonNull
  public final TextView tvDNDStartTime;

  @NonNull
  public final TextView tvDNDStop;

  @NonNull
  public final TextView tvDNDStopTime;

  @NonNull
  public final TextView tvEnable;

  /**
   * Private, so instances come only from bind once all nine lookups have returned non-null.
   */
  private ActivityNotDissturbBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlDND,
      @NonNull LinearLayout rlDNDStart, @NonNull LinearLayout rlDNDStop,
      @NonNull SwitchCompat swDND, @NonNull TextView tvDNDStart,
      @NonNull TextView tvDNDStartTime, @NonNull TextView tvDNDStop,
      @NonNull TextView tvDNDStopTime, @NonNull TextView tvEnable) {
    this.rootView = rootView;
    this.rlDND = rlDND;
    this.rlDNDStart = rlDNDStart;
    this.rlDNDStop = rlDNDStop;
    this.swDND = swDND;
    this.tvDNDStart = tvDNDStart;
    this.tvDNDStartTime = tvDNDStartTime;
    this.tvDNDStop = tvDNDStop;
    this.tvDNDStopTime = tvDNDStopTime;
    this.tvEnable = tvEnable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotDissturbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotDissturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root that bind needs, not the
    // parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_not_dissturb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotDissturbBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so break exits with id naming the failed view. Example:
    // if the first seven resolve and tv_DND_stop_time is absent, id equals R.id.tv_DND_stop_time
    // and the message ends in a name of the form package:id/tv_DND_stop_time.
    missingId: {
      id = R.id.rlDND;
      LinearLayout rlDND = AppLockUtils.findChildViewById(id, rootView);
      if (rlDND == null) {
        break missingId;
      }

      id = R.id.rl_DND_start;
      LinearLayout rlDNDStart = AppLockUtils.findChildViewById(id, rootView);
      if (rlDNDStart == null) {
        break missingId;
      }

      id = R.id.rl_DND_stop;
      LinearLayout rlDNDStop = AppLockUtils.findChildViewById(id, rootView);
      if (rlDNDStop == null) {
        break missingId;
      }

      id = R.id.swDND;
      SwitchCompat swDND = AppLockUtils.findChildViewById(id, rootView);
      if (swDND == null) {
        break missingId;
      }

      id = R.id.tv_DND_start;
      TextView tvDNDStart = AppLockUtils.findChildViewById(id, rootView);
      if (tvDNDStart == null) {
        break missingId;
      }

      id = R.id.tv_DND_start_time;
      TextView tvDNDStartTime = AppLockUtils.findChildViewById(id, rootView);
      if (tvDNDStartTime == null) {
        break missingId;
      }

      id = R.id.tv_DND_stop;
      TextView tvDNDStop = AppLockUtils.findChildViewById(id, rootView);
      if (tvDNDStop == null) {
        break missingId;
      }

      id = R.id.tv_DND_stop_time;
      TextView tvDNDStopTime = AppLockUtils.findChildViewById(id, rootView);
      if (tvDNDStopTime == null) {
        break missingId;
      }

      id = R.id.tvEnable;
      TextView tvEnable = AppLockUtils.findChildViewById(id, rootView);
      if (tvEnable == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind was given a tree with another root
      // type; this happens only after every lookup succeeds.
      return new ActivityNotDissturbBinding((LinearLayout) rootView, rlDND, rlDNDStart, rlDNDStop,
          swDND, tvDNDStart, tvDNDStartTime, tvDNDStop, tvDNDStopTime, tvEnable);
    }
    // Reached only through break. getResourceName throws Resources.NotFoundException if id is not
    // a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
