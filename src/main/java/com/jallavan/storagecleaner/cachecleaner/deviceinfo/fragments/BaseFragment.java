package com.jallavan.storagecleaner.cachecleaner.deviceinfo.fragments;

import androidx.fragment.app.Fragment;

/**
 * Base of the device-info screens shown in the device-info host.
 */
public abstract class BaseFragment extends Fragment {
}
