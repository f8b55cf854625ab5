package com.jallavan.storagecleaner.cachecleaner.adapter;

public class AppSelectAdapter {

    public interface ItemClickListener {
        void OnClickItem(int position);
    }
}
