package com.jallavan.storagecleaner.cachecleaner.screen.antivirus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.adapter.AppVirusAdapter;
import com.jallavan.storagecleaner.cachecleaner.databinding.FragmentListAppDangerousBinding;
import com.jallavan.storagecleaner.cachecleaner.screen.BaseFragment;
import com.jallavan.storagecleaner.cachecleaner.screen.antivirus.AntivirusActivity;

import unnamed.ClickDispatcher;

/**
 * The apps the antivirus scan found holding dangerous permissions, each to uninstall or skip;
 * Skip all leaves them all.
 */
public class ListAppDangerousFragment extends BaseFragment {
    private FragmentListAppDangerousBinding binding;
    private AntivirusActivity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentListAppDangerousBinding.inflate(inflater, container, false);
        activity = (AntivirusActivity) requireActivity();
        binding.layoutPadding.tvToolbar.setText(R.string.dangerous_app);
        binding.layoutPadding.imBackToolbar.setOnClickListener(new ClickDispatcher(this, 19));
        binding.tvSkipAll.setOnClickListener(new ClickDispatcher(this, 19));
        binding.tvTitle.setText(R.string.app_dangerous_content);
        binding.rcvApp.setLayoutManager(new LinearLayoutManager(activity));
        binding.rcvApp.setAdapter(new AppVirusAdapter(activity.lstDangerous, this::updateCount));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        AntivirusActivity.removeUninstalled(activity.getPackageManager(), activity.lstDangerous);
        binding.rcvApp.getAdapter().notifyDataSetChanged();
        updateCount();
    }

    private void updateCount() {
        if (activity.lstDangerous.isEmpty()) {
            activity.getSupportFragmentManager().popBackStack();
        }
        binding.tvTotalIssues.setText(getString(R.string.issues_found, activity.lstDangerous.size()));
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_skip_all) {
            activity.lstDangerous.clear();
        }
        activity.getSupportFragmentManager().popBackStack();
    }
}
