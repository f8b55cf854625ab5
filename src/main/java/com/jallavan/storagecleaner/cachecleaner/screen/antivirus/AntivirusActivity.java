package com.jallavan.storagecleaner.cachecleaner.screen.antivirus;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.data.TaskScanAntivirus;
import com.jallavan.storagecleaner.cachecleaner.databinding.ActivityAntivirusBinding;
import com.jallavan.storagecleaner.cachecleaner.model.TaskInfo;
import com.jallavan.storagecleaner.cachecleaner.screen.BaseActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.antivirus.fragment.ListAppDangerousFragment;
import com.jallavan.storagecleaner.cachecleaner.screen.antivirus.fragment.ListAppVirusFragment;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickDispatcher;

/**
 * The antivirus scan: scans the installed apps while the scan view animates, then shows how many
 * are infected and how many are risky, each opening its list. With nothing found, or once every
 * app found is uninstalled or skipped, the safe result screen follows.
 */
public class AntivirusActivity extends BaseActivity implements TaskScanAntivirus.OnScanListener {
    public final List<TaskInfo> lstVirus = new ArrayList<>();
    public final List<TaskInfo> lstDangerous = new ArrayList<>();
    private ActivityAntivirusBinding binding;
    private TaskScanAntivirus taskScan;
    private boolean scanned;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAntivirusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutPadding.tvToolbar.setText(R.string.antivirus);
        binding.layoutPadding.imBackToolbar.setOnClickListener(v -> finish());
        binding.tvCheckVirus.setOnClickListener(new ClickDispatcher(this, 1));
        binding.tvCheckDangerous.setOnClickListener(new ClickDispatcher(this, 1));
        binding.tvSkipDangerous.setOnClickListener(new ClickDispatcher(this, 1));
        binding.tvResolveAll.setOnClickListener(new ClickDispatcher(this, 1));
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                updateResult();
            }
        });
        binding.antivirusScanView.startScan();
        taskScan = new TaskScanAntivirus(this, null, this);
        taskScan.execute();
    }

    @Override
    public void onScanProgress(int percent, TaskInfo taskInfo) {
        binding.antivirusScanView.setProgress(percent, taskInfo);
    }

    @Override
    public void onScanResult(List<TaskInfo> virus, List<TaskInfo> dangerous) {
        scanned = true;
        lstVirus.addAll(virus);
        lstDangerous.addAll(dangerous);
        binding.antivirusScanView.stopScan();
        updateResult();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from an uninstall: the apps removed leave the counts.
        if (scanned && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            updateResult();
        }
    }

    @Override
    protected void onDestroy() {
        taskScan.cancel(true);
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_check_virus) {
            showList(new ListAppVirusFragment());
        } else if (id == R.id.tv_check_dangerous) {
            showList(new ListAppDangerousFragment());
        } else if (id == R.id.tv_skip_dangerous) {
            lstDangerous.clear();
            updateResult();
        } else if (id == R.id.tv_resolve_all) {
            showList(lstVirus.isEmpty() ? new ListAppDangerousFragment() : new ListAppVirusFragment());
        }
    }

    private void showList(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_fragment, fragment)
                .addToBackStack(null).commit();
    }

    /** Drops the apps that are no longer installed from the list. */
    public static void removeUninstalled(PackageManager pm, List<TaskInfo> tasks) {
        for (int i = tasks.size() - 1; i >= 0; i--) {
            try {
                pm.getApplicationInfo(tasks.get(i).getAppinfo().packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                tasks.remove(i);
            }
        }
    }

    private void updateResult() {
        if (!scanned || isFinishing()) {
            return;
        }
        removeUninstalled(getPackageManager(), lstVirus);
        removeUninstalled(getPackageManager(), lstDangerous);
        if (lstVirus.isEmpty() && lstDangerous.isEmpty()) {
            openScreenResult(Config.FUNCTION.ANTIVIRUS);
            finish();
            return;
        }
        binding.tvTotalIssues.setText(getString(R.string.issues_found, lstVirus.size() + lstDangerous.size()));
        binding.llVirus.setVisibility(lstVirus.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvNumberVirus.setText(String.valueOf(lstVirus.size()));
        binding.llDangerous.setVisibility(lstDangerous.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvNumberDangerous.setText(String.valueOf(lstDangerous.size()));
    }
}
