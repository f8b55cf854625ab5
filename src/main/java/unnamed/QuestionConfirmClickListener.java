/*
 * Handles the two buttons of the security-question screen. One opens a menu of preset questions;
 * the other either saves a new question and answer or checks the entered pair against the stored
 * one. Both paths read and write the fragment's binding and flags directly. The stored pair lives
 * in AppLockUtils.prefs under "question anser", as question and answer joined by "-".
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupMenu;

import com.security.applock.service.AntiTheftService;
import com.security.applock.ui.main.MainActivity;
import com.security.applock.ui.password.PasswordActivity;
import com.security.applock.ui.question.QuestionConfirmFragment;

public final class QuestionConfirmClickListener implements View.OnClickListener {
    /**
     * 0 means the question picker; every other value runs the confirm logic.
     */
    public final int action;

    public final QuestionConfirmFragment fragment;

    public QuestionConfirmClickListener(QuestionConfirmFragment questionConfirmFragment, int action) {
        this.action = action;
        this.fragment = questionConfirmFragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                PopupMenu popupMenu = new PopupMenu(fragment.getContext(), fragment.binding.tvQuestion);
                int i = 0;
                while (true) {
                    String[] options = AppMaskConfig.questionOptions;
                    // Adds the first five entries of questionOptions with item ids 0 to 4, so the
                    // array must hold at least five strings or indexing throws.
                    if (i >= 5) {
                        popupMenu.setOnMenuItemClickListener(new QuestionMenuListener(fragment, 6));
                        popupMenu.show();
                        return;
                    } else {
                        popupMenu.getMenu().add(0, i, 0, options[i]);
                        i++;
                    }
                }
            default:
                if (TextUtils.isEmpty(fragment.binding.edtAnswer.getText())) {
                    fragment.showMessage(fragment.getResources().getString(AppStrings.message_anser_empty));
                    return;
                } else if (fragment.isSaveMode) {
                    String question = fragment.binding.tvQuestion.getText().toString();
                    String answer = fragment.binding.edtAnswer.getText().toString();
                    // Stored as one string, for example "Pet-Rex".
                    AppLockUtils.prefs.edit().putString("question anser", question + "-" + answer).apply();
                    fragment.showMessage(fragment.getString(AppStrings.message_change_question_anser_success));
                    // With a pending pattern code, the code is saved and the user goes straight to
                    // MainActivity. skipLockCheck is set first so the new activity is not locked
                    // again. Without a pattern code, the screen just navigates back.
                    if (!TextUtils.isEmpty(fragment.patternCode)) {
                        AppLockUtils.savePatternCode(fragment.patternCode);
                        AppSession.getInstance().skipLockCheck = true;
                        fragment.startActivity(new Intent(fragment.getActivity(), MainActivity.class));
                        fragment.getActivity().finish();
                        return;
                    }
                    AppLockUtils.requireNavController(fragment.getView()).navigateUp();
                    return;
                } else {
                    String question = fragment.binding.tvQuestion.getText().toString();
                    String answer = fragment.binding.edtAnswer.getText().toString();
                    // A limit of 2 cuts only at the first "-", so an answer containing dashes
                    // survives: "Pet-Rex-1" gives "Pet" and "Rex-1". A question containing "-"
                    // would not match. An unset value "" gives one element and fails the length
                    // check.
                    String[] split = AppLockUtils.prefs.getString("question anser", "").split("-", 2);
                    // The comparison is exact and case-sensitive, and the answer is not trimmed.
                    if (split.length > 1 ? split[0].equals(question) && split[1].equals(answer) : false) {
                        // changeQuestion 1 switches the screen to save mode showing the first
                        // preset, so the next click takes the save branch above.
                        if (fragment.changeQuestion == 1) {
                            fragment.binding.edtAnswer.setText("");
                            fragment.binding.tvQuestion.setText(AppMaskConfig.questionOptions[0]);
                            fragment.binding.btnOk.setText(fragment.getString(AppStrings.save));
                            fragment.isSaveMode = true;
                            fragment.showMessage(fragment.getString(AppStrings.message_enter_new_question_anser));
                            return;
                        }
                        AppSession.getInstance().skipLockCheck = true;
                        Intent intent = new Intent(fragment.getActivity(), PasswordActivity.class);
                        // The action string tells PasswordActivity whether to set up a pattern or
                        // a PIN; its result returns under request code 3.
                        if (AppLockUtils.isLockNotSet()) {
                            intent.setAction("action set up pattern code when change");
                        } else {
                            intent.setAction("action set up pin code when change");
                        }
                        fragment.startActivityForResult(intent, 3);
                        // A non-zero detection type is reset to 0, and AntiTheftService is told to
                        // stop.
                        if (AppLockUtils.prefs.getInt("detection type", 0) != 0) {
                            AppLockUtils.putIntPref("detection type", 0);
                            Intent stopAntiTheft = new Intent(fragment.getActivity(), AntiTheftService.class);
                            stopAntiTheft.setAction("stop anti theft");
                            fragment.getActivity().startService(stopAntiTheft);
                            return;
                        }
                        return;
                    }
                    fragment.showMessage(fragment.getResources().getString(AppStrings.message_error_question_anser));
                    return;
                }
        }
    }
}
