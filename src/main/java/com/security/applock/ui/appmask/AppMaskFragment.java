/*
 * Lists the app-mask choices from AppMaskConfig.splashEntries and marks the one saved in
 * preferences. initView reads the "setting value app mask" integer, builds a MultiLayoutAdapter
 * over the entries with that integer as its selected position, and attaches it to the
 * RecyclerView. initControl hands clicks on the binding's title view to a ClickDispatcher with
 * index 2. getViewBinding inflates the layout and requires both the list and the save view.
 */
package com.security.applock.ui.appmask;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import unnamed.AppLockUtils;
import unnamed.AppMaskConfig;
import unnamed.AppStrings;
import unnamed.RootViewHolder;
import unnamed.BaseFragment2;
import unnamed.ClickDispatcher;
import unnamed.LayoutRes;
import unnamed.MultiLayoutAdapter;
import unnamed.PrimaryListBinding;
import unnamed.ViewIds;

/**
 * App mask interface
 */

public class AppMaskFragment extends BaseFragment2<PrimaryListBinding> {

    /**
     * Both fields are set in initView, which runs after the binding exists.
     */
    public MultiLayoutAdapter adapter;
    public int savedMode;

    @Override
    public int getTitleResId() {
        return AppStrings.app_mask;
    }

    @Override
    public void initControl() {
        // Index 2 selects which action the shared ClickDispatcher performs for this fragment.
        binding.titleView.setOnClickListener(new ClickDispatcher(this, 2));
    }

    @Override
    public void initView() {
        // The stored mode defaults to 0 and becomes the adapter's selected position directly. It
        // must be a valid index into AppMaskConfig.splashEntries.
        savedMode = AppLockUtils.prefs.getInt("setting value app mask", 0);
        Context context = getContext();
        // Arrays.asList gives a fixed-size list backed by the array, so the adapter works on the
        // entries array itself.
        List list = Arrays.asList(AppMaskConfig.splashEntries);
        MultiLayoutAdapter maskAdapter = new MultiLayoutAdapter(context, list, 0);
        maskAdapter.selectedPosition = savedMode;
        adapter = maskAdapter;
        binding.recyclerView.setAdapter(maskAdapter);
    }

    @Override
    public RootViewHolder getViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(LayoutRes.fragment_app_mask, container, false);
        // Tracks the last id looked up so the exception below names the first missing view:
        // rcvAppMask, then tvSave.
        int missingId = ViewIds.rcvAppMask;
        RecyclerView recyclerView = (RecyclerView) AppLockUtils.findChildViewById(missingId, view);
        if (recyclerView != null) {
            missingId = ViewIds.tvSave;
            AppCompatTextView saveView = (AppCompatTextView) AppLockUtils.findChildViewById(missingId, view);
            if (saveView != null) {
                // The inflated root must be a FrameLayout, or this cast throws a
                // ClassCastException.
                return new PrimaryListBinding((FrameLayout) view, recyclerView, saveView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
