/*
 * Drives a numeric PIN screen that either checks an entered PIN or sets a new one, depending on
 * the action string of the host activity's intent. getViewBinding inflates and checks the layout,
 * initControl attaches the keypad and PIN-check listeners, and initView picks the mode. Setup
 * actions run the two-step entry in handlePinInput, while check actions show a header and may
 * start fingerprint listening. Wrong entries go through onWrongPin, which can start an intruder
 * capture after a set number of misses, and finishUnlock marks the session and closes the
 * activity. isConfirming and firstPin hold the two-step state, and onDestroy releases the camera
 * and fingerprint resources.
 */
package com.security.applock.ui.password;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.hardware.camera2.CameraDevice;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.CancellationSignal;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.security.applock.service.AntiTheftService;
import com.security.applock.widget.PinView;

import unnamed.AppLockUtils;
import unnamed.AppSession;
import unnamed.AppStrings;
import unnamed.BaseActivity2;
import unnamed.BaseFragment2;
import unnamed.CameraController;
import unnamed.CheckPinListener;
import unnamed.ContextHolder;
import unnamed.DispatchRunnable;
import unnamed.FingerprintCallback;
import unnamed.FragmentPinCodeBinding;
import unnamed.FingerprintHelper;
import unnamed.KeepAliveManager;
import unnamed.LayoutRes;
import unnamed.PinCodeClickListener;
import unnamed.RootViewHolder;
import unnamed.ViewIds;

/**
 * Works on the FragmentPinCodeBinding that getViewBinding returns; the binding fields used from
 * initControl onward come from that method.
 */
public class PinCodeFragment extends BaseFragment2<FragmentPinCodeBinding> {
    /**
     * Action of the launching intent, never null: initView stores "" when the intent has none, so
     * the string switch there cannot throw.
     */
    public String intentAction = "";
    public ContextHolder headerBinding;
    /**
     * Wrong entries since the last intruder capture; it only grows while the intruder selfie
     * preference is on, and goes back to 0 after each capture.
     */
    public int wrongAttempts = 0;
    /**
     * True after the first of the two setup entries; onWrongPin and showPinMismatch clear it
     * together with firstPin, so entry restarts from the first step.
     */
    public Boolean isConfirming = Boolean.FALSE;
    public String firstPin = "";
    /**
     * The controller is given the layout's texture view and the activity in initView; its camera
     * device is closed in onDestroy.
     */
    public CameraController cameraHelper;
    /**
     * Stays null unless fingerprint unlock is enabled, which is why onDestroy checks it before
     * cancelling.
     */
    public FingerprintHelper fingerprintHelper;

    @Override
    public final int getTitleResId() {
        return AppStrings.change_pin_code;
    }

