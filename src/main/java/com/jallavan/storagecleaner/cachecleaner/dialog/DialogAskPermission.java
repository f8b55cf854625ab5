package com.jallavan.storagecleaner.cachecleaner.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jallavan.storagecleaner.cachecleaner.databinding.DialogAskPermissionBinding;

import unnamed.ClickDispatcher;

/**
 * Tells why a permission is needed, with one action that leads to it. Closing the dialog any
 * other way does nothing.
 */
public class DialogAskPermission extends DialogFragment {
    private String title;
    private String content;
    private Runnable onAction;

    /** The texts and action live in fields, so a copy the framework recreates only closes. */
    public static DialogAskPermission getInstance(String title, String content, Runnable onAction) {
        DialogAskPermission dialog = new DialogAskPermission();
        dialog.title = title;
        dialog.content = content;
        dialog.onAction = onAction;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        DialogAskPermissionBinding binding = DialogAskPermissionBinding.inflate(getLayoutInflater());
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        binding.tvAction1.setOnClickListener(new ClickDispatcher(this, 8));
        Dialog dialog = new AlertDialog.Builder(requireActivity()).setView(binding.getRoot()).create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    public void onActionClick(View view) {
        if (onAction != null) {
            onAction.run();
        }
        dismiss();
    }
}
