/*
 * A mutable holder for one entry's name, path, cache size and checked flag. It is built with the
 * no-argument constructor and filled through its setters.
 */
package com.jallavan.storagecleaner.cachecleaner.screen;

public class ChildItem {

    private String name;
    private long cacheSize;
    /**
     * Defaults to false, so a new item stays unchecked until setIsCheck(true) is called.
     */
    private boolean isCheck;

    public long getCacheSize() {
        return cacheSize;
    }

    public String getName() {
        return name;
    }

    public void setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setName(String name) {
        this.name = name;
    }


    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Stays null until setPath is called, the same as name.
     */
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }


}
