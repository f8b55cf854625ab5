package com.jallavan.storagecleaner.cachecleaner.screen.listAppSelect;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallavan.storagecleaner.cachecleaner.CleanMasterApp;
import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.adapter.AppSelectAdapter;
import com.jallavan.storagecleaner.cachecleaner.databinding.ActivitySelectAppBinding;
import com.jallavan.storagecleaner.cachecleaner.model.TaskInfo;
import com.jallavan.storagecleaner.cachecleaner.screen.BaseActivity;
import com.jallavan.storagecleaner.cachecleaner.utils.Toolbox;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppLockUtils;
import unnamed.ClickDispatcher;
import unnamed.SortComparator;

/**
 * The phone booster's ignore list: the user's apps, each with a check box; a checked app is kept
 * in "list app ignore" and left alone by the boost (Toolbox.getLstTaskFillterIgnore).
 */
public class AppSelectActivity extends BaseActivity {
    /** The apps shown, filled again each time the screen opens. */
    private static final List<TaskInfo> tasks = new ArrayList<>();
    private AppSelectAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySelectAppBinding binding = ActivitySelectAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((TextView) findViewById(R.id.tv_toolbar)).setText(R.string.ignore_list);
        findViewById(R.id.im_back_toolbar).setOnClickListener(new ClickDispatcher(this, 3));

        Set<String> ignored = AppLockUtils.prefs.getStringSet("list app ignore", new HashSet<>());
        tasks.clear();
        for (ApplicationInfo info : getPackageManager().getInstalledApplications(0)) {
            if (Toolbox.isUserApp(info) && !info.packageName.equals(getPackageName())) {
                TaskInfo task = new TaskInfo(info);
                task.setChceked(ignored.contains(info.packageName));
                tasks.add(task);
            }
        }
        tasks.sort(new SortComparator(2));
        binding.rcvApp.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AppSelectAdapter(tasks, pos -> {
            onItemClicked(pos);
            adapter.notifyItemChanged(pos);
        });
        binding.rcvApp.setAdapter(adapter);
    }

    public static void onViewClicked(AppSelectActivity activity, View view) {
        if (view.getId() == R.id.im_back_toolbar) {
            activity.finish();
        }
    }

    /** Ignored apps first, then by name. */
    public static int compareTasks(TaskInfo first, TaskInfo second) {
        if (first.isChceked() != second.isChceked()) {
            return first.isChceked() ? -1 : 1;
        }
        PackageManager pm = CleanMasterApp.getInstance().getPackageManager();
        return first.getAppinfo().loadLabel(pm).toString()
                .compareToIgnoreCase(second.getAppinfo().loadLabel(pm).toString());
    }

    /** Adds the app to the ignore list, or takes it off. */
    public static void onItemClicked(int pos) {
        TaskInfo task = tasks.get(pos);
        task.setChceked(!task.isChceked());
        Set<String> ignored = new HashSet<>(AppLockUtils.prefs.getStringSet("list app ignore", new HashSet<>()));
        if (task.isChceked()) {
            ignored.add(task.getAppinfo().packageName);
        } else {
            ignored.remove(task.getAppinfo().packageName);
        }
        AppLockUtils.prefs.edit().putStringSet("list app ignore", ignored).apply();
    }
}
