/*
 * Shows one row per DataModel group: a title label and a nested vertical RecyclerView that lists
 * that group's duplicates through its own ItemRecyclerViewAdapter. The inner adapters use the
 * groups' own Duplicate lists. Checkbox changes in any section therefore land in the caller's
 * DataModel objects.
 */
package com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.Model.DataModel;

import java.util.ArrayList;

public class SectionRecyclerViewAdapter extends RecyclerView.Adapter<SectionRecyclerViewAdapter.SectionViewHolder> {

    private final ArrayList<DataModel> sectionModelArrayList;
    private final Context context;

    public static class SectionViewHolder extends RecyclerView.ViewHolder {

        private final TextView sectionLabel;
        private final RecyclerView itemRecyclerView;

        public SectionViewHolder(View view) {
            super(view);
            sectionLabel = view.findViewById(R.id.section_label);
            itemRecyclerView = view.findViewById(R.id.item_recycler_view);
        }
    }

    public SectionRecyclerViewAdapter(Context context, ArrayList<DataModel> arrayListModel) {
        this.context = context;
        this.sectionModelArrayList = arrayListModel;
    }

    @Override
    @NonNull
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dup_section_custom_row_dupicate, parent, false));
    }

    @Override
    public int getItemCount() {
        return sectionModelArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        DataModel model = sectionModelArrayList.get(position);

        holder.sectionLabel.setText(model.getTitleGroup());

        // A fixed size lets the inner list skip re-measuring itself when its contents change.
        // Turning off nested scrolling stops it from scrolling on its own, so scroll gestures move
        // the outer list.
        holder.itemRecyclerView.setHasFixedSize(true);
        holder.itemRecyclerView.setNestedScrollingEnabled(false);
        // A new layout manager and adapter are created on every bind. A recycled holder's inner
        // list is therefore rebuilt for the new group rather than keeping the previous group's
        // items.
        holder.itemRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // Each inner adapter gets this group's list itself, not a copy, so checking a row updates
        // model.getListDuplicate().
        ItemRecyclerViewAdapter adapter = new ItemRecyclerViewAdapter(context, model.getListDuplicate());
        holder.itemRecyclerView.setAdapter(adapter);
    }
}
