/*
 * Lists the photos stored in the app's private "intruder_selfie" directory. It also lets the user
 * delete them all or pick how many wrong password entries are allowed. onResume rescans the
 * directory each time the fragment is shown, orders the files and swaps them into selfieFiles, the
 * list the adapter reads, then shows either the list or the empty-state text. From the menu, the
 * incorrect-password item opens a TimeLockDialog preset to the saved "intruder selfie entries"
 * count, and the empty item deletes every listed file.
 */
package com.security.applock.ui.intruderSelfie;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import unnamed.AppMaskConfig;
import unnamed.IntruderSelfieBinding;
import unnamed.ViewIds;
import unnamed.AppLockUtils;
import unnamed.BaseFragment2;
import unnamed.IntruderSelfieAdapter;
import unnamed.TimeLockDialogArgs;
import unnamed.TimeLockDialog;
import unnamed.LayoutRes;
import unnamed.MenuIds;
import unnamed.AppStrings;
import unnamed.RootViewHolder;
import unnamed.SortComparator;
import unnamed.MultiListener;

/**
 * Fragment that lists intruder selfie images from {@code files/intruder_selfie/}
 * in a RecyclerView. Supports deleting all selfies and configuring the
 * incorrect-password threshold for capture.
 */
public class IntruderSelfieFragment extends BaseFragment2<IntruderSelfieBinding> {

    /**
     * This is the same list instance given to the adapter in initView, so it is only changed in
     * place (clear, addAll) and followed by a notify call, never replaced.
     */
    public final ArrayList selfieFiles = new ArrayList();
    /**
     * Created in initView; onResume and the empty action call notifyDataSetChanged on it, so
     * initView must run before either.
     */
    public IntruderSelfieAdapter adapter;

    @Override
    public final int getTitleResId() {
        return AppStrings.intruder_selfie;
    }

    @Override
    public final RootViewHolder getViewBinding(LayoutInflater layoutInflater,
                                            ViewGroup viewGroup) {
        // The three required children are checked in order, and i holds the ID under test so the
        // exception names the missing one.
        View inflate = layoutInflater.inflate(LayoutRes.fragment_intruder_selfie, viewGroup, false);
        int i = ViewIds.prg_loading;
        ProgressBar progressBar = (ProgressBar) AppLockUtils.findChildViewById(i, inflate);
        if (progressBar != null) {
            i = ViewIds.rcv_data;
            RecyclerView recyclerView = (RecyclerView) AppLockUtils.findChildViewById(i, inflate);
            if (recyclerView != null) {
                i = ViewIds.tv_nodata;
                AppCompatTextView appCompatTextView =
                        (AppCompatTextView) AppLockUtils.findChildViewById(i, inflate);
                if (appCompatTextView != null) {
                    return new IntruderSelfieBinding((ConstraintLayout) inflate, recyclerView, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initControl() {

    }

    @Override
    public final void initView() {
        this.adapter = new IntruderSelfieAdapter(getActivity(), this.selfieFiles);
        this.binding.rcvData.setAdapter(this.adapter);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(MenuIds.menu_selfie, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == ViewIds.action_incorrect_password) {
            TimeLockDialogArgs args = new TimeLockDialogArgs();
            // The dialog offers the options from AppMaskConfig.timeOptions and preselects the
            // stored count, which is 3 when nothing has been saved yet.
            args.options = AppMaskConfig.timeOptions;
            args.selectedValue =
                    AppLockUtils.prefs.getInt("intruder selfie entries", 3);
            args.title = getString(AppStrings.incorrect_password_entries);
            String string = getString(AppStrings.save);

            MultiListener listener = new MultiListener(4);
            args.positiveText = string;
            args.positiveListener = listener;
            // Shown through the child fragment manager and tagged with the dialog's class name.
            new TimeLockDialog(args).show(getChildFragmentManager(), TimeLockDialog.class.getName());
            return true;
        }
        if (itemId != ViewIds.action_empty) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Deletes only the files in the list from the last onResume. The list is cleared whatever
        // each delete returns, and files written after that scan are not touched.
        Iterator it = this.selfieFiles.iterator();
        while (it.hasNext()) {
            ((File) it.next()).delete();
        }
        this.selfieFiles.clear();
        this.adapter.notifyDataSetChanged();
        // After deleting, the empty-state text replaces the list right away.
        this.binding.tvNodata.setVisibility(View.VISIBLE);
        this.binding.rcvData.setVisibility(View.GONE);
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context context = getContext();
        File file = new File(context.getFilesDir(), "intruder_selfie");
        // A directory that does not exist gives an empty array; listFiles itself can return null
        // if the path cannot be read as a directory.
        File[] listFiles = !file.exists() ? new File[0] : file.listFiles();
        // A missing, unreadable or empty directory is treated as an empty list, so the list is
        // cleared and the empty-state text is shown.
        if (listFiles == null || listFiles.length == 0) {
            listFiles = new File[0];
        }
        ArrayList arrayList = new ArrayList();
        // The array is copied into an ArrayList so that Collections can sort and reverse it.
        for (File file2 : listFiles) {
            arrayList.add(file2);
        }
        // Sorted with the comparator and then reversed, so the list shows the opposite of the
        // comparator's order.
        Collections.sort(arrayList, new SortComparator(9));
        Collections.reverse(arrayList);
        if (arrayList.size() == 0) {
            this.binding.tvNodata.setVisibility(View.VISIBLE);
            this.binding.rcvData.setVisibility(View.GONE);
        } else {
            this.binding.tvNodata.setVisibility(View.GONE);
            this.binding.rcvData.setVisibility(View.VISIBLE);
        }
        // Replaced in place so the adapter keeps the same list reference.
        this.selfieFiles.clear();
        this.selfieFiles.addAll(arrayList);
        this.adapter.notifyDataSetChanged();
    }
}
