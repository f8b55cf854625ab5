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

import unnamed.ClickDispatcher;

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
        binding.llSettings.setOnClickListener(new ClickDispatcher(this, 13));
        binding.llShare.setOnClickListener(new ClickDispatcher(this, 13));
        binding.llFeedback.setOnClickListener(new ClickDispatcher(this, 13));
        binding.llLikeFb.setOnClickListener(new ClickDispatcher(this, 13));
        binding.llOtherapp.setOnClickListener(new ClickDispatcher(this, 13));
        binding.llUpgrade.setOnClickListener(new ClickDispatcher(this, 13));
        return binding.getRoot();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_settings) {
            startActivity(new Intent(getContext(), SettingActivity.class));
        } else if (id == R.id.ll_share) {
            shareApp();
        } else if (id == R.id.ll_feedback) {
            sendFeedback();
        } else if (id == R.id.ll_like_fb) {
            openLink(getString(R.string.link_fb));
        } else if (id == R.id.ll_otherapp) {
            openLink(getString(R.string.link_store_more_app));
        } else if (id == R.id.ll_upgrade) {
            openLink("https://play.google.com/store/apps/details?id=" + requireContext().getPackageName());
        }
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
