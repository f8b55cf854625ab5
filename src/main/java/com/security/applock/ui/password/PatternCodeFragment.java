/*
 * Drives the pattern screen inside PasswordActivity. initView turns the intent action into a mode
 * code, then sets the header title from it. Depending on the mode it also shows a setup prompt
 * when no pattern is stored, shows the locked app's icon and name for the service action, or
 * starts fingerprint listening for the service, anti-theft and check modes. initControl attaches
 * the pattern callback and the forgot-password click handler, and the public methods react to
 * success, a wrong pattern, a first pattern awaiting confirmation and a confirmation mismatch.
 * isConfirming and firstPattern hold the two-step set-and-confirm state and failCount counts wrong
 * attempts, while onDestroy releases the camera and fingerprint resources.
 */
package com.security.applock.ui.password;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.hardware.camera2.CameraDevice;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.CancellationSignal;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.security.applock.service.AntiTheftService;
import com.security.applock.widget.PatternLockView;

import unnamed.AppLockUtils;
import unnamed.AppSession;
import unnamed.AppStrings;
import unnamed.BaseActivity2;
import unnamed.BaseFragment2;
import unnamed.CameraController;
import unnamed.CheckPinListener;
import unnamed.ClickDispatcher;
import unnamed.ColorIds2;
import unnamed.ConfirmDialogFragment;
import unnamed.ContextHolder;
import unnamed.DialogArgs;
import unnamed.DispatchRunnable;
import unnamed.FingerprintCallback;
import unnamed.FragmentPatternCodeBinding;
import unnamed.FingerprintHelper;
import unnamed.KeepAliveManager;
import unnamed.LanguageDialogArgs;
import unnamed.LanguageDialog;
import unnamed.LayoutRes;
import unnamed.MultiListener;
import unnamed.RootViewHolder;
import unnamed.ViewIds;

public class PatternCodeFragment extends BaseFragment2<FragmentPatternCodeBinding> {


    public ContextHolder headerBinding;
    public CameraController cameraController;
    public FingerprintHelper fingerprintHelper;

    public Boolean isConfirming = false;
    public String firstPattern = "";
    public int failCount = 0;
    public String action = "";

