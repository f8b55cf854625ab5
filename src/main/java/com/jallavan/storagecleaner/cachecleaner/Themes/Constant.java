/*
 * Keeps process-wide mutable theme state: a color int and the style resource that activities
 * apply.
 */
package com.jallavan.storagecleaner.cachecleaner.Themes;

import com.jallavan.storagecleaner.cachecleaner.R;

import java.io.Serializable;

public class Constant implements Serializable {

    public static int  color = 0x002196f3;
    public static int theme = R.style.AppTheme;
}
