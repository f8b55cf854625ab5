/*
 * Builds a tabbed screen from a toolbar used as the action bar, a ViewPager2 whose pages come from
 * ViewPagerAdapter, and a TabLayout kept in step with the pager by TabLayoutMediator. setTabTitle
 * maps positions 0 to 2 to fixed labels, and applyTabTitle makes that mapping callable from
 * outside. Back presses pop the fragment back stack before falling through to the default
 * behaviour.
 */
package com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.apps.ViewPagerAdapter;

import unnamed.MultiListener;

public class AppManegerActivity extends AppCompatActivity {
    private static final String TAG = "AppManegerActivity";
    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private ViewPagerAdapter viewPagerAdapter;

    /**
     * Positions other than 0, 1 or 2 leave the tab text untouched.
     */
    private static void setTabTitle(TabLayout.Tab tabItem, int i) {
        if (i == 0) {
            tabItem.setText("INSTALLED");
        } else if (i == 1) {
            tabItem.setText("SYSTEM");
        } else if (i == 2) {
            tabItem.setText("Install APK/XAPK");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.appmaneger_home);
        this.toolbar = findViewById(R.id.toolbar);
        this.tabLayout = findViewById(R.id.tab_layout);
        this.viewPager = findViewById(R.id.view_pager);
        // The toolbar must already be found from the inflated layout, so setContentView has to run
        // before these lookups.
        setSupportActionBar(this.toolbar);
        this.viewPagerAdapter = new ViewPagerAdapter(this);
        this.viewPager.setAdapter(this.viewPagerAdapter);
        // Links the tabs and the pager both ways and fills the tabs from the pager's adapter,
        // which must already be set (done above).
        new TabLayoutMediator(this.tabLayout, this.viewPager, new MultiListener(0)).attach();
    }

    @Override
    public void onBackPressed() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Pops the fragment back stack first, if it has entries
        if (supportFragmentManager.getBackStackEntryCount() > 0) {
            supportFragmentManager.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Public entry to the private mapping. For example, position 2 gets "Install APK/XAPK".
     */
    public static void applyTabTitle(TabLayout.Tab tabItem, int i) {
        setTabTitle(tabItem, i);
    }
}
