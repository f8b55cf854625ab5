package com.jallavan.storagecleaner.cachecleaner.data;

import java.util.List;

public class TaskGetListApp {

    public interface OnResult {
        void getListAp(List list);
    }
}
