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
import com.jallavan.storagecleaner.cachecleaner.databinding.FragmentListAppVirusBinding;
import com.jallavan.storagecleaner.cachecleaner.screen.BaseFragment;
import com.jallavan.storagecleaner.cachecleaner.screen.antivirus.AntivirusActivity;

import unnamed.ClickDispatcher;

/**
 * The infected apps the antivirus scan found, each to uninstall or skip.
 */
public class ListAppVirusFragment extends BaseFragment {
    private FragmentListAppVirusBinding binding;
    private AntivirusActivity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentListAppVirusBinding.inflate(inflater, container, false);
        activity = (AntivirusActivity) requireActivity();
        binding.layoutPadding.tvToolbar.setText(R.string.virus_app);
        binding.layoutPadding.imBackToolbar.setOnClickListener(new ClickDispatcher(this, 20));
        binding.tvTitle.setText(R.string.app_virus_content);
        binding.rcvApp.setLayoutManager(new LinearLayoutManager(activity));
        binding.rcvApp.setAdapter(new AppVirusAdapter(activity.lstVirus, this::updateCount));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        AntivirusActivity.removeUninstalled(activity.getPackageManager(), activity.lstVirus);
        binding.rcvApp.getAdapter().notifyDataSetChanged();
        updateCount();
    }

    private void updateCount() {
        if (activity.lstVirus.isEmpty()) {
            activity.getSupportFragmentManager().popBackStack();
        }
        binding.tvTotalIssues.setText(getString(R.string.issues_found, activity.lstVirus.size()));
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.im_back_toolbar) {
            activity.getSupportFragmentManager().popBackStack();
        }
    }
}
