package com.jallavan.storagecleaner.cachecleaner.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.databinding.ItemFunctionHorizontalBinding;
import com.jallavan.storagecleaner.cachecleaner.databinding.ItemFunctionSuggestBinding;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;

import java.util.List;

import unnamed.RootViewHolder;

/**
 * A list of functions: icon tiles (HORIZOLTAL) or rows with title, description and action
 * (VERTICAL). A tap hands the function to the ClickItemListener.
 */
public class FunctionAdapter extends RecyclerView.Adapter<BaseViewHolder<RootViewHolder>> {
    private final List<Config.FUNCTION> functions;
    private final Config.TYPE_DISPLAY_ADAPTER type;
    private ClickItemListener clickItemListener;

    public interface ClickItemListener {
        void itemSelected(Config.FUNCTION function);
    }

    public FunctionAdapter(List<Config.FUNCTION> functions, Config.TYPE_DISPLAY_ADAPTER type) {
        this.functions = functions;
        this.type = type;
    }

    public void setClickItemListener(ClickItemListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }

    @NonNull
    @Override
    public BaseViewHolder<RootViewHolder> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RootViewHolder binding = type == Config.TYPE_DISPLAY_ADAPTER.HORIZOLTAL
                ? ItemFunctionHorizontalBinding.inflate(inflater, parent, false)
                : ItemFunctionSuggestBinding.inflate(inflater, parent, false);
        return new BaseViewHolder<RootViewHolder>(binding) { };
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<RootViewHolder> holder, int position) {
        Config.FUNCTION function = functions.get(position);
        if (holder.binding instanceof ItemFunctionHorizontalBinding) {
            ItemFunctionHorizontalBinding binding = (ItemFunctionHorizontalBinding) holder.binding;
            binding.imIcon.setImageResource(function.icon);
            binding.imIcon.setBackgroundResource(function.background);
            binding.tvTitle.setText(function.title);
        } else {
            ItemFunctionSuggestBinding binding = (ItemFunctionSuggestBinding) holder.binding;
            binding.imIcon.setImageResource(function.icon);
            binding.viewSuggestLeft.setImageResource(function.background);
            binding.tvTitle.setText(function.title);
            binding.tvDescription.setText(function.description);
            binding.tvAction.setText(R.string.try_it);
        }
        holder.itemView.setOnClickListener(v -> {
            if (clickItemListener != null) {
                clickItemListener.itemSelected(function);
            }
        });
    }

    @Override
    public int getItemCount() {
        return functions.size();
    }
}
