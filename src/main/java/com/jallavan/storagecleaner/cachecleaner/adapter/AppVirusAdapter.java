package com.jallavan.storagecleaner.cachecleaner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.data.TaskScanAntivirus;
import com.jallavan.storagecleaner.cachecleaner.databinding.ItemVirusBinding;
import com.jallavan.storagecleaner.cachecleaner.dialog.DialogAppInfor;
import com.jallavan.storagecleaner.cachecleaner.model.TaskInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The infected or risky apps of the antivirus scan: the threat or the dangerous permissions of
 * each; a tap shows its details, Uninstall asks the system to remove it, Ignore skips it.
 */
public class AppVirusAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemVirusBinding>> {
    private final List<TaskInfo> tasks;
    private final Runnable onChanged;

    /** onChanged runs after an app is skipped. */
    public AppVirusAdapter(List<TaskInfo> tasks, Runnable onChanged) {
        this.tasks = tasks;
        this.onChanged = onChanged;
    }

    /** The titles of the app's dangerous permissions, one a line. */
    public static String getPermissionTitles(Context context, TaskInfo task) {
        List<String> titles = new ArrayList<>();
        for (String permission : task.getLstPermission()) {
            titles.add(context.getString(TaskScanAntivirus.PERMISSION_TITLES[TaskScanAntivirus.PERMISSIONS.indexOf(permission)]));
        }
        return String.join("\n", titles);
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemVirusBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<ItemVirusBinding>(ItemVirusBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false)) { };
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemVirusBinding> holder, int position) {
        TaskInfo task = tasks.get(position);
        Context context = holder.itemView.getContext();
        ItemVirusBinding binding = holder.binding;
        binding.imIconApp.setImageDrawable(task.getAppinfo().loadIcon(context.getPackageManager()));
        binding.tvAppname.setText(task.getTitle());
        binding.tvPkgname.setText(task.getAppinfo().packageName);
        binding.tvVirusName.setText(task.getVirusName() != null ? task.getVirusName() : getPermissionTitles(context, task));
        binding.getRoot().setOnClickListener(v -> new DialogAppInfor(context, task).show());
        binding.tvUninstall.setOnClickListener(v -> DialogAppInfor.uninstall(context, task));
        binding.tvIgnore.setOnClickListener(v -> {
            tasks.remove(task);
            notifyDataSetChanged();
            onChanged.run();
        });
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }
}
