/*
 * Mutable holder pairing an int entry with a String value and an int description.
 */
package com.jallavan.storagecleaner.cachecleaner.model;

public class ItemSelected {
    /**
     * Stays 0 under the two-argument constructor; only the three-argument constructor or
     * setDescription changes it.
     */
    private int description = 0;
    private int entry;
    private String value;

    public ItemSelected(int entry, String value) {
        this.entry = entry;
        this.value = value;
    }

    public int getDescription() {
        return this.description;
    }

    public int getEntry() {
        return this.entry;
    }

    public String getValue() {
        return this.value;
    }

    public void setDescription(int description) {
        this.description = description;
    }

    public void setEntry(int entry) {
        this.entry = entry;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ItemSelected(int entry, String value, int description) {
        this.entry = entry;
        this.value = value;
        this.description = description;
    }
}