    @Override
    public final RootViewHolder getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Uses the same lookup chain as MainActivity.createViewBinding: id is updated before each
        // lookup, so a failure names the missing view. ll_content is only checked for presence and
        // is not passed to the binding.
        View view = inflater.inflate(LayoutRes.fragment_pattern_code, container, false);
        int id = ViewIds.ll_content;
        if ((ConstraintLayout) AppLockUtils.findChildViewById(id, view) != null) {
            id = ViewIds.ll_header;
            FrameLayout headerLayout = (FrameLayout) AppLockUtils.findChildViewById(id, view);
            if (headerLayout != null) {
                id = ViewIds.ll_header_lockview;
                View headerLockView = AppLockUtils.findChildViewById(id, view);
                if (headerLockView != null) {
                    ContextHolder header = ContextHolder.bind(headerLockView);
                    id = ViewIds.pattern_code;
                    PatternLockView patternLock = (PatternLockView) AppLockUtils.findChildViewById(id, view);
                    if (patternLock != null) {
                        id = ViewIds.textureview;
                        TextureView cameraView = (TextureView) AppLockUtils.findChildViewById(id, view);
                        if (cameraView != null) {
                            id = ViewIds.tv_forgot_password;
                            AppCompatTextView forgotPassword = (AppCompatTextView) AppLockUtils.findChildViewById(id, view);
                            if (forgotPassword != null) {
                                return new FragmentPatternCodeBinding((ConstraintLayout) view, headerLayout, header,
                                        patternLock, cameraView, forgotPassword);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        binding.forgotPassword.setPaintFlags(binding.forgotPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Binds the header again from its root; headerBinding is what the title, icon and shake
        // animation below use.
        headerBinding = ContextHolder.bind((ConstraintLayout) binding.header.rootView);
        // The camera controller renders into the texture view; onDestroy closes its device.
        cameraController = new CameraController(this.binding.cameraView, this.getActivity());

        // The key ends with a space and must match the writer's key exactly. When the option is
        // on, all three state images are dropped and all three colors become transparent, so the
        // drawn pattern leaves nothing visible.
        if (AppLockUtils.prefs.getBoolean("hide pattern ", false)) {
            PatternLockView patternLock = binding.patternLock;
            patternLock.normalStateImage = null;
            patternLock.selectedStateImage = null;
            patternLock.errorStateImage = null;
            patternLock.normalStateColor = patternLock.getContext().getResources().getColor(ColorIds2.color_transparent);
            patternLock.selectedStateColor = patternLock.getContext().getResources().getColor(ColorIds2.color_transparent);
            patternLock.errorStateColor = patternLock.getContext().getResources().getColor(ColorIds2.color_transparent);
        }
        // A missing action becomes an empty string, which falls to the default case and gives -1.
        action = requireActivity().getIntent().getAction() != null ? requireActivity().getIntent().getAction() : "";
        // The codes are: 0 change (or the new pattern after the PIN check of a switch), 1 set up,
        // 2 set up during change, 3 from service, 4 anti theft, 5 check, 6 check switch, -1
        // anything else.
        int currentAction = 0;
        // For example, MainActivity's resume sends action check pattern code, which gives 5:
        // fingerprint starts and the title asks for the pattern.
        switch (action) {
            case "action check pattern code":
                currentAction = 5;
                break;
            case "action check pattern code switch":
                currentAction = 6;
                break;
            case "action check password from service":
                currentAction = 3;
                break;
            case "action set up pattern code when change":
                currentAction = 2;
                break;
            case "action change pattern code":
            case "action check pin code switch":
                break;
            case "action check password anti theft":
                currentAction = 4;
                break;
            case "action set up pattern code":
                currentAction = 1;
                break;
            default:
                currentAction = -1;
                break;
        }
        // Change mode and the PIN-checked switch only ask for a new pattern; nothing else is
        // started.
        if (currentAction == 0) {
            ((AppCompatTextView) headerBinding.titleView).setText(getResources().getString(AppStrings.enter_new_pattern_code));
        } else if (currentAction == 1 || currentAction == 2) {
            // The explanatory dialog appears only while no pattern is stored; the title is set in
            // both cases.
            if (TextUtils.isEmpty(AppLockUtils.getPatternCode())) {
                DialogArgs args = new LanguageDialogArgs();

                args.message = getString(AppStrings.content_set_up_password);
                String text = getString(AppStrings.ok);
                MultiListener listener = new MultiListener(11);
                args.positiveText = text;
                args.positiveListener = listener;
                new ConfirmDialogFragment(args).show(getChildFragmentManager(), LanguageDialog.class.getName());
            }
            ((AppCompatTextView) headerBinding.titleView).setText(getResources().getString(AppStrings.enter_new_pattern_code));
        } else if (currentAction == 3) {
            // The package name arrives as an intent extra. If the package is not found, the
            // exception is printed and any header parts not yet set stay as they were, but
            // fingerprint still starts.
            String appName = requireActivity().getIntent().getStringExtra("package name");
            try {
                ((AppCompatImageView) headerBinding.imAppIcon).setImageDrawable(AppLockUtils.getAppIcon(getContext(), appName));
                ((AppCompatTextView) headerBinding.titleView).setText(AppLockUtils.getAppLabel(getContext(), appName));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            startFingerprint();
        } else {
            // Mode 6 and unknown actions (-1) get only the title; fingerprint runs here for 4 and
            // 5, and above for 3.
            if (currentAction == 4 || currentAction == 5) {
                startFingerprint();
            }
            ((AppCompatTextView) headerBinding.titleView).setText(getResources().getString(AppStrings.enter_pattern_code));
        }
    }

    @Override
    public final void initControl() {
        binding.patternLock.setFinishInterruptable(false);
        binding.patternLock.setCallBack(new CheckPinListener(this, 12));
        binding.forgotPassword.setOnClickListener(new ClickDispatcher(this, 26));
    }

    @Override
    public final int getTitleResId() {
        return AppStrings.change_pin_code;
    }

    public final void finishWithSuccess() {
        // skipLockCheck is set only when the app is in the foreground, so MainActivity's next
        // onResume skips one lock prompt and then clears the flag.
        if (AppLockUtils.isAppInForeground((BaseActivity2) getActivity())) {
            AppSession.getInstance().skipLockCheck = true;
        }
        // Resets the detection type preference to 0; a running anti-theft service is then sent the
        // stop anti theft action.
        AppLockUtils.putIntPref("detection type", 0);
        if (KeepAliveManager.getInstance(getActivity()).isServiceRunning(AntiTheftService.class)) {
            Intent intent = new Intent(getActivity(), AntiTheftService.class);
            intent.setAction("stop anti theft");
            getActivity().startService(intent);
        }
        // Finishing the host activity closes the whole lock screen, not only this fragment.
        requireActivity().finish();
    }

    public final void onWrongPattern(String pass) {
        // Forgot password is shown from the first wrong attempt onward.
        binding.forgotPassword.setVisibility(View.VISIBLE);
        // failCount counts only while the intruder selfie option is on, and that key also ends
        // with a space. With the default of 3 entries, the third wrong pattern brings the count to
        // 3. That starts the capture on a new thread with the entered pattern and resets the
        // count, so the next capture needs three more failures.
        if(AppLockUtils.prefs.getBoolean("intruder selfie ", false)) {
            int tryTime = AppLockUtils.prefs.getInt("intruder selfie entries", 3);
            if(++failCount >= tryTime) {
                new Thread(new DispatchRunnable(19, this, pass)).start();
                failCount = 0;
            }
        }
        // The title shakes for 700 ms on every wrong pattern, whether or not a capture started.
        YoYo.with(Techniques.Shake)
                .duration(700)
                .playOn((AppCompatTextView) headerBinding.titleView);
    }

    /**
     * Keeps the first entry, marks the confirm step as active and switches the title to the
     * confirmation prompt.
     */
    public final void onPatternSet(String pattern) {
        isConfirming = true;
        firstPattern = pattern;
        ((AppCompatTextView) headerBinding.titleView).setText(getResources().getString(AppStrings.message_confirm_pattern_code));
    }

    public final void startFingerprint() {
        // Returns without creating a helper when fingerprint unlock is off, so fingerprintHelper
        // stays null and onDestroy has nothing to cancel.
        if (!AppLockUtils.prefs.getBoolean("fingerprint unlock", false)) {
            return;
        }

        fingerprintHelper = new FingerprintHelper(getActivity(), new FingerprintCallback(this, 10));
        fingerprintHelper.startListening();
    }

    /**
     * Goes back to the first step: isConfirming is cleared, and firstPattern stays until the next
     * onPatternSet overwrites it.
     */
    public final void onPatternMismatch() {
        YoYo.with(Techniques.Shake).duration(700).playOn((AppCompatTextView) headerBinding.titleView);
        isConfirming = false;
        ((AppCompatTextView) headerBinding.titleView).setText(getResources().getString(AppStrings.enter_new_pattern_code));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes an open camera device and clears the field so a repeated call cannot close it
        // twice; a pending fingerprint scan is cancelled and cleared the same way.
        if (cameraController != null) {
            CameraDevice cameraDevice = cameraController.cameraDevice;
            if (cameraDevice != null) {
                cameraDevice.close();
                cameraController.cameraDevice = null;
            }
        }
        if (fingerprintHelper != null) {
            CancellationSignal task = fingerprintHelper.cancelTask;
            if (task != null) {
                task.cancel();
                fingerprintHelper.cancelTask = null;
            }
        }
    }
}
