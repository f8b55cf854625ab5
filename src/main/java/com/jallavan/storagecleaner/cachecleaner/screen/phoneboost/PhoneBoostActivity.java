package com.jallavan.storagecleaner.cachecleaner.screen.phoneboost;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.jallavan.storagecleaner.cachecleaner.Ads.AdsUnits;
import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.data.KillAppProgress;
import com.jallavan.storagecleaner.cachecleaner.data.TaskGetListApp;
import com.jallavan.storagecleaner.cachecleaner.databinding.ActivityPhoneBoostBinding;
import com.jallavan.storagecleaner.cachecleaner.dialog.DialogAskPermission;
import com.jallavan.storagecleaner.cachecleaner.model.TaskInfo;
import com.jallavan.storagecleaner.cachecleaner.screen.BaseActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.guildPermission.GuildPermissionActivity;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;
import com.jallavan.storagecleaner.cachecleaner.window.DeepboostWindowmanager;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdRequestFactory;
import unnamed.ClickDispatcher;

/**
 * One screen for phone boost, CPU cooler and power saving: the running apps with check boxes;
 * the action stops the checked ones behind the function's animation, then opens its result.
 * Power saving runs its animation in the deep-boost overlay when it may draw over other apps,
 * and asks for that permission when it may not.
 */
public class PhoneBoostActivity extends BaseActivity implements TaskGetListApp.OnResult {
    public static final String EXTRA_FUNCTION = "data function";

    private ActivityPhoneBoostBinding binding;
    private Config.FUNCTION function;
    private final List<TaskInfo> lstTask = new ArrayList<>();
    private PhoneBoostAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhoneBoostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        function = Config.getFunctionById(getIntent().getIntExtra(EXTRA_FUNCTION, Config.FUNCTION.APPS_BOOST.id));
        binding.layoutPadding.tvToolbar.setText(function.title);
        binding.layoutPadding.imBackToolbar.setOnClickListener(new ClickDispatcher(this, 4));
        if (function == Config.FUNCTION.CPU_COOLER) {
            binding.tvContentHeader.setText(R.string.cpu_heating_app);
            binding.tvBoost.setText(R.string.cool_down);
        } else if (function == Config.FUNCTION.POWER_SAVING) {
            binding.tvContentHeader.setText(R.string.battery_draining_app);
            binding.tvBoost.setText(R.string.extend_battery_life);
        } else {
            binding.tvContentHeader.setText(R.string.app_runing_background);
            binding.tvBoost.setText(R.string.boost);
        }
        adapter = new PhoneBoostAdapter(lstTask, this::updateSelected);
        binding.rcvApp.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvApp.setAdapter(adapter);
        binding.cbSelectAll.setOnClickListener(v -> selectAll(binding.cbSelectAll.isChecked()));
        binding.tvBoost.setOnClickListener(v -> boost());
        updateSelected();

        AdView adView = new AdView(this);
        adView.setAdUnitId(AdsUnits.banner);
        adView.setAdSize(AdSize.BANNER);
        adView.loadAd(AdRequestFactory.attachAndCreateRequest(binding.adViewContainer, adView));

        if (savedInstanceState == null && function == Config.FUNCTION.POWER_SAVING && !Settings.canDrawOverlays(this)) {
            DialogAskPermission.getInstance(getString(R.string.permission_needed),
                    getString(R.string.overlay_permission), this::openOverlaySetting)
                    .show(getSupportFragmentManager(), null);
        }
        new TaskGetListApp(this, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void getListAp(List<TaskInfo> list) {
        for (TaskInfo task : list) {
            task.setChceked(true);
        }
        lstTask.clear();
        lstTask.addAll(list);
        adapter.notifyDataSetChanged();
        updateSelected();
    }

    private void selectAll(boolean checked) {
        for (TaskInfo task : lstTask) {
            task.setChceked(checked);
        }
        adapter.notifyDataSetChanged();
        updateSelected();
    }

    private void updateSelected() {
        int count = 0;
        for (TaskInfo task : lstTask) {
            if (task.isChceked()) {
                count++;
            }
        }
        binding.tvNumAppskill.setText(String.valueOf(count));
        binding.tvSelectAll.setText(count + "/" + lstTask.size());
        binding.cbSelectAll.setChecked(count > 0 && count == lstTask.size());
    }

    private void boost() {
        binding.tvBoost.setEnabled(false);
        List<TaskInfo> checked = new ArrayList<>();
        for (TaskInfo task : lstTask) {
            if (task.isChceked()) {
                checked.add(task);
            }
        }
        new KillAppProgress(this, lstTask).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        if (function == Config.FUNCTION.CPU_COOLER) {
            binding.cpuScanView.setVisibility(View.VISIBLE);
            binding.cpuScanView.startAnimation(this::onBoostDone);
        } else if (function == Config.FUNCTION.POWER_SAVING && Settings.canDrawOverlays(this)) {
            new DeepboostWindowmanager(this).show(checked, this::onBoostDone);
        } else if (function == Config.FUNCTION.POWER_SAVING) {
            binding.powerScanView.setVisibility(View.VISIBLE);
            binding.powerScanView.startAnimation(checked, this::onBoostDone);
        } else {
            binding.rocketScanView.setVisibility(View.VISIBLE);
            binding.rocketScanView.startAnimation(this::onBoostDone);
        }
    }

    private void onBoostDone() {
        if (isFinishing()) {
            return;
        }
        openScreenResult(function);
        finish();
    }

    private void openOverlaySetting() {
        startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
        GuildPermissionActivity.openActivityGuildPermission(this, Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
    }
}
