/*
 * Lets one listener class route check changes from several switches to SmartChargerActivity. Each
 * instance is built with a switchId and the activity. When a switch toggles, the id picks which
 * static handler receives the activity, the switch and the new checked state.
 */
package unnamed;

import android.widget.CompoundButton;

import com.jallavan.storagecleaner.cachecleaner.screen.smartCharger.SmartChargerActivity;

public final class SmartChargerSwitchListener2 implements CompoundButton.OnCheckedChangeListener {
    public final int switchId;
    public final SmartChargerActivity activity;

    public SmartChargerSwitchListener2(final SmartChargerActivity activity, final int switchId) {
        this.switchId = switchId;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton s, boolean isChecked) {
        // Ids 0 to 3 map to the first to fourth handlers. Any other id, including negative ones,
        // goes to the fifth.
        switch (this.switchId) {
            case 0:
                SmartChargerActivity.onFirstSwitchChanged(this.activity, s, isChecked);
                break;
            case 1:
                SmartChargerActivity.onSecondSwitchChanged(this.activity, s, isChecked);
                break;
            case 2:
                SmartChargerActivity.onThirdSwitchChanged(this.activity, s, isChecked);
                break;
            case 3:
                SmartChargerActivity.onFourthSwitchChanged(this.activity, s, isChecked);
                break;
            default:
                SmartChargerActivity.onFifthSwitchChanged(this.activity, s, isChecked);
        }
    }
}
