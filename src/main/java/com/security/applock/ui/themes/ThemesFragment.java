/*
 * Shows the theme picker as a list of eight background drawables. The saved selection is read from
 * the "setting value theme" preference, the same key the pattern lock screen reads when choosing
 * its background. The binding requires a RecyclerView and a save text view inside a FrameLayout
 * root. Clicks on the binding's title view go to a FragmentClickListener built with code 3.
 */
package com.security.applock.ui.themes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.AppLockUtils;
import unnamed.AppMaskConfig;
import unnamed.AppStrings;
import unnamed.BaseFragment2;
import unnamed.DrawableIds2;
import unnamed.FragmentClickListener;
import unnamed.LayoutRes;
import unnamed.MultiLayoutAdapter;
import unnamed.RootViewHolder;
import unnamed.SecondaryListBinding;
import unnamed.ViewIds;

public class ThemesFragment extends BaseFragment2<SecondaryListBinding> {
    /**
     * The adapter is kept in a public field, so other code can read the current selection after
     * the list is shown.
     */
    public MultiLayoutAdapter adapter;

    @Override
    public final void initControl() {
        binding.titleView.setOnClickListener(new FragmentClickListener(this, 3));
    }

    @Override
    public final int getTitleResId() {
        return AppStrings.themes;
    }

    @Override
    public final RootViewHolder getViewBinding(LayoutInflater layoutInflater, ViewGroup container) {
        View root = layoutInflater.inflate(LayoutRes.fragment_themes_lock, container, false);
        // As in the other bindings, id holds the last ID looked up, so the exception names
        // whichever view was missing.
        int id = ViewIds.rcvTheme;
        RecyclerView rcvTheme = (RecyclerView) AppLockUtils.findChildViewById(id, root);
        if (rcvTheme != null) {
            id = ViewIds.tvSave;
            AppCompatTextView tvSave = (AppCompatTextView) AppLockUtils.findChildViewById(id, root);
            if (tvSave != null) {
                return new SecondaryListBinding((FrameLayout) root, rcvTheme, tvSave);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void initView() {
        Context context = getContext();
        String[] entries = AppMaskConfig.questionOptions;
        // The order here is the order the themes appear in the list: default, blur, then themes 1
        // to 6.
        ArrayList<Integer> imageResIds = new ArrayList<>();
        imageResIds.add(DrawableIds2.bg_theme_defatult);
        imageResIds.add(DrawableIds2.bg_theme_blur);
        imageResIds.add(DrawableIds2.bg_theme_1);
        imageResIds.add(DrawableIds2.bg_theme_2);
        imageResIds.add(DrawableIds2.bg_theme_3);
        imageResIds.add(DrawableIds2.bg_theme_4);
        imageResIds.add(DrawableIds2.bg_theme_5);
        imageResIds.add(DrawableIds2.bg_theme_6);
        // The stored value defaults to the default theme's drawable ID when nothing has been
        // saved.
        int i = AppLockUtils.prefs.getInt("setting value theme", DrawableIds2.bg_theme_defatult);
        MultiLayoutAdapter themeAdapter = new MultiLayoutAdapter(context, imageResIds, 2);
        // The saved theme value is assigned directly as the adapter's selection.
        themeAdapter.selectedPosition = i;
        this.adapter = themeAdapter;
        this.binding.recyclerView.setAdapter(themeAdapter);
    }
}
