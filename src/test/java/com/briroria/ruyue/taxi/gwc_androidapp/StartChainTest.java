/*
 * Follows the launch chain from SplashActivity onward. First comes the consent dialog; then the
 * update check against the backend's latest version; then either the guide pages leading to login
 * or, for a stored session, the home chosen by the user's role. setUp gives each test the backend
 * version (1, 1), and single tests raise it to provoke the update prompt. Consent is read back
 * from shared preferences, and started screens are read from the application's shadow. Waits go
 * through AppTestSupport.runUntil, because the update check and the session entry finish on later
 * looper turns.
 */
package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.AuditAndDispatchActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.MainActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.SplashActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.LoginAndRegisterActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.RyApplication;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.UserResponse;
import com.guangdong.business.taxi.gwc_androidapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The application from the manifest, then the launcher, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @Before
    public void setUp() {
        // Version (1, 1) on the backend means the splash's update check finds nothing newer,
        // unless a test sets another value.
        AppTestSupport.backend().setLatestVersion(1, 1);
    }

    private SplashActivity launch() {
        // setup() drives create, start and resume, so the splash has shown its first dialog when
        // this returns.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        return controller.get();
    }

    private static boolean consentStored() {
        // Reads the stored consent flag and defaults to false, so a first run with nothing stored
        // counts as not consented.
        return (boolean) AppFacade.getSharePreference().get(R.string.ry_sp_user_allow_private, false);
    }

    private static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        // peekNextStartedActivity leaves the intent queued, unlike getNextStartedActivity.
        return shadowOf(app).peekNextStartedActivity();
    }

    @Test
    public void firstRunAsksConsentAndDecliningClosesTheApp() {
        // Shows that Robolectric built the application class from the manifest before the launcher
        // ran.
        assertTrue(RuntimeEnvironment.getApplication() instanceof RyApplication);
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertTrue(AppTestSupport.visibleTexts(dialog.getWindow().getDecorView())
                .contains(splash.getString(R.string.ry_dialog_agreement_title_private)));

        // Declining consent must finish the splash without writing the consent flag.
        dialog.findViewById(R.id.ry_tv_dialog_opt_cancel).performClick();

        assertTrue(splash.isFinishing());
        assertFalse(consentStored());
    }

    @Test
    public void acceptingStoresConsentChecksUpdateThenGuideLeadsToLogin() {
        SplashActivity splash = launch();
        // Accepting stores consent and starts the update check; the guide appears only after that
        // check.
        ShadowDialog.getLatestDialog().findViewById(R.id.ry_tv_dialog_opt_confirm).performClick();
        assertTrue(consentStored());

        // Same version on the stand-in: no prompt, and a first start shows the guide.
        View banner = splash.findViewById(R.id.ry_banner_layout);
        // The banner turns visible only once the check has answered with no newer version, hence
        // the wait of up to 10 s.
        assertTrue(AppTestSupport.runUntil(() -> banner.getVisibility() == View.VISIBLE, 10000));
        View start = splash.findViewById(R.id.ry_tv_start_use);
        // The start button stays hidden until the last guide page is reached.
        assertEquals(View.GONE, start.getVisibility());

        ViewPager pager = findPager(banner);
        // Jumps to the last page; the pager is found by a depth-first search because it sits
        // inside the banner layout.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        // Waits up to 2 s for the button to appear; the result is not asserted here, and the login
        // intent checked below is what confirms the tap worked.
        AppTestSupport.runUntil(() -> start.getVisibility() == View.VISIBLE, 2000);
        start.performClick();

        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(LoginAndRegisterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void newerVersionOnTheStandInShowsTheUpdatePrompt() {
        // Raising the backend to (2, 1) makes the check after consent find a newer version.
        AppTestSupport.backend().setLatestVersion(2, 1);
        SplashActivity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.ry_tv_dialog_opt_confirm).performClick();

        assertTrue(AppTestSupport.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        // While the prompt is up, the guide stays hidden: entry waits for the user's answer.
        assertEquals(View.GONE, splash.findViewById(R.id.ry_banner_layout).getVisibility());
        // Not forced: declining it enters the app.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The negative button dismisses the optional update, and the guide then appears as in the
        // first-run flow.
        assertTrue(AppTestSupport.runUntil(() -> splash.findViewById(R.id.ry_banner_layout).getVisibility() == View.VISIBLE, 10000));
    }

    @Test
    public void aStoredSessionEntersTheMainScreen() {
        // Consent is stored up front so the splash skips its dialog and goes straight to the
        // stored session.
        AppFacade.getSharePreference().put(R.string.ry_sp_user_allow_private, true);
        UserResponse user = new UserResponse();
        user.setUserId("13800000001");
        user.setSessionKey("stored");
        user.setUserRole("1");
        // Logs the user in locally, with no server call, so the splash finds a stored session with
        // role "1".
        AppFacade.getConfig().getUserSession().login(user, null);

        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        // left for a moment while its entry waits, the splash still opens the main screen once
        AppTestSupport.runUntil(() -> false, 1000);
        // Pausing and resuming while entry is pending must not start the main screen a second
        // time; the null check below confirms only one start.
        controller.pause().resume();

        assertTrue(AppTestSupport.runUntil(() -> splash.isFinishing(), 10000));
        Application app = RuntimeEnvironment.getApplication();
        // Entering with a session also starts a service, and it has to be present before the
        // activity is checked.
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull(service);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Another 2.5 s pass so that a delayed duplicate start would have happened by the time the
        // queue is checked.
        AppTestSupport.runUntil(() -> false, 2500);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aStoredApproversOrDispatchersSessionEntersTheirHome() {
        String[] phones = {"13800000002", "13800000007"};
        for (int i = 0; i < phones.length; i++) {
            // Each login replaces the previous session, so every pass of the loop launches a fresh
            // splash with one role only.
            AppTestSupport.login(phones[i]);
            SplashActivity splash = launch();
            assertTrue(AppTestSupport.runUntil(splash::isFinishing, 10000));
            // Both roles land on AuditAndDispatchActivity; the KEY_USE_TYPE extra tells them
            // apart, 1 for the first phone and 2 for the second, following i + 1.
            Intent next = AppTestSupport.nextStarted();
            assertEquals(AuditAndDispatchActivity.class.getName(), next.getComponent().getClassName());
            // the approver's audit list, the dispatcher's dispatch list
            assertEquals(i + 1, next.getIntExtra("KEY_USE_TYPE", -1));
        }
    }

    /**
     * Depth-first search returning the first ViewPager, with the view itself checked before its
     * children; it returns null when the tree holds none.
     */
    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager found = findPager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
