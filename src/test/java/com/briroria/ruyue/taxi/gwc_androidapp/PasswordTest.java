/*
 * Drives the password screens end to end under Robolectric: each test opens a page, types into its
 * fields by view id, clicks, then polls with AppTestSupport.runUntil until the reply shows up as a
 * finished activity, a toast, a hint or a dialog. Verification codes are read back from
 * AppTestSupport.backend() after the code button is clicked, so requestCode must run before the
 * code field is filled. Success is proven by a later password login through loginWith, which reads
 * the next started activity intent. Reading that intent removes it from the application's
 * started-activity queue, so each intent can be checked only once.
 */
package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.MainActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.ForgetPasswordActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.LoginAndRegisterActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.ModifyPasswordActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.ResetPasswordByVerCodeLoginActivity;
import com.guangdong.business.taxi.gwc_androidapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Forgotten password, choosing a password after a code login, and changing the password, each
 * followed by a login with the new password. Accounts 13800000011, 13800000012 and 13800000009 are
 * used only here.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /**
     * Casts to EditText, so the id must name an EditText on that page; setText fires the page's
     * text watchers just as typing would.
     */
    private static void type(Activity page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /**
     * Returns null when nothing has been started since the last read; loginWith relies on that
     * null to report a refused login.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the forgotten-password page the login started and fills phone and the issued code. */
    private static Activity forgetPage(String phone) {
        // Built from the intent the login page started, so the caller must have clicked the forget
        // link first.
        Activity forget = AppTestSupport.openNext(ForgetPasswordActivity.class);
        type(forget, R.id.ry_edt_phone, phone);
        type(forget, R.id.ry_edt_ver_code, requestCode(forget, phone));
        // Waits up to 10000 ms for the reset button to become enabled once phone and code are
        // filled.
        AppTestSupport.runUntil(() -> forget.findViewById(R.id.ry_btn_reset).isEnabled(), 10000);
        return forget;
    }

    private static Activity openLogin() {
        // backend() is called before the activity is built; its return value is not used here.
        AppTestSupport.backend();
        Activity login = Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
        // Waits up to 2000 ms for the phone field to exist before handing the page back.
        AppTestSupport.runUntil(() -> login.findViewById(R.id.ry_edt_phone) != null, 2000);
        return login;
    }

    /** Logs in with a password and returns the page the login opened, or null. */
    private static Intent loginWith(String phone, String password) {
        Activity login = AppTestSupport.submitLogin(phone, password);
        // The wait ends at whichever comes first: the login page finishing, which means accepted,
        // or a toast appearing, which means refused.
        AppTestSupport.runUntil(() -> login.isFinishing() || ShadowToast.getLatestToast() != null, 10000);
        return nextStarted();
    }

    /** Asks for a code on the page and returns the one the backend issued. */
    private static String requestCode(Activity page, String phone) {
        // Clicking the code view asks the backend for a code, and the loop polls
        // lastVerCode(phone) for up to 10000 ms; the value is read again after the wait, so it is
        // null if no code came.
        page.findViewById(R.id.ry_tv_ver_code).performClick();
        AppTestSupport.runUntil(() -> AppTestSupport.backend().lastVerCode(phone) != null, 10000);
        return AppTestSupport.backend().lastVerCode(phone);
    }

    private static AlertDialog awaitDialog() {
        // The latest dialog must both exist and be showing, because a dialog that was already
        // dismissed can still be the latest one.
        AppTestSupport.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 10000);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void forgottenPasswordIsResetWithACodeAndTheNewOneLogsIn() {
        Activity login = openLogin();
        login.findViewById(R.id.ry_tv_forget_password).performClick();
        Activity forget = forgetPage("13800000011");
        type(forget, R.id.ry_edt_new_password, "654321");
        type(forget, R.id.ry_edt_again_new_password, "654321");
        forget.findViewById(R.id.ry_btn_reset).performClick();
        // The forget page is expected to finish only after the positive button of the result
        // dialog is clicked, which the next line asserts.
        awaitDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppTestSupport.runUntil(forget::isFinishing, 2000));

        // The old password 123456 is tried first and must start nothing; the new password must
        // then start MainActivity.
        assertNull(loginWith("13800000011", "123456"));
        assertEquals(MainActivity.class.getName(), loginWith("13800000011", "654321").getComponent().getClassName());
    }

    @Test
    public void aConfirmationThatDiffersIsShownAndNothingIsReset() {
        openLogin().findViewById(R.id.ry_tv_forget_password).performClick();
        Activity forget = forgetPage("13800000011");
        type(forget, R.id.ry_edt_new_password, "111111");
        type(forget, R.id.ry_edt_again_new_password, "222222");
        // The hint changes while the second field is typed, before any click; the click then
        // repeats the same text as a toast.
        assertEquals("两次输入的密码不一致", ((TextView) forget.findViewById(R.id.ry_tv_hint)).getText().toString());
        forget.findViewById(R.id.ry_btn_reset).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // A login with 111111 that starts nothing shows that no reset reached the backend.
        assertNull(loginWith("13800000011", "111111"));
    }

    @Test
    public void aCodeLoginWithoutPasswordChoosesOneThenItLogsIn() {
        Activity login = openLogin();
        // Switches the login page to code login, so a code is submitted instead of a password.
        login.findViewById(R.id.ry_tv_change_login_way).performClick();
        type(login, R.id.ry_edt_phone, "13800000009");
        type(login, R.id.ry_edt_ver_code, requestCode(login, "13800000009"));
        login.findViewById(R.id.ry_btn_login).performClick();
        AppTestSupport.runUntil(login::isFinishing, 10000);
        // For 13800000009 the code login leads to the page that sets a password rather than
        // straight to the home.
        Activity reset = AppTestSupport.openNext(ResetPasswordByVerCodeLoginActivity.class);
        type(reset, R.id.ry_edt_new_password, "888888");
        type(reset, R.id.ry_edt_again_new_password, "888888");
        reset.findViewById(R.id.ry_btn_confirm).performClick();
        AppTestSupport.runUntil(reset::isFinishing, 10000);
        // Setting the password opens the home by itself; the password login that follows proves
        // the password was stored.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        assertEquals(MainActivity.class.getName(), loginWith("13800000009", "888888").getComponent().getClassName());
    }

    @Test
    public void modifyPasswordNeedsTheRightOldOne() {
        // fromMenu opens the menu entry with the given text from the logged-in home and returns
        // the page it built.
        Activity modify = AppTestSupport.fromMenu(AppTestSupport.loginToHome("13800000012"), "修改密码", ModifyPasswordActivity.class);
        TextView hint = modify.findViewById(R.id.ry_tv_hint);
        type(modify, R.id.ry_edt_old_password, "000000");
        type(modify, R.id.ry_edt_new_password, "abcdef");
        type(modify, R.id.ry_edt_again_new_password, "abcdef");
        modify.findViewById(R.id.ry_btn_modify).performClick();
        // The wrong old password 000000 is reported in the hint, not in a dialog.
        AppTestSupport.runUntil(() -> hint.getText().length() > 0, 10000);
        assertEquals("原密码错误", hint.getText().toString());

        type(modify, R.id.ry_edt_old_password, "123456");
        // Because the condition never holds, runUntil only advances 1100 ms of time before the
        // second click.
        AppTestSupport.runUntil(() -> false, 1100);
        modify.findViewById(R.id.ry_btn_modify).performClick();
        awaitDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppTestSupport.runUntil(modify::isFinishing, 2000));

        assertEquals(MainActivity.class.getName(), loginWith("13800000012", "abcdef").getComponent().getClassName());
    }
}
