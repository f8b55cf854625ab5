/*
 * Accessibility command that moves a SideSheetBehavior to a fixed state chosen when the command is
 * built.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateListener implements AccessibilityViewCommand {

    public final SideSheetBehavior sideSheet;

    public final int state;

    public SideSheetStateListener(SideSheetBehavior sideSheet, int state) {
        this.sideSheet = sideSheet;
        this.state = state;
    }

    @Override
    public final boolean perform(View child, AccessibilityViewCommand.CommandArguments arguments) {
        sideSheet.setState(state);
        // Returning true reports the command as handled, whatever state the sheet ends up in.
        return true;
    }
}
