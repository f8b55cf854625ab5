package com.security.applock.ui.forgotpassword;

import static com.security.applock.AppLockSandbox.draw;
import static com.security.applock.AppLockSandbox.lockSetUp;
import static com.security.applock.AppLockSandbox.nextStarted;
import static com.security.applock.AppLockSandbox.openSettings;
import static com.security.applock.AppLockSandbox.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.security.applock.AppLockSandbox;
import com.security.applock.ui.main.MainActivity;
import com.security.applock.ui.password.PasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppLockUtils;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    @Before
    public void setUp() {
        AppLockSandbox.reset();
    }

    private static void answer(Activity screen, String answer) {
        ((EditText) screen.findViewById(ViewIds.edt_answer)).setText(answer);
        screen.findViewById(ViewIds.btn_ok).performClick();
    }

    @Test
    public void onlyTheRightAnswerLetsANewPatternBeSet() {
        lockSetUp("0125");
        Activity check = start(new Intent(AppLockSandbox.app(), PasswordActivity.class).setAction("action check pattern code"));
        draw(check.findViewById(ViewIds.pattern_code), "0124");
        check.findViewById(ViewIds.tv_forgot_password).performClick();
        Activity forgot = start(nextStarted());

        answer(forgot, "Bread");
        assertEquals("Wrong answer", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        answer(forgot, "Rice");
        ShadowActivity.IntentForResult request = shadowOf(forgot).getNextStartedActivityForResult();
        Activity setNew = start(nextStarted());
        assertEquals("action set up pattern code when change", setNew.getIntent().getAction());
        draw(setNew.findViewById(ViewIds.pattern_code), "678");
        draw(setNew.findViewById(ViewIds.pattern_code), "678");
        assertEquals("678", AppLockUtils.getPatternCode());
        shadowOf(forgot).receiveResult(request.intent, shadowOf(setNew).getResultCode(), null);
        assertTrue(forgot.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theQuestionIsChangedAfterTheRightAnswer() {
        lockSetUp("0125");
        MainActivity lockMain = openSettings();
        lockMain.findViewById(ViewIds.func_sercurity_question).performClick();
        AppLockSandbox.idle();

        answer(lockMain, "Rice");
        assertEquals("Choose a new question and answer", ShadowToast.getTextOfLatestToast());
        lockMain.findViewById(ViewIds.im_menu).performClick();
        org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(2, 0);
        answer(lockMain, "Hanoi");
        assertEquals("In which city were you born?-Hanoi", AppLockUtils.prefs.getString("question anser", ""));
    }
}
