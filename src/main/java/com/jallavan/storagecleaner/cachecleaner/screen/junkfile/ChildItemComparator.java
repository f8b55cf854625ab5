/*
 * Orders ChildItem objects by handing each pair, cast from Object, to
 * JunkFileActivity.TaskScan.compareChildItems.
 */
package com.jallavan.storagecleaner.cachecleaner.screen.junkfile;

import com.jallavan.storagecleaner.cachecleaner.screen.ChildItem;

import java.util.Comparator;

public final class ChildItemComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return JunkFileActivity.TaskScan.compareChildItems((ChildItem)first, (ChildItem)second);
    }
}
