/*
 * Turns the shared color in Constant into a matching style resource and writes it back into
 * Constant.theme. Callers must set Constant.color first, because this reads only that static
 * field.
 */
package com.jallavan.storagecleaner.cachecleaner.Themes;

import com.jallavan.storagecleaner.cachecleaner.R;

public class Methods {

    /**
     * The switch matches the exact ARGB value, alpha included, so 0xFFf44336 selects the red style
     * while 0x00f44336 falls through to the default branch.
     */
    public void setColorTheme() {
        switch (Constant.color) {
            case 0xFFf44336:
                Constant.theme = R.style.AppTheme_red;
                break;
            case 0xFF673ab7:
                Constant.theme = R.style.AppTheme_violet;
                break;
            case 0xFF3f51b5:
                Constant.theme = R.style.AppTheme_blue;
                break;
            case 0xFF03a9f4:
                Constant.theme = R.style.AppTheme_skyblue;
                break;
            case 0xFF4caf50:
                Constant.theme = R.style.AppTheme_green;
                break;
            case 0xFF795548:
                Constant.theme = R.style.AppTheme_brown;
                break;
            case 0xFF9e9e9e:
                Constant.theme = R.style.AppTheme_grey;
                break;
            case 0xFFe91e63:
                Constant.theme = R.style.AppTheme_pink;
                break;
            case 0xFF9c27b0:
                Constant.theme = R.style.AppTheme_darpink;
                break;
            // Both this color and any unmatched color end in AppTheme, so a stored value of 0 also
            // yields the base style.
            case 0xFFff9800:
                Constant.theme = R.style.AppTheme;
                break;
            default:
                Constant.theme = R.style.AppTheme;
                break;
        }
    }

}
