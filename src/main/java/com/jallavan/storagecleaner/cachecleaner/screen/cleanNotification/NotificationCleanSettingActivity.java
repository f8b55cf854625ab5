package com.jallavan.storagecleaner.cachecleaner.screen.cleanNotification;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.adapter.AppSelectAdapter;
import com.jallavan.storagecleaner.cachecleaner.data.TaskGetListApp;
import com.jallavan.storagecleaner.cachecleaner.databinding.ActivityCleanNotificationSettingBinding;
import com.jallavan.storagecleaner.cachecleaner.model.TaskInfo;
import com.jallavan.storagecleaner.cachecleaner.screen.BaseActivity;
import com.jallavan.storagecleaner.cachecleaner.service.NotificationCleanService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.ClickDispatcher;
import unnamed.NotificationSettingsCallback;

/**
 * The notification cleaner's settings: the switch, the apps whose notifications are cleaned
 * (selected) and the others (available). A tap moves an app to the other list; each list's switch
 * moves them all. The choice persists.
 */
public class NotificationCleanSettingActivity extends BaseActivity {
    private final List<TaskInfo> lstSelected = new ArrayList<>();
    private final List<TaskInfo> lstAvailable = new ArrayList<>();
    private ActivityCleanNotificationSettingBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCleanNotificationSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutPadding.tvToolbar.setText(R.string.settings);
        binding.layoutPadding.imBackToolbar.setOnClickListener(new ClickDispatcher(this, 4));
        binding.swCleanNotification.setChecked(NotificationCleanService.isCleanOn());
        binding.llListApp.setVisibility(NotificationCleanService.isCleanOn() ? View.VISIBLE : View.GONE);
        binding.swCleanNotification.setOnClickListener(v -> {
            NotificationCleanService.setCleanOn(binding.swCleanNotification.isChecked());
            binding.llListApp.setVisibility(binding.swCleanNotification.isChecked() ? View.VISIBLE : View.GONE);
        });
        binding.swNetworkAll.setOnClickListener(v -> {
            if (!binding.swNetworkAll.isChecked()) {
                while (!lstSelected.isEmpty()) {
                    onSelectedItemClick(0);
                }
            }
            updateLists();
        });
        binding.swThirdAppAll.setOnClickListener(v -> {
            if (binding.swThirdAppAll.isChecked()) {
                while (!lstAvailable.isEmpty()) {
                    onAvailableItemClick(0);
                }
            }
            updateLists();
        });
        binding.rcvSocialNetwork.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvSocialNetwork.setAdapter(new AppSelectAdapter(lstSelected, new NotificationSettingsCallback(this, 0)));
        binding.rcvThirdParty.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvThirdParty.setAdapter(new AppSelectAdapter(lstAvailable, new NotificationSettingsCallback(this, 1)));
        new TaskGetListApp(this, new NotificationSettingsCallback(this, 2)).execute();
    }

    public void onAppListLoaded(List<TaskInfo> list) {
        Set<String> selected = NotificationCleanService.getSelectedApps();
        for (TaskInfo task : list) {
            task.setChceked(selected.contains(task.getAppinfo().packageName));
            (task.isChceked() ? lstSelected : lstAvailable).add(task);
        }
        updateLists();
    }

    public void onSelectedItemClick(int position) {
        move(lstSelected, lstAvailable, position);
    }

    public void onAvailableItemClick(int position) {
        move(lstAvailable, lstSelected, position);
    }

    private void move(List<TaskInfo> from, List<TaskInfo> to, int position) {
        TaskInfo task = from.remove(position);
        task.setChceked(!task.isChceked());
        to.add(task);
        Set<String> selected = NotificationCleanService.getSelectedApps();
        if (task.isChceked()) {
            selected.add(task.getAppinfo().packageName);
        } else {
            selected.remove(task.getAppinfo().packageName);
        }
        NotificationCleanService.setSelectedApps(selected);
        updateLists();
    }

    private void updateLists() {
        binding.rcvSocialNetwork.getAdapter().notifyDataSetChanged();
        binding.rcvThirdParty.getAdapter().notifyDataSetChanged();
        binding.swNetworkAll.setChecked(!lstSelected.isEmpty());
        binding.swThirdAppAll.setChecked(lstAvailable.isEmpty());
    }
}
