/*
 * Exercises the register page of LoginAndRegisterActivity. openRegister builds the screen, clicks
 * the second tab and keeps the RegisterPageFragment's view in page. type and click act only on
 * that view, so openRegister must run first in each test. fillIn asks the backend for a code and
 * copies the issued one into the form. Requests are detected through ShadowDialog: the tests reset
 * it before clicking, so a null latest dialog afterwards means no wait dialog was shown.
 */
package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RySocketClientService;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyWebViewActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.MainActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.LoginAndRegisterActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.RegisterPageFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.google.gson.JsonParser;
import com.guangdong.business.taxi.gwc_androidapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The register tab of the login screen; a new phone registers with an SMS code, enters its home
 * and gets pushes.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * The activity built by openRegister; pageOf searches its support fragments.
     */
    private FragmentActivity screen;
    /**
     * Root view of the register fragment; null until openRegister has found it.
     */
    private View page;

    /** Opens the login screen and switches to its second tab, the register page. */
    private void openRegister() {
        AppTestSupport.backend();
        screen = Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
        // The tab is the second child of the first child of ry_user_tab_type; its label is checked
        // before the click, so a changed layout fails here rather than on the wrong page.
        TextView tab = (TextView) ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.ry_user_tab_type)).getChildAt(0)).getChildAt(1);
        assertEquals("注册", tab.getText().toString());
        tab.performClick();
        // The fragment's view exists only after the tab switch, hence the wait of up to 2000 ms.
        AppTestSupport.runUntil(() -> pageOf(RegisterPageFragment.class) != null, 2000);
        page = pageOf(RegisterPageFragment.class);
    }

    /**
     * Returns the view of the first fragment of the given type that has one, or null if none has
     * one yet.
     */
    private View pageOf(Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    private void type(int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    private void click(int id) {
        page.findViewById(id).performClick();
    }

    /** Phone, a code from the server, the password twice; the agreement box as given. */
    private void fillIn(String phone, String password, String again, boolean agree) {
        type(R.id.ry_edt_phone, phone);
        click(R.id.ry_tv_ver_code);
        // The code's reply enables the register button.
        assertTrue(AppTestSupport.runUntil(() -> page.findViewById(R.id.ry_btn_register).isEnabled(), 10000));
        // lastVerCode is read after the register button is enabled, by which time the code reply
        // has come in.
        type(R.id.ry_edt_ver_code, AppTestSupport.backend().lastVerCode(phone));
        type(R.id.ry_edt_password, password);
        type(R.id.ry_edt_again_password, again);
        ((CheckBox) page.findViewById(R.id.ry_cb_user_agreement)).setChecked(agree);
    }

    /** Clicks register and waits until the request's wait dialog is gone again. */
    private void register() {
        // Clearing the recorded dialogs makes the wait below see only the dialog this click opens.
        ShadowDialog.reset();
        click(R.id.ry_btn_register);
        // The wait ends once that dialog has been shown and then dismissed, which marks the
        // request as finished.
        AppTestSupport.runUntil(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing(), 10000);
    }

    @Test
    public void aNewPhoneRegistersWithTheCodeEntersItsHomeGetsPushesAndLogsInLater() {
        openRegister();
        // Both the code view and the register button start out disabled.
        assertFalse(page.findViewById(R.id.ry_tv_ver_code).isEnabled());
        assertFalse(page.findViewById(R.id.ry_btn_register).isEnabled());
        fillIn("13800000100", "abc123", "abc123", true);
        assertTrue(page.findViewById(R.id.ry_btn_register).isEnabled());
        click(R.id.ry_btn_register);
        // A finished screen and a started MainActivity show the registration logged the user in;
        // the session's user id must equal the phone.
        assertTrue(AppTestSupport.runUntil(() -> screen.isFinishing(), 10000));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000100", AppFacade.getConfig().getUserSession().getUserResponse().getUserId());

        // the registration started the socket service on the push address of the server's reply
        ServiceController<RySocketClientService> service = AppTestSupport.startedSocketService();
        // The push can be refused until the new user's socket logs in, so it is retried for up to
        // 10000 ms.
        assertTrue(AppTestSupport.runUntil(() -> AppTestSupport.backend().push("13800000100", "OrderStatusChanged",
                JsonParser.parseString("{\"OrderInfo\":{\"OrderNo\":\"YC2012160001\",\"OrderStatus\":4}}").getAsJsonObject()), 10000));
        assertEquals("行程开始", String.valueOf(AppTestSupport.notification(111).extras.getCharSequence(Notification.EXTRA_TITLE)));
        // Destroyed here because this class has no tearDown that would do it.
        service.destroy();

        // The password chosen at registration must now log in.
        Activity login = AppTestSupport.submitLogin("13800000100", "abc123");
        assertTrue(AppTestSupport.runUntil(login::isFinishing, 10000));
    }

    @Test
    public void mismatchedPasswordsAreShownAndNothingIsSent() {
        openRegister();
        type(R.id.ry_edt_phone, "13800000101");
        type(R.id.ry_edt_ver_code, "123456");
        type(R.id.ry_edt_password, "abc123");
        type(R.id.ry_edt_again_password, "abc124");
        // The hint is set while the confirmation is typed, before any click.
        assertEquals("两次输入的密码不一致", ((TextView) page.findViewById(R.id.ry_tv_hint)).getText().toString());
        ((CheckBox) page.findViewById(R.id.ry_cb_user_agreement)).setChecked(true);
        ShadowDialog.reset();
        click(R.id.ry_btn_register);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // No dialog after the click means no request was sent.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutTheAgreementNothingIsSent() {
        openRegister();
        // Everything is valid except the agreement box, which is left unchecked.
        fillIn("13800000102", "abc123", "abc123", false);
        ShadowDialog.reset();
        click(R.id.ry_btn_register);
        assertEquals("请先阅读并同意用户协议与隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aRegisteredPhoneGetsTheServersMessage() {
        openRegister();
        // 13800000001 is already registered, so the server's message arrives as a toast after the
        // request's dialog closes.
        fillIn("13800000001", "abc123", "abc123", true);
        register();
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAgreementLinkOpensTheAgreementPage() {
        openRegister();
        click(R.id.ry_tv_user_agreement);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RyWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The agreement URL is the backend's base URL followed by the agreement path.
        assertEquals(AppTestSupport.backend().getBaseUrl() + "/AppUI/Agreement.aspx", next.getStringExtra("KEY_URL"));
    }
}
