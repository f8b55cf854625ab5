/*
 * A generic RecyclerView holder that keeps a binding and uses the binding's root view as the item
 * view.
 */
package com.jallavan.storagecleaner.cachecleaner.adapter;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.RootViewHolder;

public abstract class BaseViewHolder<BD extends RootViewHolder> extends RecyclerView.ViewHolder {

    public BD binding;

    public BaseViewHolder(BD binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
