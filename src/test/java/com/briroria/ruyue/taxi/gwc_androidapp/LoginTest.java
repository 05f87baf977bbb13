/*
 * Covers password and SMS-code login, the login button's enabled state, and the remember-account
 * box. Some tests go through AppTestSupport.submitLogin; others build LoginAndRegisterActivity
 * here and drive it with type and click. Both paths store the current screen in the login field,
 * which type, click and the finishing checks read, so openLogin or loginWith must run before those
 * helpers. Results are read from the next queued intent and from the session kept in AppFacade's
 * config.
 */
package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.AuditAndDispatchActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.MainActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.LoginAndRegisterActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.guangdong.business.taxi.gwc_androidapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Log in with password or SMS code against the backend stand-in; the role decides the home.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The screen the helpers act on. Each openLogin or loginWith replaces it, so they always use
     * the most recent one.
     */
    private Activity login;

    private Activity openLogin() {
        // Calls backend() before the screen is built, so that setup happens before any request the
        // screen makes.
        AppTestSupport.backend();
        login = Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
        // Waits up to 2 s for the phone field to exist before any typing.
        AppTestSupport.runUntil(() -> login.findViewById(R.id.ry_edt_phone) != null, 2000);
        return login;
    }

    /**
     * setText fires the field's text watchers, and that is what the enabled-button test relies on.
     */
    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private void click(int id) {
        login.findViewById(id).performClick();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private Intent loginWith(String phone, String password) {
        login = AppTestSupport.submitLogin(phone, password);
        // Stops on either outcome: on success the screen finishes, on failure a toast shows. After
        // a failure nothing is queued, so the returned intent is null.
        AppTestSupport.runUntil(() -> login.isFinishing() || ShadowToast.getLatestToast() != null, 10000);
        return nextStarted();
    }

    @Test
    public void passwordLoginOpensThePassengerHomeAndStoresTheSession() {
        Intent next = loginWith("13800000001", "123456");
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Success must also leave the session logged in, with the phone number as the user id.
        assertTrue(AppFacade.getConfig().getUserSession().isLoggedIn());
        assertEquals("13800000001", AppFacade.getConfig().getUserSession().getUserResponse().getUserId());
    }

    @Test
    public void anAuditorGoesToTheAuditAndDispatchHome() {
        Intent next = loginWith("13800000002", "123456");
        assertEquals(AuditAndDispatchActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() {
        Intent next = loginWith("13800000001", "wrong");
        // A wrong password queues nothing, keeps the screen open, shows the server's message and
        // leaves no session.
        assertNull(next);
        assertFalse(login.isFinishing());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(AppFacade.getConfig().getUserSession().isLoggedIn());
    }

    @Test
    public void loginStaysDisabledUntilAccountAndPasswordAreGiven() {
        openLogin();
        // The button stays disabled until both phone and password hold text.
        assertFalse(login.findViewById(R.id.ry_btn_login).isEnabled());
        type(R.id.ry_edt_phone, "13800000001");
        assertFalse(login.findViewById(R.id.ry_btn_login).isEnabled());
        type(R.id.ry_edt_password, "123456");
        assertTrue(login.findViewById(R.id.ry_btn_login).isEnabled());
    }

    @Test
    public void smsCodeLoginUsesTheCodeTheServerIssued() {
        openLogin();
        // Switches the screen to SMS-code mode before the phone is typed.
        click(R.id.ry_tv_change_login_way);
        type(R.id.ry_edt_phone, "13800000003");
        click(R.id.ry_tv_ver_code);
        // The code is read back from what the backend issued, so no fixed code is needed; the test
        // waits up to 10 s for it.
        assertTrue(AppTestSupport.runUntil(() -> AppTestSupport.backend().lastVerCode("13800000003") != null, 10000));
        type(R.id.ry_edt_ver_code, AppTestSupport.backend().lastVerCode("13800000003"));
        click(R.id.ry_btn_login);
        AppTestSupport.runUntil(() -> login.isFinishing(), 10000);
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theRememberedAccountIsFilledInAndTickedNextTimeUntilUnticked() {
        openLogin();
        // Ticks the box before logging in, so this phone is stored.
        click(R.id.ry_cb_remember_account);
        type(R.id.ry_edt_phone, "13800000001");
        type(R.id.ry_edt_password, "123456");
        click(R.id.ry_btn_login);
        AppTestSupport.runUntil(() -> login.isFinishing(), 10000);
        openLogin();
        // A fresh screen comes up with the stored phone filled in and the box ticked.
        assertEquals("13800000001", ((EditText) login.findViewById(R.id.ry_edt_phone)).getText().toString());
        assertTrue(((CheckBox) login.findViewById(R.id.ry_cb_remember_account)).isChecked());

        // unticked, the next login forgets the account
        click(R.id.ry_cb_remember_account);
        // Only the password is typed, because the phone field is already filled.
        type(R.id.ry_edt_password, "123456");
        click(R.id.ry_btn_login);
        AppTestSupport.runUntil(() -> login.isFinishing(), 10000);
        openLogin();
        // After a login with the box unticked, the next screen starts with an empty phone and an
        // unticked box.
        assertEquals("", ((EditText) login.findViewById(R.id.ry_edt_phone)).getText().toString());
        assertFalse(((CheckBox) login.findViewById(R.id.ry_cb_remember_account)).isChecked());
    }
}
