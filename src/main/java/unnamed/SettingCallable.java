/*
 * Runs one of two setting steps chosen by mode: mode 0 hands a mode 1 copy for the same fragment
 * to the host activity's runCallable, and any nonzero mode turns the intruder selfie preference on
 * and checks its switch. Both paths return null.
 */
package unnamed;

import com.security.applock.ui.setting.SetttingFragment;

import java.util.concurrent.Callable;

public final class SettingCallable implements Callable
{
    public final int mode;
    public final SetttingFragment fragment;

    public SettingCallable(SetttingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object call()
    {
        switch (mode) {
            case 0: {
                SetttingFragment f = fragment;
                // getActivity is null once the fragment is detached, which makes the next call
                // throw NullPointerException.
                BaseActivity2 activity = (BaseActivity2) f.getActivity();
                activity.runCallable(new SettingCallable(f, 1));
                return null;
            }

            default: {
                BaseFragment2 frag = fragment;

                boolean saveEnabled = true;
                AppLockUtils.putBooleanPref("intruder selfie ", saveEnabled);

                SettingBinding binding = (SettingBinding) frag.binding;
                binding.funcIntruderSelfie.setSwChecked(saveEnabled);

                return null;
            }
        }
    }
}
