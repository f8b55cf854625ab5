package com.jallavan.storagecleaner.cachecleaner.screen.antivirus;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.xapk.InstallerUtils;
import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.databinding.ActivitiAppUninstallBinding;
import com.jallavan.storagecleaner.cachecleaner.screen.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ClickDispatcher;
import unnamed.TaggedRunnable;

/**
 * After an app is uninstalled (started by AppInstallReceiver): offers to delete the folders it
 * left on the shared storage, and deletes them while the fan turns.
 */
public class ScanAppUninstallActivity extends BaseActivity {
    private ActivitiAppUninstallBinding binding;
    private final List<File> residualFiles = new ArrayList<>();

    /** The folders on the shared storage named after the package (data, obb, media). */
    public static List<File> getResidualFiles(String packageName) {
        List<File> files = new ArrayList<>();
        for (String folder : new String[]{"data", "obb", "media"}) {
            File file = new File(Environment.getExternalStorageDirectory(), "Android/" + folder + "/" + packageName);
            if (file.exists()) {
                files.add(file);
            }
        }
        return files;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitiAppUninstallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String packageName = getIntent().getStringExtra(ScanAppInstallActivity.EXTRA_PACKAGE);
        residualFiles.addAll(getResidualFiles(packageName));
        binding.tvContent.setText(getString(R.string.delete_the_residual, packageName));
        binding.llDeleting.setVisibility(View.GONE);
        binding.tvCancel.setOnClickListener(new ClickDispatcher(this, 28));
        binding.tvClean.setOnClickListener(new ClickDispatcher(this, 28));
    }

    public void onViewClicked(View view) {
        if (view.getId() != R.id.tv_clean) {
            finish();
            return;
        }
        binding.llContent.setVisibility(View.GONE);
        binding.llDeleting.setVisibility(View.VISIBLE);
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(600);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        binding.icFan.startAnimation(rotate);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            for (File file : residualFiles) {
                InstallerUtils.deleteTempDirectoryDelayed(file);
            }
            binding.icFan.postDelayed(new TaggedRunnable(this, 4), 1500);
        });
    }

    /** The deleting animation has run: tells the files are removed and closes. */
    public void onDelayedTask() {
        binding.icFan.clearAnimation();
        Toast.makeText(this, R.string.file_removed, Toast.LENGTH_SHORT).show();
        finish();
    }
}
