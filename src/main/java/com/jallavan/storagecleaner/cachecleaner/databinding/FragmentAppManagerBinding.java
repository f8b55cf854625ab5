/*
 * Gives typed access to the fragment_app_manager screen: a ConstraintLayout with an app bar, a tab
 * strip, a ViewPager2 and an ad card. Either inflate overload creates the root view and passes it
 * to bind. bind fetches the four children in a fixed order and builds the holder only if none of
 * them is null. A missing view stops binding at once with a NullPointerException that carries its
 * resource name, so the ids after it are not looked up.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class FragmentAppManagerBinding implements RootViewHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView cardViewAd;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentAppManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView cardViewAd,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardViewAd = cardViewAd;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the result is detached and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the code attaches manually afterwards, so a
    // true attachToParent with a null parent cannot be used.
    View root = inflater.inflate(R.layout.fragment_app_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppManagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is app_bar_layout, card_view_ad, tabLayout, viewPager; with both tabLayout and
    // viewPager absent, the message would name tabLayout because it is reached first.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) AppLockUtils.findChildViewById(id, rootView);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.card_view_ad;
      MaterialCardView cardViewAd = (MaterialCardView) AppLockUtils.findChildViewById(id, rootView);
      if (cardViewAd == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) AppLockUtils.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) AppLockUtils.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Every child is non-null here; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new FragmentAppManagerBinding((ConstraintLayout) rootView, appBarLayout, cardViewAd,
          tabLayout, viewPager);
    }
    // id still holds the id of the lookup that failed, so this name matches the view that broke
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
