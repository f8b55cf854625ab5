package com.jallavan.storagecleaner.cachecleaner.screen.antivirus.fragment;

import android.view.View;

import com.jallavan.storagecleaner.cachecleaner.screen.BaseFragment;

public class ListAppDangerousFragment extends BaseFragment {

    public void onViewClicked(View view) {
    }
}
