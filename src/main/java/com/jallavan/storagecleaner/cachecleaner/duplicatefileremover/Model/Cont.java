/*
 * Integer category codes, zero through five, that tag kinds of file as plain int constants.
 */
package com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.Model;

public class Cont {
    public static final int ALLFILE = 0;
    public static final int AUDIO = 3;
    public static final int DOCCUNMENT = 4;
    public static final int IMAGE = 1;
    public static final int OTHERFILE = 5;
    public static final int VIDEO = 2;
}
