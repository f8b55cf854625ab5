package com.jallavan.storagecleaner.cachecleaner.screen.main.personal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.databinding.FragmentPersionalNewBinding;
import com.jallavan.storagecleaner.cachecleaner.screen.BaseFragment;
import com.jallavan.storagecleaner.cachecleaner.screen.setting.SettingActivity;

/**
 * Personal tab: settings, share, feedback, like, other apps and upgrade rows.
 */
public class FragmentPersional extends BaseFragment {

    public static FragmentPersional getInstance() {
        FragmentPersional fragment = new FragmentPersional();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentPersionalNewBinding binding = FragmentPersionalNewBinding.inflate(inflater, container, false);
        binding.llSettings.setOnClickListener(v -> startActivity(new Intent(getContext(), SettingActivity.class)));
        binding.llShare.setOnClickListener(v -> shareApp());
        binding.llFeedback.setOnClickListener(v -> sendFeedback());
        binding.llLikeFb.setOnClickListener(v -> openLink(getString(R.string.link_fb)));
        binding.llOtherapp.setOnClickListener(v -> openLink(getString(R.string.link_store_more_app)));
        binding.llUpgrade.setOnClickListener(v -> openLink(
                "https://play.google.com/store/apps/details?id=" + requireContext().getPackageName()));
        return binding.getRoot();
    }

    private void shareApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + requireContext().getPackageName());
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
    }

    private void sendFeedback() {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.email_feedback)));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.title_dialog_feed_back));
        startActivity(Intent.createChooser(intent, getString(R.string.feedback)));
    }

    private void openLink(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
