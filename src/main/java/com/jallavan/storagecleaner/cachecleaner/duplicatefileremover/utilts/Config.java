/*
 * Builds one fixed path, a "Recovered" folder inside the shared Pictures directory, once when the
 * class is first loaded.
 */
package com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.utilts;

import android.os.Environment;

public class Config {
    public static final String IMAGE_RECOVER_DIRECTORY = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)+"/Recovered";
}
