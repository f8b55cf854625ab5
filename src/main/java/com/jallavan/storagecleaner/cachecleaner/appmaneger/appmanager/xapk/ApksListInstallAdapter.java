package com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.xapk;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.R;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A RecyclerView adapter for ApkItem rows. List changes go through submitList so that differences
 * are computed away from the main thread.
 */
public class ApksListInstallAdapter extends RecyclerView.Adapter {

    public interface OnInstallClickListener {
        void onInstallClick(ApkItem apkItem);
    }
    private final OnInstallClickListener listener;
    private static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            return areItemsTheSame((ApkItem) oldItem, (ApkItem) newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            return areContentsTheSame((ApkItem) oldItem, (ApkItem) newItem);
        }

        public boolean areItemsTheSame(@NonNull ApkItem oldItem, @NonNull ApkItem newItem) {
            // Items are the same if they have the same file path
            return oldItem.file.getAbsolutePath().equals(newItem.file.getAbsolutePath());
        }

        // appName and versionName must be non-null here. file.length() reads the disk on each
        // compare, and it gives 0 once the file is gone.
        public boolean areContentsTheSame(@NonNull ApkItem oldItem, @NonNull ApkItem newItem) {
            // Contents are the same if appName, version, and file size match
            return oldItem.appName.equals(newItem.appName)
                    && oldItem.file.length() == newItem.file.length()
                    && oldItem.versionName.equals(newItem.versionName);
        }
    };
    private final AsyncListDiffer differ = new AsyncListDiffer(this, DIFF_CALLBACK);

    public ApksListInstallAdapter(OnInstallClickListener listener) {
        this.listener = listener;
        // Enable stable IDs
        setHasStableIds(true);
    }

    @Override
    @NonNull
    public ApkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_apk, parent, false);
        return new ApkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ApkViewHolder) holder, position);
    }

    public void onBindViewHolder(@NonNull ApkViewHolder holder, int position) {
        ApkItem apkItem = (ApkItem) differ.getCurrentList().get(position);
        holder.bind(apkItem, listener);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public long getItemId(int position) {
        // The ID is the path hash, which matches ApkItem.equals and hashCode. Two different paths
        // can still share the same hash.
        ApkItem item = (ApkItem) differ.getCurrentList().get(position);
        // Use file path hash as stable ID
        return item.file.getAbsolutePath().hashCode();
    }

    /**
     * Update the list; changes against the current list are computed in the background
     */
    public void submitList(List<ApkItem> newList) {
        // Passing the same list instance as the one stored in the differ does nothing. Build a new
        // list for each update. When both an old and a new list exist, the diff runs on a
        // background executor, not on the calling thread.
        differ.submitList(newList);
    }

    public static class ApkViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView name, packageName, path, fileType;
        private final Button installButton;

        /**
         * The bound item is kept so that a late icon load can tell whether this holder has been
         * recycled for another item.
         */
        private ApkItem currentItem;  // Track current item

        private static final ExecutorService ICON_EXECUTOR = Executors.newSingleThreadExecutor();

        public ApkViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.app_icon);
            name = itemView.findViewById(R.id.app_name);
            packageName = itemView.findViewById(R.id.app_package);
            path = itemView.findViewById(R.id.app_path);
            installButton = itemView.findViewById(R.id.install_button);
            fileType = itemView.findViewById(R.id.file_type_badge);
        }

        public void bind(ApkItem apkItem, OnInstallClickListener listener) {
            currentItem = apkItem;  // Store reference

            name.setText(apkItem.appName);
            packageName.setText(apkItem.packageName + " - " + apkItem.versionName);
            path.setText(apkItem.file.getAbsolutePath());

            // Set icon
            if (apkItem.icon != null) {
                // Icon is already available
                icon.setImageDrawable(apkItem.icon);
            } else {
                // Set placeholder
                icon.setImageResource(R.drawable.android);

                // Load icon asynchronously if needed
                if (apkItem.needsIconLoad) {
                    loadIconAsync(apkItem);
                }
            }


            // Update file type badge if present
            if (fileType != null) {
                fileType.setText(apkItem.fileType);
                fileType.setVisibility(View.VISIBLE);

                if ("XAPK".equals(apkItem.fileType)) {
                    fileType.setBackgroundResource(R.drawable.bg_btn);
                } else {
                    fileType.setBackgroundResource(R.drawable.bg_dangerous_oranger);
                    // Default APK badge style
                }
            }

            // Button click
            installButton.setOnClickListener(v -> {
                // Bắt sự kiện click
                if (listener != null) {
                    listener.onInstallClick(apkItem);
                }
            });
        }

        /**
         * The item is checked on the worker thread and checked again on the main thread, because
         * the holder can be rebound between the two checks.
         */
        private void loadIconAsync(ApkItem apkItem) {
            ICON_EXECUTOR.execute(() -> {
                // Load icon safely in background
                Drawable loadedIcon = apkItem.loadIconSafely();

                if (loadedIcon != null && currentItem == apkItem) {
                    // Update UI on the main thread
                    icon.post(() -> {
                        // Only update if this ViewHolder is still showing the same item
                        if (currentItem == apkItem) {
                            icon.setImageDrawable(loadedIcon);
                        }
                    });
                }
            });
        }
    }

}
