/*
 * Exercises the home a login opens: the drawer menu and the screen each entry opens, the role
 * switch, the "more" popup, double back press, font recreation and logout. openHome logs in, picks
 * MainActivity or AuditAndDispatchActivity from the queued intent, and clears first-start dialogs
 * and one queued intent so later reads start clean. openDrawer and clickMenuRow then act on that
 * home. Results are checked through the intents queued on the application shadow, so each
 * nextStarted call uses one intent and must follow the click that queued it.
 */
package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RySocketClientService;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyWebViewActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.ChargeMainActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.AuditAndDispatchActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.DriverFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.MainActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.SplashActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.fragment.PassengerFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.BindingAccountListActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.ChangeFontSizeActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.ScanActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.VersionActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.MyTripsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.CommonAddressActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.LoginAndRegisterActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.MessageActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.ModifyPasswordActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.OpinionActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.FontSizeChangeEvent;
import com.guangdong.business.taxi.gwc_androidapp.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home after login (MainActivity, or AuditAndDispatchActivity for roles 2/5/7): drawer menu,
 * role labels, "more" popup, double back on the passenger's and the driver's home and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Logs in through the login screen and opens the home it starts. */
    private static Activity loginAndOpenHome(String phone) {
        // Returns only the activity; tests that need to watch it being recreated use openHome for
        // the controller.
        return openHome(phone).get();
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> openHome(String phone) {
        Activity login = AppTestSupport.submitLogin(phone, "123456");
        AppTestSupport.runUntil(login::isFinishing, 10000);
        Intent home = nextStarted();
        assertNotNull(home);
        // Any home other than MainActivity is built as AuditAndDispatchActivity.
        Class<? extends Activity> screen = home.getComponent().getClassName().equals(MainActivity.class.getName())
                ? MainActivity.class : AuditAndDispatchActivity.class;
        ActivityController<Activity> activity = Robolectric.buildActivity((Class<Activity>) screen, home).setup();
        // Lets the new home run for 500 ms so first-start dialogs appear before they are
        // dismissed.
        AppTestSupport.runUntil(() -> false, 500);
        // the location prompt of a first start
        dismissDialogs();
        // Throws away one queued intent, which may be null, so the tests' own reads begin with
        // what they start.
        nextStarted();
        return activity;
    }

    private static void dismissDialogs() {
        // Dismisses every dialog recorded as shown, including ones already closed.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
    }

    /** Clicks the "me" icon and draws the screen until the start drawer has slid open. */
    private static boolean openDrawer(Activity activity, int topViewId) {
        activity.findViewById(topViewId).findViewById(R.id.ry_top_view_iv_left).performClick();
        DrawerLayout drawer = activity.findViewById(R.id.ry_drawer_layout);
        View screen = activity.getWindow().getDecorView();
        // Each poll draws the decor view into an off-screen bitmap, which moves the drawer's slide
        // forward until isDrawerOpen is true. The method returns false after 3 s.
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        return AppTestSupport.runUntil(() -> {
            screen.draw(canvas);
            return drawer.isDrawerOpen(android.view.Gravity.START);
        }, 3000);
    }

    /** Clicks the menu row at position (after the header) and returns the started screen. */
    private static Intent clickMenuRow(Activity activity, int position) {
        RecyclerView menu = activity.findViewById(R.id.ry_rv_menu);
        // Adapter position 0 is the header, so menu entry n sits at position n+1; scrolling binds
        // its holder before it is clicked.
        menu.scrollToPosition(position + 1);
        AppTestSupport.runUntil(() -> menu.findViewHolderForAdapterPosition(position + 1) != null, 2000);
        menu.findViewHolderForAdapterPosition(position + 1).itemView.performClick();
        return nextStarted();
    }

    private static List<String> menuLabels(Activity activity) {
        RecyclerView menu = activity.findViewById(R.id.ry_rv_menu);
        List<String> labels = new ArrayList<>();
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter =
                (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) menu.getAdapter();
        // Every data item is cast to MenuItemInfo, and its name is read in list order.
        for (Object item : adapter.getData()) {
            labels.add(((com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.main.MenuItemInfo) item).getItemName());
        }
        return labels;
    }

    private static RyBaseFragment shownTab(Activity activity) {
        // The tab is whatever fragment currently fills the container.
        return (RyBaseFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.ry_fl_container);
    }

    @Test
    public void aPassengerSeesTheHomeAndEveryMenuEntryOpensItsScreen() {
        Activity main = loginAndOpenHome("13800000001");
        assertTrue(shownTab(main) instanceof PassengerFragment);
        // A passenger-only account does not see the role switch.
        assertEquals(View.GONE, main.findViewById(R.id.ry_ll_role).getVisibility());

        assertTrue(openDrawer(main, R.id.ry_top_view_main));
        assertTrue(AppTestSupport.visibleTexts(main).contains("张乘客"));

        // LinkedHashMap keeps insertion order, so the keys list the menu labels in order. The two
        // agreement entries both map to the web view screen.
        Map<String, Class<?>> expected = new LinkedHashMap<>();
        expected.put("我的行程", MyTripsActivity.class);
        expected.put("常用地址", CommonAddressActivity.class);
        expected.put("充电站", ChargeMainActivity.class);
        expected.put("消息中心", MessageActivity.class);
        expected.put("字体大小", ChangeFontSizeActivity.class);
        expected.put("修改密码", ModifyPasswordActivity.class);
        expected.put("版本信息", VersionActivity.class);
        expected.put("用户协议", RyWebViewActivity.class);
        expected.put("隐私政策", RyWebViewActivity.class);
        expected.put("意见与建议", OpinionActivity.class);
        assertEquals(new ArrayList<>(expected.keySet()), menuLabels(main));
        int position = 0;
        for (Map.Entry<String, Class<?>> entry : expected.entrySet()) {
            Intent started = clickMenuRow(main, position++);
            assertNotNull(entry.getKey(), started);
            assertEquals(entry.getKey(), entry.getValue().getName(), started.getComponent().getClassName());
            // resolveActivity returns null unless the started screen is declared in the manifest.
            assertNotNull(entry.getKey(), main.getPackageManager().resolveActivity(started, 0));
        }
    }

    @Test
    public void theMorePopupOpensMessagesSecurityCodeAndScan() {
        Activity main = loginAndOpenHome("13800000001");
        // The two arrays run in parallel: each popup entry's view id matches the screen it should
        // open.
        int[] entries = {R.id.ry_tv_message, R.id.ry_tv_security_code, R.id.ry_tv_scan};
        Class<?>[] screens = {MessageActivity.class, BindingAccountListActivity.class, ScanActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(R.id.ry_top_view_main).findViewById(R.id.ry_top_view_iv_right).performClick();
            android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            popup.getContentView().findViewById(entries[i]).performClick();
            // Choosing an entry closes the popup as well as starting the screen.
            assertFalse(popup.isShowing());
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
            // the icon takes one click a second
            AppTestSupport.runUntil(() -> false, 1100);
        }
    }

    @Test
    public void aPassengerWhoDrivesSwitchesToTheDriverTabAndItsMenu() {
        Activity main = loginAndOpenHome("13900000002");
        // This account holds both roles, so the role switch shows and the passenger tab opens
        // first.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ry_ll_role).getVisibility());
        assertTrue(shownTab(main) instanceof PassengerFragment);

        main.findViewById(R.id.ry_tv_role_driver).performClick();
        AppTestSupport.runUntil(() -> shownTab(main) instanceof DriverFragment, 2000);
        assertTrue(shownTab(main) instanceof DriverFragment);
        // While the driver tab shows, its own switch button is hidden and the menu swaps to driver
        // entries.
        assertEquals(View.GONE, main.findViewById(R.id.ry_tv_role_driver).getVisibility());
        assertEquals("历史任务", menuLabels(main).get(1));

        main.findViewById(R.id.ry_tv_role_passenger).performClick();
        AppTestSupport.runUntil(() -> shownTab(main) instanceof PassengerFragment, 2000);
        assertEquals("我的行程", menuLabels(main).get(0));
    }

    @Test
    public void aDriverLeavesWithTwoBackPresses() {
        Activity main = loginAndOpenHome("13900000001");
        assertTrue(shownTab(main) instanceof DriverFragment);
        leavesWithTwoBackPresses(main);
    }

    @Test
    public void aPassengerLeavesWithTwoBackPresses() {
        Activity main = loginAndOpenHome("13800000001");
        assertTrue(shownTab(main) instanceof PassengerFragment);
        leavesWithTwoBackPresses(main);
    }

    private static void leavesWithTwoBackPresses(Activity main) {
        // The first back press only shows the toast; the second one finishes the home.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aFontSizeChangeRecreatesTheHome() {
        ActivityController<Activity> home = openHome("13800000001");
        Activity before = home.get();
        // Posting on the default bus makes the home recreate itself, after which the controller
        // returns a new instance.
        EventBus.getDefault().post(new FontSizeChangeEvent());
        AppTestSupport.runUntil(() -> home.get() != before, 2000);
        assertTrue(before.isDestroyed());
        assertTrue(shownTab(home.get()) instanceof PassengerFragment);
    }

    /** Confirms the drawer's logout and checks the login screen comes back with no stored session. */
    private static void logoutFrom(Activity home) {
        // the login started the socket service, which ends the stored session on LogoutEvent
        ServiceController<RySocketClientService> service = AppTestSupport.startedSocketService();
        // Logout first asks for confirmation, which is the latest alert.
        home.findViewById(R.id.ry_rl_logout).performClick();
        android.app.AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(confirm);
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.runUntil(home::isFinishing, 10000);
        assertTrue(home.isFinishing());
        assertEquals(LoginAndRegisterActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(AppFacade.getConfig().getUserSession().isLoggedIn());
        // Destroys the socket service only after the session end has been checked.
        service.destroy();
    }

    @Test
    public void afterLogoutTheNextStartShowsTheLogin() {
        logoutFrom(loginAndOpenHome("13800000001"));
        // the consent and this version as an earlier start stored them; the stand-in has no newer one
        AppFacade.getSharePreference().put(R.string.ry_sp_user_allow_private, true);
        AppFacade.getSharePreference().put(R.string.ry_sp_version_code, AppFacade.getConfig().getAppInfo().getVersionCode());
        AppTestSupport.backend().setLatestVersion(1, 1);
        // With the session ended, the splash screen finishes and opens the login screen.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(AppTestSupport.runUntil(splash::isFinishing, 10000));
        assertEquals(LoginAndRegisterActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anAuditorHasTheDrawerMenuAndLogsOutFromTheAuditHome() {
        Activity home = loginAndOpenHome("13800000002");
        assertTrue(home instanceof AuditAndDispatchActivity);
        assertTrue(openDrawer(home, R.id.ry_audit_dispatch_top_view));
        assertTrue(AppTestSupport.visibleTexts(home).contains("李审核"));
        // The auditor's menu has no trip or address entries, so positions below are counted from
        // message center.
        assertEquals(List.of("充电站", "消息中心", "字体大小", "修改密码", "版本信息", "用户协议", "隐私政策", "意见与建议"),
                menuLabels(home));
        // Position 1 is message center, 3 is password change and 2, below, is font size.
        assertEquals(MessageActivity.class.getName(), clickMenuRow(home, 1).getComponent().getClassName());
        assertEquals(ModifyPasswordActivity.class.getName(), clickMenuRow(home, 3).getComponent().getClassName());
        // a font change goes back to the approver's home
        Activity font = Robolectric.buildActivity(ChangeFontSizeActivity.class, clickMenuRow(home, 2)).setup().get();
        // Confirming the font change restarts the auditor's home with KEY_USE_TYPE 1 instead of
        // opening MainActivity.
        font.findViewById(R.id.ry_top_view).findViewById(R.id.ry_top_view_tv_right).performClick();
        Intent back = nextStarted();
        assertEquals(AuditAndDispatchActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(1, back.getIntExtra("KEY_USE_TYPE", -1));
        // The audit home's top bar opens the same "more" popup, whose message entry opens message
        // center.
        home.findViewById(R.id.ry_audit_dispatch_top_view).findViewById(R.id.ry_top_view_iv_right).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.ry_tv_message).performClick();
        assertEquals(MessageActivity.class.getName(), nextStarted().getComponent().getClassName());
        logoutFrom(home);
    }
}
