/*
 * Shows the security question screen. getViewBinding inflates and checks the layout, initControl
 * wires the menu and OK buttons to QuestionConfirmClickListener, and initView fills the shared
 * list of five question strings and reads the fragment arguments. A "change question" argument of
 * 2 switches the screen into save mode with a Save label, and onActivityResult opens MainActivity
 * when request code 3 returns RESULT_OK.
 */
package com.security.applock.ui.question;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.security.applock.ui.main.MainActivity;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.AppMaskConfig;
import unnamed.AppSession;
import unnamed.AppStrings;
import unnamed.BaseFragment2;
import unnamed.FragmentQuestionBinding;
import unnamed.LayoutRes;
import unnamed.QuestionConfirmClickListener;
import unnamed.RootViewHolder;
import unnamed.ViewIds;

public class QuestionConfirmFragment extends BaseFragment2<FragmentQuestionBinding> {
    /**
     * Mode taken from the "change question" argument; it stays -1 when there are no arguments or
     * the key is missing.
     */
    public int changeQuestion = -1;
    /**
     * Taken from the "pattern code" argument; null when there are no arguments.
     */
    public String patternCode;
    /**
     * True only when changeQuestion is 2, in which case the Confirm label is replaced with Save.
     */
    public boolean isSaveMode;

    @Override
    public final int getTitleResId() {
        return AppStrings.sercurity_question;
    }

    @Override
    public final RootViewHolder getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(LayoutRes.fragment_question, viewGroup, false);
        // As in the PIN fragment, i tracks the ID being looked up, so the exception below names
        // the first missing view.
        int i = ViewIds.btn_ok;
        AppCompatTextView appCompatTextView = (AppCompatTextView) AppLockUtils.findChildViewById(i, inflate);
        if (appCompatTextView != null) {
            i = ViewIds.edt_answer;
            MaterialEditText materialEditText = (MaterialEditText) AppLockUtils.findChildViewById(i, inflate);
            if (materialEditText != null) {
                i = ViewIds.im_menu;
                AppCompatImageView appCompatImageView = (AppCompatImageView) AppLockUtils.findChildViewById(i, inflate);
                if (appCompatImageView != null) {
                    i = ViewIds.ll_top;
                    ConstraintLayout constraintLayout = (ConstraintLayout) AppLockUtils.findChildViewById(i, inflate);
                    if (constraintLayout != null) {
                        i = ViewIds.tv_question;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) AppLockUtils.findChildViewById(i, inflate);
                        if (appCompatTextView2 != null) {
                            i = ViewIds.tv_title_answer;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) AppLockUtils.findChildViewById(i, inflate);
                            if (appCompatTextView3 != null) {
                                i = ViewIds.tv_title_question;
                                TextView textView = (TextView) AppLockUtils.findChildViewById(i, inflate);
                                if (textView != null) {
                                    return new FragmentQuestionBinding((ConstraintLayout) inflate, appCompatTextView, materialEditText, appCompatImageView, appCompatTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initControl() {
        // Selector 0 is bound to the menu icon and 1 to the OK button.
        this.binding.imMenu.setOnClickListener(new QuestionConfirmClickListener(this, 0));
        this.binding.btnOk.setOnClickListener(new QuestionConfirmClickListener(this, 1));
    }

    @Override
    public final void initView() {
        // Rebuilt on every initView, so the static array is refilled from the current resources
        // each time.
        AppMaskConfig.questionOptions = new String[]{getString(R.string.password_question_01), getString(R.string.password_question_02),
                getString(R.string.password_question_03), getString(R.string.password_question_04), getString(R.string.password_question_05)};
        // The Confirm label is set first and is overwritten below only in save mode.
        this.binding.btnOk.setText(getResources().getString(AppStrings.action_confirm));
        if (getArguments() != null) {
            this.changeQuestion = getArguments().getInt("change question", -1);
            this.patternCode = getArguments().getString("pattern code");
        }
        if (this.changeQuestion == 2) {
            this.isSaveMode = true;
            this.binding.btnOk.setText(getString(AppStrings.save));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result must be RESULT_OK for request code 3. The session is marked unlocked
        // before MainActivity opens, and then this activity closes.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            AppSession.getInstance().skipLockCheck = true;
            startActivity(new Intent(getActivity(), MainActivity.class));
            getActivity().finish();
        }
    }
}