    @Override
    public final RootViewHolder getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Each required view is looked up in turn, and i always holds the ID being looked up, so
        // when a lookup returns null the exception at the end names exactly that view.
        View inflate = layoutInflater.inflate(LayoutRes.fragment_pin_code, viewGroup, false);
        int i = ViewIds.btn0;
        AppCompatButton appCompatButton = (AppCompatButton) AppLockUtils.findChildViewById(i, inflate);
        if (appCompatButton != null) {
            i = ViewIds.btn1;
            AppCompatButton appCompatButton2 = (AppCompatButton) AppLockUtils.findChildViewById(i, inflate);
            if (appCompatButton2 != null) {
                i = ViewIds.btn2;
                AppCompatButton appCompatButton3 = (AppCompatButton) AppLockUtils.findChildViewById(i, inflate);
                if (appCompatButton3 != null) {
                    i = ViewIds.btn3;
                    AppCompatButton appCompatButton4 = (AppCompatButton) AppLockUtils.findChildViewById(i, inflate);
                    if (appCompatButton4 != null) {
                        i = ViewIds.btn4;
                        AppCompatButton appCompatButton5 = (AppCompatButton) AppLockUtils.findChildViewById(i, inflate);
                        if (appCompatButton5 != null) {
                            i = ViewIds.btn5;
                            AppCompatButton appCompatButton6 = (AppCompatButton) AppLockUtils.findChildViewById(i, inflate);
                            if (appCompatButton6 != null) {
                                i = ViewIds.btn6;
                                AppCompatButton appCompatButton7 = (AppCompatButton) AppLockUtils.findChildViewById(i, inflate);
                                if (appCompatButton7 != null) {
                                    i = ViewIds.btn7;
                                    AppCompatButton appCompatButton8 = (AppCompatButton) AppLockUtils.findChildViewById(i, inflate);
                                    if (appCompatButton8 != null) {
                                        i = ViewIds.btn8;
                                        AppCompatButton appCompatButton9 = (AppCompatButton) AppLockUtils.findChildViewById(i, inflate);
                                        if (appCompatButton9 != null) {
                                            i = ViewIds.btn9;
                                            AppCompatButton appCompatButton10 = (AppCompatButton) AppLockUtils.findChildViewById(i, inflate);
                                            if (appCompatButton10 != null) {
                                                i = ViewIds.btn_x;
                                                ImageButton imageButton = (ImageButton) AppLockUtils.findChildViewById(i, inflate);
                                                if (imageButton != null) {
                                                    i = ViewIds.ll_content;
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) AppLockUtils.findChildViewById(i, inflate);
                                                    if (constraintLayout != null) {
                                                        i = ViewIds.ll_header;
                                                        FrameLayout frameLayout = (FrameLayout) AppLockUtils.findChildViewById(i, inflate);
                                                        if (frameLayout != null) {
                                                            i = ViewIds.ll_header_lockview;
                                                            View findChildViewById = AppLockUtils.findChildViewById(i, inflate);
                                                            if (findChildViewById != null) {
                                                                ContextHolder headerLockView = ContextHolder.bind(findChildViewById);
                                                                i = ViewIds.ln_number;
                                                                LinearLayout linearLayout = (LinearLayout) AppLockUtils.findChildViewById(i, inflate);
                                                                if (linearLayout != null) {
                                                                    i = ViewIds.pin_view;
                                                                    PinView pinView = (PinView) AppLockUtils.findChildViewById(i, inflate);
                                                                    if (pinView != null) {
                                                                        i = ViewIds.textureview;
                                                                        TextureView textureView = (TextureView) AppLockUtils.findChildViewById(i, inflate);
                                                                        if (textureView != null) {
                                                                            i = ViewIds.tv_forgot_password;
                                                                            AppCompatTextView appCompatTextView = (AppCompatTextView) AppLockUtils.findChildViewById(i, inflate);
                                                                            if (appCompatTextView != null) {
                                                                                return new FragmentPinCodeBinding((ConstraintLayout) inflate, appCompatButton, appCompatButton2, appCompatButton3, appCompatButton4, appCompatButton5, appCompatButton6, appCompatButton7, appCompatButton8, appCompatButton9, appCompatButton10, imageButton, frameLayout, headerLockView, pinView, textureView, appCompatTextView);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID left in i into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initControl() {
        // Each key gets a PinCodeClickListener holding this fragment and an integer selector; the
        // selectors do not follow the digit order, so each number must stay paired with its button
        // when editing.
        this.binding.btn0.setOnClickListener(new PinCodeClickListener(this, 0));
        this.binding.btn1.setOnClickListener(new PinCodeClickListener(this, 6));
        this.binding.btn2.setOnClickListener(new PinCodeClickListener(this, 7));
        this.binding.btn3.setOnClickListener(new PinCodeClickListener(this, 8));
        this.binding.btn4.setOnClickListener(new PinCodeClickListener(this, 9));
        this.binding.btn5.setOnClickListener(new PinCodeClickListener(this, 10));
        this.binding.btn6.setOnClickListener(new PinCodeClickListener(this, 11));
        this.binding.btn7.setOnClickListener(new PinCodeClickListener(this, 1));
        this.binding.btn8.setOnClickListener(new PinCodeClickListener(this, 2));
        this.binding.btn9.setOnClickListener(new PinCodeClickListener(this, 3));
        this.binding.btnX.setOnClickListener(new PinCodeClickListener(this, 4));
        // The PIN view reports entries through a CheckPinListener bound to this fragment.
        this.binding.pinView.setOnCheckPinCode(new CheckPinListener(this, 13));
        this.binding.tvForgotPassword.setOnClickListener(new PinCodeClickListener(this, 5));
    }

    @Override
    public final void initView() {
        TextView textView = this.binding.tvForgotPassword;
        // underline the text
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Rebinds the header's root view so the title and app icon can be set per mode below.
        this.headerBinding = ContextHolder.bind((ConstraintLayout) this.binding.llHeaderLockview.rootView);
        this.cameraHelper = new CameraController(this.binding.textureview, getActivity());
        this.binding.pinView.setAnimationEnable(true);
        this.binding.pinView.setText("");
        // A null action becomes "", so the string switch below cannot throw and falls through to
        // the default case.
        this.intentAction = requireActivity().getIntent().getAction() != null ? requireActivity().getIntent().getAction() : "";
        String action = this.intentAction;
        // 65535 is the largest char value and matches no case below, so any unlisted action,
        // including "", lands in default.
        char c = 65535;
        switch (action) {
            case "action check pattern code switch":
                c = 0;
                break;
            case "action check password from service":
                c = 1;
                break;
            case "action set up pin code when change":
                c = 2;
                break;
            case "action change pin code":
                c = 3;
                break;
        }
        // Fingerprint listening is started only in the checking branches, never while a new PIN is
        // being set.
        switch (c) {
            case 0:
            // These actions start a new PIN with a two-step entry, so they share the same title.
            case 2:
            case 3:
                ((AppCompatTextView) this.headerBinding.titleView).setText(getResources().getString(AppStrings.enter_new_pin_code));
                return;
            case 1:
                // For "action check password from service", the header shows the icon and label of
                // the package passed in the "package name" extra.
                String stringExtra = requireActivity().getIntent().getStringExtra("package name");
                try {
                    ((AppCompatImageView) this.headerBinding.imAppIcon).setImageDrawable(AppLockUtils.getAppIcon(getContext(), stringExtra));
                    ((AppCompatTextView) this.headerBinding.titleView).setText(AppLockUtils.getAppLabel(getContext(), stringExtra));
                } catch (PackageManager.NameNotFoundException e) {
                    // If the package cannot be found, the header keeps its layout defaults and the
                    // flow still continues to fingerprint setup.
                    e.printStackTrace();
                }
                setupFingerprint();
                return;
            // Any other action is treated as a plain PIN check with the generic "enter pin code"
            // title.
            default:
                setupFingerprint();
                ((AppCompatTextView) this.headerBinding.titleView).setText(getResources().getString(AppStrings.enter_pin_code));
                return;
        }
    }

    /**
     * Two-step setup: the first call stores pin and asks for confirmation, and the second compares
     * against it. Example: entering 1234 then 1234 saves "1234" and closes; 1234 then 5678 calls
     * showPinMismatch, which sends the user back to the first step.
     */
    public final void handlePinInput(String pin) {
        if (!this.isConfirming.booleanValue()) {
            this.isConfirming = Boolean.TRUE;
            this.firstPin = pin;
            this.binding.pinView.setText("");
            ((AppCompatTextView) this.headerBinding.titleView).setText(getResources().getString(AppStrings.message_confirm_pin_code));
            return;
        }
        if (!pin.equals(this.firstPin)) {
            showPinMismatch();
            return;
        }
        // Saving a PIN blanks the stored pattern code, so only the new PIN remains set.
        AppLockUtils.prefs.edit().putString("pin code", pin).apply();
        AppLockUtils.prefs.edit().putString("pattern code", "").apply();
        showMessage(getResources().getString(AppStrings.message_confirm_pin_code_success));
        // RESULT_OK tells the caller the PIN was set.
        requireActivity().setResult(Activity.RESULT_OK);
        requireActivity().finish();
    }

    public final void setupFingerprint() {
        // The "fingerprint unlock" preference defaults to false, so nothing is created when it was
        // never written.
        if (!AppLockUtils.prefs.getBoolean("fingerprint unlock", false)) {
            return;
        }
        // The helper reports back through a FingerprintCallback bound to this fragment, and
        // startListening begins waiting for a finger at once.
        this.fingerprintHelper = new FingerprintHelper(getActivity(), new FingerprintCallback(this, 11));
        this.fingerprintHelper.startListening();
    }

    /**
     * Shows the forgot-password link and may start an intruder capture, then shakes the title,
     * vibrates for 300 ms and clears both the entry and the two-step state.
     */
    public final void onWrongPin(String pin) {
        this.binding.tvForgotPassword.setVisibility(View.VISIBLE);
        if (AppLockUtils.prefs.getBoolean("intruder selfie ", false)) {
            // The threshold defaults to 3 when unset. With 3, the third miss reaches it, starts
            // the capture on a new thread with the wrong pin, and the count restarts at 0, so the
            // sixth miss captures again.
            int i = AppLockUtils.prefs.getInt("intruder selfie entries", 3);
            // Each wrong entry adds 1, as on the pattern screen and the overlay.
            this.wrongAttempts++;
            if (this.wrongAttempts >= i) {
                new Thread(new DispatchRunnable(20, this, pin)).start();
                this.wrongAttempts = 0;
            }
        }
        YoYo.with(Techniques.Shake).duration(700L).playOn((AppCompatTextView) this.headerBinding.titleView);
        this.binding.pinView.vibrator.vibrate(300L);
        this.binding.pinView.setText("");
        this.isConfirming = Boolean.FALSE;
        this.firstPin = "";
    }

    /**
     * In order: sets skipLockCheck if the activity is in the foreground, stores 0 under "detection
     * type", asks a running AntiTheftService to stop, then finishes the host activity.
     */
    public final void finishUnlock() {
        if (AppLockUtils.isAppInForeground((BaseActivity2) getActivity())) {
            AppSession.getInstance().skipLockCheck = true;
        }
        AppLockUtils.putIntPref("detection type", 0);
        KeepAliveManager keepAliveManager = KeepAliveManager.getInstance(getActivity());
        // The stop intent is sent only when KeepAliveManager reports the service as running.
        if (keepAliveManager.isServiceRunning(AntiTheftService.class)) {
            Intent intent = new Intent(getActivity(), AntiTheftService.class);
            intent.setAction("stop anti theft");
            getActivity().startService(intent);
        }
        requireActivity().finish();
    }

    /**
     * Same shake, vibration and reset as onWrongPin, but the title shows the confirm-error
     * message, and the forgot-password link and intruder counter are left alone.
     */
    public final void showPinMismatch() {
        YoYo.with(Techniques.Shake).duration(700L).playOn((AppCompatTextView) this.headerBinding.titleView);
        this.binding.pinView.vibrator.vibrate(300L);
        this.binding.pinView.setText("");
        this.isConfirming = Boolean.FALSE;
        this.firstPin = "";
        ((AppCompatTextView) this.headerBinding.titleView).setText(getResources().getString(AppStrings.error_message_confirm_pin_code));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Fields are nulled after closing and cancelling, so a second call finds nothing to
        // release.
        CameraController cameraController = this.cameraHelper;
        if (cameraController != null) {
            CameraDevice cameraDevice = cameraController.cameraDevice;
            if (cameraDevice != null) {
                cameraDevice.close();
                cameraController.cameraDevice = null;
            }
        }
        FingerprintHelper itemBinding = this.fingerprintHelper;
        if (itemBinding != null) {
            CancellationSignal cancellableTask = itemBinding.cancelTask;
            if (cancellableTask != null) {
                cancellableTask.cancel();
                itemBinding.cancelTask = null;
            }
        }
    }
}
