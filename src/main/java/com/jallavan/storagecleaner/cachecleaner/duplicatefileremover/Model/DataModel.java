/*
 * Groups duplicate files under one title: a section label plus the list of Duplicate entries that
 * SectionRecyclerViewAdapter shows as a nested list beneath it.
 */
package com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.Model;

import java.util.ArrayList;

public class DataModel {
    String titleGroup;
    ArrayList<Duplicate> listDuplicate;

    public ArrayList<Duplicate> getListDuplicate() {
        return listDuplicate;
    }

    public String getTitleGroup() {
        return titleGroup;
    }

    public void setListDuplicate(ArrayList<Duplicate> listDuplicate) {
        this.listDuplicate = listDuplicate;
    }

    public void setTitleGroup(String titleGroup) {
        this.titleGroup = titleGroup;
    }

}
