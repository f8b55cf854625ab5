package com.jallavan.storagecleaner.cachecleaner.screen.antivirus;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.adapter.AppVirusAdapter;
import com.jallavan.storagecleaner.cachecleaner.data.TaskScanAntivirus;
import com.jallavan.storagecleaner.cachecleaner.databinding.ActivitiAppInstallBinding;
import com.jallavan.storagecleaner.cachecleaner.dialog.DialogAppInfor;
import com.jallavan.storagecleaner.cachecleaner.model.TaskInfo;
import com.jallavan.storagecleaner.cachecleaner.screen.BaseActivity;

import java.util.List;

import unnamed.ClickDispatcher;

/**
 * Scans an app just installed (started by AppInstallReceiver) and tells whether it is safe: a
 * safe app can be opened, a flagged one uninstalled.
 */
public class ScanAppInstallActivity extends BaseActivity implements TaskScanAntivirus.OnScanListener {
    public static final String EXTRA_PACKAGE = "package name";
    private ActivitiAppInstallBinding binding;
    private TaskScanAntivirus taskScan;
    private TaskInfo flagged;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitiAppInstallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String packageName = getIntent().getStringExtra(EXTRA_PACKAGE);
        ApplicationInfo info;
        try {
            info = getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            finish();
            return;
        }
        binding.imIconApp.setImageDrawable(info.loadIcon(getPackageManager()));
        binding.imIconApp2.setImageDrawable(info.loadIcon(getPackageManager()));
        binding.tvAppname.setText(info.loadLabel(getPackageManager()));
        binding.tvPkgName.setText(packageName);
        binding.llContent.setVisibility(View.GONE);
        binding.useNow.setOnClickListener(new ClickDispatcher(this, 27));
        binding.tvOk.setOnClickListener(new ClickDispatcher(this, 27));
        taskScan = new TaskScanAntivirus(this, packageName, this);
        taskScan.execute();
    }

    @Override
    public void onScanProgress(int percent, TaskInfo taskInfo) {
    }

    @Override
    public void onScanResult(List<TaskInfo> lstVirus, List<TaskInfo> lstDangerous) {
        flagged = !lstVirus.isEmpty() ? lstVirus.get(0) : !lstDangerous.isEmpty() ? lstDangerous.get(0) : null;
        binding.llScan.setVisibility(View.GONE);
        binding.avScan.cancelAnimation();
        binding.llContent.setVisibility(View.VISIBLE);
        if (flagged == null) {
            binding.tvContent.setText(R.string.app_safe);
            binding.tvVirusName.setVisibility(View.GONE);
            binding.useNow.setText(R.string.open);
        } else {
            binding.tvContent.setText(R.string.in_danger);
            binding.tvVirusName.setText(flagged.getVirusName() != null ? flagged.getVirusName()
                    : AppVirusAdapter.getPermissionTitles(this, flagged));
            binding.useNow.setText(R.string.remove_app_unstall);
        }
    }

    @Override
    protected void onDestroy() {
        if (taskScan != null) {
            taskScan.cancel(true);
        }
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.use_now) {
            if (flagged != null) {
                DialogAppInfor.uninstall(this, flagged);
            } else {
                Intent launch = getPackageManager().getLaunchIntentForPackage(binding.tvPkgName.getText().toString());
                if (launch != null) {
                    startActivity(launch);
                }
            }
        }
        finish();
    }
}
