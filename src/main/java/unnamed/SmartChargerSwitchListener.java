/*
 * Holds no state; forwards each switch change with its button and new state to
 * SmartChargerActivity.onChargerSwitchChanged.
 */
package unnamed;

import android.widget.CompoundButton;

import com.jallavan.storagecleaner.cachecleaner.screen.smartCharger.SmartChargerActivity;

public final class SmartChargerSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
    {
        SmartChargerActivity.onChargerSwitchChanged(compoundButton, isChecked);
    }
}
