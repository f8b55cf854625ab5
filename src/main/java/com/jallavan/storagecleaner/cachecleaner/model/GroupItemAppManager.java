/*
 * Holds a set of ApplicationInfo entries together with a title, a count and a type meant to be
 * TYPE_USER_APPS (0) or TYPE_SYSTEM_APPS (1); nothing here checks the type value.
 */
package com.jallavan.storagecleaner.cachecleaner.model;

import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupItemAppManager {

    public static final int TYPE_SYSTEM_APPS = 1;
    public static final int TYPE_USER_APPS = 0;
    /**
     * Starts empty rather than null. total is set on its own; the screens keep it equal to
     * items.size().
     */
    private List<ApplicationInfo> items = new ArrayList<>();
    private String title;
    private int total;
    private int type;

    public List<ApplicationInfo> getItems() {
        return this.items;
    }

    public String getTitle() {
        return this.title;
    }

    public int getTotal() {
        return this.total;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Stores the given list itself, not a copy, so later changes by the caller show through
     * getItems; passing null replaces the empty default.
     */
    public void setItems(List<ApplicationInfo> items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType(int type) {
        this.type = type;
    }
}
