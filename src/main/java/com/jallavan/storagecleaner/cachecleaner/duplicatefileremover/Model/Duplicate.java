/*
 * Wraps one file found as a duplicate, with a selection flag and an int type code that the item
 * adapter reads for placeholders and the play icon.
 */
package com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.Model;

import java.io.File;

public class Duplicate {

    private File file;
    /**
     * Starts true, so every new entry is checked until its box is cleared.
     */
    private boolean isChecked = true;
    /**
     * Default code 8 matches no case in getPlaceholder, so it gets image_row.
     */
    private int typeFile = 8;

    public File getFile() {
        return file;
    }

    public int getTypeFile() {
        return typeFile;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public int setTypeFile(int typeFile) {
        this.typeFile = typeFile;
        return typeFile;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }
}
