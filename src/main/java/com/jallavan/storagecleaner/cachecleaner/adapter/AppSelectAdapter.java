package com.jallavan.storagecleaner.cachecleaner.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.databinding.ItemAppSelectBinding;
import com.jallavan.storagecleaner.cachecleaner.model.TaskInfo;

import java.util.List;

/**
 * A list of apps, each with icon, name and a check box showing whether it is chosen; a tap hands
 * the position to the ItemClickListener.
 */
public class AppSelectAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemAppSelectBinding>> {
    private final List<TaskInfo> tasks;
    private final ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void OnClickItem(int position);
    }

    public AppSelectAdapter(List<TaskInfo> tasks, ItemClickListener itemClickListener) {
        this.tasks = tasks;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemAppSelectBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<ItemAppSelectBinding>(ItemAppSelectBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false)) { };
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemAppSelectBinding> holder, int position) {
        TaskInfo task = tasks.get(position);
        ItemAppSelectBinding binding = holder.binding;
        binding.imIcon.setImageDrawable(task.getAppinfo().loadIcon(holder.itemView.getContext().getPackageManager()));
        binding.tvAppname.setText(task.getAppinfo().loadLabel(holder.itemView.getContext().getPackageManager()));
        binding.cbSelect.setChecked(task.isChceked());
        binding.swSelect.setVisibility(View.GONE);
        // The check box takes its own clicks: they go the same way as a tap on the row.
        View.OnClickListener click = v -> itemClickListener.OnClickItem(holder.getAdapterPosition());
        binding.getRoot().setOnClickListener(click);
        binding.cbSelect.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }
}
