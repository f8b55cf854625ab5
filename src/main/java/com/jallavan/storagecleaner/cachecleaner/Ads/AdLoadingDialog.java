package com.jallavan.storagecleaner.cachecleaner.Ads;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jallavan.storagecleaner.cachecleaner.databinding.DialogAdLoadingBinding;

/**
 * "Loading ad" dialog shown while an interstitial loads before a function opens.
 */
public class AdLoadingDialog extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        DialogAdLoadingBinding binding = DialogAdLoadingBinding.inflate(getLayoutInflater());
        setCancelable(false);
        return new AlertDialog.Builder(requireContext()).setView(binding.getRoot()).create();
    }
}
