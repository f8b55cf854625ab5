/*
 * Shows a yes/no question in a dialog built from a custom layout and reports the answer as a
 * Boolean to the listener passed to getInstance. onCreateDialog wires both buttons to onClick,
 * which sends the answer and then dismisses. onStart, which runs once the dialog exists, dims the
 * screen behind it and clears the window's own background. The listener is a plain field rather
 * than a Bundle argument, so a fragment instance the system recreates has a null listener, which
 * onClick tolerates.
 */
package com.jallavan.storagecleaner.cachecleaner.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.screen.CallBackListener;

public class DialogQuestion extends DialogFragment {

  private CallBackListener<Boolean> callBackListener;

  /**
   * The only place the listener is set; the no-argument constructor leaves it null.
   */
  public static DialogQuestion getInstance(CallBackListener<Boolean> callBackListener) {
    DialogQuestion dialog = new DialogQuestion();
    dialog.callBackListener = callBackListener;
    return dialog;
  }

  @Override
  public void show(@NonNull FragmentManager manager, @Nullable String tag) {
    // The class name is always used as tag, so only one instance is shown at a time
    String simpleName = getClass().getSimpleName();
    // The caller's tag is ignored, so a second call while one is attached does nothing.
    if (manager.findFragmentByTag(simpleName) == null) {
      super.show(manager, simpleName);
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    LayoutInflater inflater = getActivity().getLayoutInflater();
    // Inflated with a null parent, so the layout root's own layout params are not applied.
    View view = inflater.inflate(R.layout.dialog_question, null);
    TextView tvNo = view.findViewById(R.id.tv_no);
    TextView tvYes = view.findViewById(R.id.tv_yes);
    tvNo.setOnClickListener(v -> onClick(v));
    tvYes.setOnClickListener(v -> onClick(v));
    builder.setView(view);
    Dialog dialog = builder.create();
    return dialog;
  }

  /**
   * tv_no sends false and tv_yes sends true; any other view id sends nothing, but the dialog is
   * dismissed in every case.
   */
  public void onClick(View v) {
    if (v.getId() == R.id.tv_no) {
      if (callBackListener != null) {
        callBackListener.onResult(false);
      }
    } else if (v.getId() == R.id.tv_yes) {
      if (callBackListener != null) {
        callBackListener.onResult(true);
      }
    }
    dismiss();
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      WindowManager.LayoutParams params = window.getAttributes();
      // Together with FLAG_DIM_BEHIND this darkens whatever is behind the dialog by 70%.
      params.dimAmount = 0.7F;
      params.flags |= WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
          | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
      window.setAttributes(params);
      dialog.setCancelable(true);
      dialog.setCanceledOnTouchOutside(true);
      // Replaces the default window background, so only the inflated layout is drawn.
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
  }
}
