package unnamed;

import android.content.DialogInterface;

import com.security.applock.ui.kidZone.KidZoneFragment;

/**
 * OK on "stop the app lock": the lock goes off.
 */
public final class ConfirmStopListener implements DialogInterface.OnClickListener {
    public final KidZoneFragment fragment;
    public final int kind;

    public ConfirmStopListener(KidZoneFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.setKidZoneEnabled(false);
    }
}
