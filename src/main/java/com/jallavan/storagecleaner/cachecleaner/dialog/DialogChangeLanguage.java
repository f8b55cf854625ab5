package com.jallavan.storagecleaner.cachecleaner.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.adapter.BaseViewHolder;
import com.jallavan.storagecleaner.cachecleaner.databinding.DialogChangeLanguageBinding;
import com.jallavan.storagecleaner.cachecleaner.databinding.ItemLanguageBinding;
import com.jallavan.storagecleaner.cachecleaner.model.ItemSelected;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick the app's language; Done hands the chosen code to the listener.
 */
public class DialogChangeLanguage extends DialogFragment {
    private List<ItemSelected> items = new ArrayList<>();
    private String selectedValue;
    private OnLanguageSelectedListener listener;

    public interface OnLanguageSelectedListener {
        void onLanguageSelected(String langCode);
    }

    public DialogChangeLanguage() {
    }

    public DialogChangeLanguage(List<ItemSelected> items, String selectedValue, OnLanguageSelectedListener listener) {
        this.items = items;
        this.selectedValue = selectedValue;
        this.listener = listener;
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        DialogChangeLanguageBinding binding = DialogChangeLanguageBinding.inflate(getLayoutInflater());
        binding.rcvData.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rcvData.setAdapter(new LanguageAdapter());
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnDone.setOnClickListener(v -> {
            dismiss();
            if (listener != null && selectedValue != null) {
                listener.onLanguageSelected(selectedValue);
            }
        });
        return new AlertDialog.Builder(requireContext()).setView(binding.getRoot()).create();
    }

    private class LanguageAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemLanguageBinding>> {
        @NonNull
        @Override
        public BaseViewHolder<ItemLanguageBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder<ItemLanguageBinding>(ItemLanguageBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false)) { };
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder<ItemLanguageBinding> holder, int position) {
            ItemSelected item = items.get(position);
            holder.binding.tvTitle.setText(item.getEntry());
            holder.binding.rdSelect.setChecked(item.getValue().equals(selectedValue));
            holder.binding.rdSelect.setClickable(false);
            holder.itemView.setOnClickListener(v -> {
                selectedValue = item.getValue();
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
