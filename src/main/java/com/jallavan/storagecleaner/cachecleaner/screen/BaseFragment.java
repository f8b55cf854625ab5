package com.jallavan.storagecleaner.cachecleaner.screen;

import androidx.fragment.app.Fragment;

import com.jallavan.storagecleaner.cachecleaner.utils.Config;

/**
 * Base of the app's fragments: opens functions through the hosting BaseActivity.
 */
public class BaseFragment extends Fragment {

    public void openScreenFunction(Config.FUNCTION function) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).openScreenFunction(function);
        }
    }
}
