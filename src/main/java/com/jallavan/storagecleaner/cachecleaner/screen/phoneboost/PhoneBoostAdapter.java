package com.jallavan.storagecleaner.cachecleaner.screen.phoneboost;

import android.content.pm.PackageManager;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.adapter.BaseViewHolder;
import com.jallavan.storagecleaner.cachecleaner.databinding.ItemJunkBinding;
import com.jallavan.storagecleaner.cachecleaner.model.TaskInfo;

import java.util.List;

/**
 * The running apps with icon, name, memory and a check box. A change of a check box is reported
 * to the listener.
 */
public class PhoneBoostAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemJunkBinding>> {
    private final List<TaskInfo> tasks;
    private final Runnable onCheckedChanged;

    public PhoneBoostAdapter(List<TaskInfo> tasks, Runnable onCheckedChanged) {
        this.tasks = tasks;
        this.onCheckedChanged = onCheckedChanged;
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemJunkBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemJunkBinding binding = ItemJunkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<ItemJunkBinding>(binding) { };
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemJunkBinding> holder, int position) {
        TaskInfo task = tasks.get(position);
        ItemJunkBinding binding = holder.binding;
        PackageManager packageManager = binding.getRoot().getContext().getPackageManager();
        binding.imgIconApp.setImageDrawable(task.getAppinfo().loadIcon(packageManager));
        binding.imgFileApk.setVisibility(View.GONE);
        binding.tvName.setText(task.getAppinfo().loadLabel(packageManager));
        binding.tvSize.setText(Formatter.formatFileSize(binding.getRoot().getContext(), task.getSize()));
        binding.ckItem.setChecked(task.isChceked());
        binding.ckItem.setOnClickListener(v -> {
            task.setChceked(binding.ckItem.isChecked());
            onCheckedChanged.run();
        });
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }
}
