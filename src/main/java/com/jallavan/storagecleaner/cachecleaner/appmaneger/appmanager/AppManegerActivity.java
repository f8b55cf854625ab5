package com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.apps.ViewPagerAdapter;

import java.util.ArrayList;

import unnamed.ActionModeHost;
import unnamed.AdapterChangeObserver;
import unnamed.MultiListener;
import unnamed.PagerTabSelectedListener;
import unnamed.PopBackStackOp;
import unnamed.TabItem;
import unnamed.TabPageChangeCallback;
import unnamed.TabPagerMediator;

/**
 * Hosts a tab strip over a ViewPager2 whose pages come from ViewPagerAdapter.
 */
public class AppManegerActivity extends ActionModeHost {
    private static final String TAG = "AppManegerActivity";
    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private ViewPagerAdapter viewPagerAdapter;

    /**
     * Only positions 0–2 get a title. Any other position leaves the tab text unchanged.
     */
    private static void setTabTitle(TabItem tabItem, int i) {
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
        setSupportActionBar(this.toolbar);
        this.viewPagerAdapter = new ViewPagerAdapter(this);
        this.viewPager.setAdapter(this.viewPagerAdapter);
        // Links the tabs and the pager both ways and fills the tabs from the pager's adapter
        TabPagerMediator tabLayoutMediator = new TabPagerMediator(this.tabLayout, this.viewPager, new MultiListener(0));
        // The mediator may be attached only once. A second attach throws.
        if (tabLayoutMediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        // The pager adapter must already be set (done above). Without it, control falls through to
        // the throw at the end.
        tabLayoutMediator.adapter = this.viewPager.getAdapter();
        if (tabLayoutMediator.adapter != null) {
            tabLayoutMediator.attached = true;
            TabLayout tabLayout = this.tabLayout;
            TabPageChangeCallback pageChangeCallback = new TabPageChangeCallback(tabLayout);
            ViewPager2 viewPager2 = this.viewPager;
            ((ArrayList) viewPager2.g.b).add(pageChangeCallback);
            PagerTabSelectedListener tabSelectedListener = new PagerTabSelectedListener(viewPager2, 1);
            // The contains check keeps the same tab listener from being added twice.
            if (!tabLayout.P.contains(tabSelectedListener)) {
                tabLayout.P.add(tabSelectedListener);
            }
            AdapterChangeObserver adapterObserver = new AdapterChangeObserver(tabLayoutMediator, 2);
            ((RecyclerView.Adapter) tabLayoutMediator.adapter).registerAdapterDataObserver(adapterObserver);
            tabLayoutMediator.populateTabs();
            tabLayout.m(viewPager2.getCurrentItem(), 0.0f, true, true, true);
            // Return early so the missing-adapter exception below is not thrown.
            return;
        }
        throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
    }

    @Override
    public void onBackPressed() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Pops the fragment back stack first, if it has entries
        ArrayList arrayList = supportFragmentManager.d;
        // A null back-stack list counts as empty, and back then falls to the default handling.
        if ((arrayList != null ? arrayList.size() : 0) > 0) {
            supportFragmentManager.v(new PopBackStackOp(supportFragmentManager,null,-1,0), false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Public wrapper with the same position-to-title mapping as setTabTitle.
     */
    public static void applyTabTitle(TabItem tabItem, int i) {
        setTabTitle(tabItem, i);
    }
}
