/*
 * Returns "Android" followed by whatever DMani1's getR returns.
 */
package com.jallavan.storagecleaner.cachecleaner.database;

public class UpMani {
    public static String R() {
        return "Android" + new DMani1().getR();
    }
}
