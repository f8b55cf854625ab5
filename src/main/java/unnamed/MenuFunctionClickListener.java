/*
 * Routes a click on a menu row to the listener registered on its MenuFunction, chosen by a type
 * fixed at construction. Type 0 calls the action listener; any other value reports the row
 * switch's checked state.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.security.applock.widget.MenuFunction;

public final class MenuFunctionClickListener implements View.OnClickListener {
    public final MenuFunction menuFunction;
    public final int type;

    public MenuFunctionClickListener(MenuFunction function, int type) {
        this.type = type;
        this.menuFunction = function;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Plain action row
                OnMenuActionListener listener = this.menuFunction.actionListener;
                if (listener != null) {
                    listener.onAction();
                }
                return;
            }
            default: {
                // Switch row: report the switch's current state
                MenuFunction function = this.menuFunction;
                OnMenuCheckedListener listener = function.checkedListener;
                if (listener != null) {
                    // Reads isChecked at click time, so the reported value is whatever state the
                    // switch holds when this listener runs. A missing listener makes the click a
                    // no-op.
                    listener.onCheckedChanged(((SwitchCompat) function.binding.menuSwitch).isChecked());
                }
                return;
            }
        }
    }
}
