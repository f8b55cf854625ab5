package com.jallavan.storagecleaner.cachecleaner.adapter;

import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.databinding.ItemAppSelectBinding;
import com.jallavan.storagecleaner.cachecleaner.model.TaskInfo;

import java.util.List;

/**
 * A list of apps (icon, name, switch on when the app is checked). A tap on a row or its switch
 * hands the position to the ItemClickListener, which changes the app; then the row is redrawn.
 */
public class AppSelectAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemAppSelectBinding>> {
    private final List<TaskInfo> tasks;
    private final ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void OnClickItem(int pos);
    }

    public AppSelectAdapter(List<TaskInfo> tasks, ItemClickListener itemClickListener) {
        this.tasks = tasks;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemAppSelectBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAppSelectBinding binding = ItemAppSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.cbSelect.setVisibility(View.GONE);
        return new BaseViewHolder<ItemAppSelectBinding>(binding) { };
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemAppSelectBinding> holder, int position) {
        TaskInfo task = tasks.get(position);
        PackageManager pm = holder.itemView.getContext().getPackageManager();
        holder.binding.imIcon.setImageDrawable(task.getAppinfo().loadIcon(pm));
        holder.binding.tvAppname.setText(task.getAppinfo().loadLabel(pm));
        holder.binding.swSelect.setChecked(task.isChceked());
        View.OnClickListener click = v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                itemClickListener.OnClickItem(pos);
                notifyItemChanged(pos);
            }
        };
        holder.itemView.setOnClickListener(click);
        holder.binding.swSelect.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }
}
