/*
 * Binds activity_themes: a toolbar, a scroll view, a color button, a chose_color container and a
 * text view. inflate creates the tree and passes its root to bind. bind returns a binding only
 * after all five lookups succeed; otherwise it throws an exception naming the first id that came
 * back null.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ActivityThemesBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final Button buttonColor;
  @NonNull
  public final LinearLayout choseColor;
  @NonNull
  public final ScrollView scrollview;
  @NonNull
  public final TextView textView3;
  /**
   * AppCompat Toolbar, not android.widget.Toolbar; the layout must use the AppCompat class or the
   * cast in bind fails.
   */
  @NonNull
  public final Toolbar toolbarSetting;
  private ActivityThemesBinding(@NonNull LinearLayout rootView, @NonNull Button buttonColor,
      @NonNull LinearLayout choseColor, @NonNull ScrollView scrollview,
      @NonNull TextView textView3, @NonNull Toolbar toolbarSetting) {
    this.rootView = rootView;
    this.buttonColor = buttonColor;
    this.choseColor = choseColor;
    this.scrollview = scrollview;
    this.textView3 = textView3;
    this.toolbarSetting = toolbarSetting;
  }
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so bind receives the layout's own root; addView runs afterwards only on
    // request.
    View root = inflater.inflate(R.layout.activity_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ActivityThemesBinding bind(@NonNull View rootView) {
    int id;
    // Order is button_color, chose_color, scrollview, textView3, toolbar_setting. If both
    // scrollview and toolbar_setting are missing, the loop stops at scrollview, and the message
    // ends in id/scrollview.
    missingId: {
      id = R.id.button_color;
      Button buttonColor = (Button) AppLockUtils.findChildViewById(id, rootView);
      if (buttonColor == null) {
        break missingId;
      }

      id = R.id.chose_color;
      LinearLayout choseColor = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (choseColor == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = (ScrollView) AppLockUtils.findChildViewById(id, rootView);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar_setting;
      Toolbar toolbarSetting = (Toolbar) AppLockUtils.findChildViewById(id, rootView);
      if (toolbarSetting == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivityThemesBinding((LinearLayout) rootView, buttonColor, choseColor, scrollview,
          textView3, toolbarSetting);
    }
    // The local String reuses the label's name, which Java allows because labels and variables
    // live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
