package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.databinding.ItemLockMainListBinding;

import java.util.List;

/**
 * Rows of the lock's app list: icon, name and a switch that shows whether the app is locked.
 */
public final class AppListAdapter extends BaseRecyclerAdapter {
    public PackageManager packageManager;
    public AppItemClickListener itemClickListener;

    public AppListAdapter(Context context, List items) {
        super(context, items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLockMainListBinding binding = ItemLockMainListBinding.inflate(inflater, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) {
        };
        binding.getRoot().setTag(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemLockMainListBinding binding = (ItemLockMainListBinding) holder.itemView.getTag();
        AppItem item = (AppItem) items.get(position);
        binding.appIcon.setImageDrawable(item.getIcon());
        binding.appName.setText(item.getName());
        binding.switchCompat.setChecked(item.inKidZone);
        binding.switchCompat.setClickable(false);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item, holder.getAdapterPosition());
            }
        });
    }
}
