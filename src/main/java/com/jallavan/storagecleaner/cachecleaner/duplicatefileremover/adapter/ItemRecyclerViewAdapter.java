/*
 * Binds a list of Duplicate entries to rows that show name, size, parent folder, a checkbox and a
 * thumbnail. Each row writes checkbox changes straight back into its Duplicate, so the list passed
 * in always holds the current selection. Tapping a row opens the file in an external viewer
 * through openFile. Thumbnails load through Glide, with a placeholder picked from the entry's type
 * code.
 */
package com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.Model.Duplicate;
import com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.utilts.Utils;

import java.io.File;
import java.util.ArrayList;

public class ItemRecyclerViewAdapter extends RecyclerView.Adapter<ItemRecyclerViewAdapter.ItemViewHolder> {

    /**
     * The constructor stores this reference directly, so selection changes made by the checkboxes
     * are seen by whoever passed the list in.
     */
    private final ArrayList<Duplicate> mDuplicates;
    /**
     * Used for Glide requests and to start the chooser in openFile.
     */
    private final Context context;

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatCheckBox ivCheckbox;
        private final TextView itemLabel;
        private final TextView tvPath;
        private final ImageView image;
        private final TextView tvSize;
        private final ImageView ivPlay;

        public ItemViewHolder(View view) {
            super(view);
            this.itemLabel = (TextView) view.findViewById(R.id.name);
            this.tvSize = (TextView) view.findViewById(R.id.size);
            this.tvPath = (TextView) view.findViewById(R.id.path);
            this.image = (ImageView) view.findViewById(R.id.image);
            this.ivCheckbox = (AppCompatCheckBox) view.findViewById(R.id.checked);
            this.ivPlay = (ImageView) view.findViewById(R.id.play);
        }
    }

    public ItemRecyclerViewAdapter(Context context, ArrayList<Duplicate> duplicates) {
        this.context = context;
        this.mDuplicates = duplicates;
    }

    @Override
    @NonNull
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dup_item_custom_row_dupicate, parent, false));
    }

    @Override
    public int getItemCount() {
        return mDuplicates.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Duplicate duplicate = this.mDuplicates.get(position);
        File file = duplicate.getFile();
        // An entry with no file is left unbound, so a recycled holder keeps whatever the previous
        // entry showed.
        if (file == null) {
            return;
        }
        holder.itemLabel.setText(file.getName());
        holder.tvSize.setText(Utils.formatSize(file.length()));
        holder.tvPath.setText(file.getParent());
        // The checkbox state is set from the model on every bind because holders are reused across
        // positions.
        holder.ivCheckbox.setChecked(duplicate.isChecked());
        // Only type code 2 shows the play overlay; GONE also removes it from the layout for every
        // other code.
        holder.ivPlay.setVisibility(duplicate.getTypeFile() == 2 ? View.VISIBLE : View.GONE);
        loadImage(holder.image, duplicate);
        // The listener is replaced on each bind and captures this position's Duplicate, so a
        // recycled holder writes to the right entry.
        holder.ivCheckbox.setOnClickListener(view -> {
            duplicate.setChecked(holder.ivCheckbox.isChecked());
        });
        holder.itemView.setOnClickListener(view -> openFile(context, file));
    }

    private void loadImage(ImageView image, Duplicate duplicate) {
        // The same drawable serves as placeholder and error image, so a file Glide cannot decode
        // keeps its type icon.
        int placeholderRes = getPlaceholder(duplicate.getTypeFile());

        Glide.with(context)
                .load(duplicate.getFile())
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .centerCrop()
                .into(image);
    }

    // Maps the duplicate's file type code to a placeholder drawable
    private int getPlaceholder(int type) {
        // For example, a Duplicate left at its default code 8 falls through to the default case
        // and gets image_row.
        switch (type) {
            case 1:
                return R.drawable.ic_audio_placeholder;
            case 2:
                return R.drawable.ic_video_placeholder;
            case 3:
                return R.drawable.ic_doc_placeholder;
            case 4:
                return R.drawable.ic_apk_placeholder;
            case 5:
                return R.drawable.ic_vcf_placeholder;
            case 6:
                return R.drawable.ic_zip_placeholder;
            case 7:
                return R.drawable.pdf;
            default:
                return R.drawable.image_row;
        }
    }

    public static void openFile(Context context, File file) {
        try {
            android.net.Uri uri;
            // From API 24 on, file URIs handed to other apps are rejected, so a content URI is
            // built instead. The FileProvider authority here is the package name plus ".provider",
            // and it must match the declared provider.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            } else {
                uri = android.net.Uri.fromFile(file);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, context.getContentResolver().getType(uri));
            // The read grant lets the chosen app open the content URI without its own storage
            // permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, "Open with"));
        } catch (Exception e) {
            Toast.makeText(context, "Cannot open this file type.", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
