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
                QuestionConfirmFragment questionConfirmFragment = this.fragment;
                PopupMenu popupMenu = new PopupMenu(questionConfirmFragment.getContext(), ((FragmentQuestionBinding) questionConfirmFragment.binding).tvQuestion);
                int i = 0;
                while (true) {
                    String[] options = AppMaskConfig.questionOptions;
                    if (i >= 5) {
                        popupMenu.setOnMenuItemClickListener(new QuestionMenuListener(questionConfirmFragment, 6));
                        popupMenu.show();
                        return;
                    } else {
                        popupMenu.getMenu().add(0, i, 0, options[i]);
                        i++;
                    }
                }
            default:
                QuestionConfirmFragment questionConfirmFragment2 = this.fragment;
                if (TextUtils.isEmpty(((FragmentQuestionBinding) questionConfirmFragment2.binding).edtAnswer.getText())) {
                    questionConfirmFragment2.showMessage(questionConfirmFragment2.getResources().getString(AppStrings.message_anser_empty));
                    return;
                } else if (questionConfirmFragment2.isSaveMode) {
                    String question = ((FragmentQuestionBinding) questionConfirmFragment2.binding).tvQuestion.getText().toString();
                    String answer = ((FragmentQuestionBinding) questionConfirmFragment2.binding).edtAnswer.getText().toString();
                    AppLockUtils.prefs.edit().putString("question anser", question + "-" + answer).apply();
                    questionConfirmFragment2.showMessage(questionConfirmFragment2.getString(AppStrings.message_change_question_anser_success));
                    if (!TextUtils.isEmpty(questionConfirmFragment2.patternCode)) {
                        AppLockUtils.savePatternCode(questionConfirmFragment2.patternCode);
                        AppSession.getInstance().skipLockCheck = true;
                        questionConfirmFragment2.startActivity(new Intent(questionConfirmFragment2.getActivity(), MainActivity.class));
                        questionConfirmFragment2.getActivity().finish();
                        return;
                    }
                    AppLockUtils.requireNavController(questionConfirmFragment2.getView()).navigateUp();
                    return;
                } else {
                    String question = ((FragmentQuestionBinding) questionConfirmFragment2.binding).tvQuestion.getText().toString();
                    String answer = ((FragmentQuestionBinding) questionConfirmFragment2.binding).edtAnswer.getText().toString();
                    String[] split = AppLockUtils.prefs.getString("question anser", "").split("-", 2);
                    if (split.length > 1 ? split[0].equals(question) && split[1].equals(answer) : false) {
                        if (questionConfirmFragment2.changeQuestion == 1) {
                            ((FragmentQuestionBinding) questionConfirmFragment2.binding).edtAnswer.setText("");
                            ((FragmentQuestionBinding) questionConfirmFragment2.binding).tvQuestion.setText(AppMaskConfig.questionOptions[0]);
                            ((FragmentQuestionBinding) questionConfirmFragment2.binding).btnOk.setText(questionConfirmFragment2.getString(AppStrings.save));
                            questionConfirmFragment2.isSaveMode = true;
                            questionConfirmFragment2.showMessage(questionConfirmFragment2.getString(AppStrings.message_enter_new_question_anser));
                            return;
                        }
                        AppSession.getInstance().skipLockCheck = true;
                        Intent intent = new Intent(questionConfirmFragment2.getActivity(), PasswordActivity.class);
                        if (AppLockUtils.isLockNotSet()) {
                            intent.setAction("action set up pattern code when change");
                        } else {
                            intent.setAction("action set up pin code when change");
                        }
                        questionConfirmFragment2.startActivityForResult(intent, 3);
                        if (AppLockUtils.prefs.getInt("detection type", 0) != 0) {
                            AppLockUtils.putIntPref("detection type", 0);
                            Intent intent2 = new Intent(questionConfirmFragment2.getActivity(), AntiTheftService.class);
                            intent2.setAction("stop anti theft");
                            questionConfirmFragment2.getActivity().startService(intent2);
                            return;
                        }
                        return;
                    }
                    questionConfirmFragment2.showMessage(questionConfirmFragment2.getResources().getString(AppStrings.message_error_question_anser));
                    return;
                }
        }
    }
}
