/*
 * Checks that the app starts under Robolectric with its services registered and fresh-install
 * defaults, and that an update check reports failure when its index cannot be fetched. setUp sets
 * the backend's latest version before each test. startCheck gets the update service from the
 * facade and registers a callback that appends one word per outcome to the shared outcome buffer.
 * check then waits until something has been appended. The failing-index test changes the update
 * URL system property for the duration of the check and restores it in finally.
 */
package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.robolectric.RuntimeEnvironment;

import com.briroria.ruyue.coach.client.lib3rd_update.IUpdate;
import com.briroria.ruyue.coach.client.lib3rd_update.IUpdateCallback;
import com.briroria.ruyue.coach.client.lib3rd_update.UpdateUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.RyApplication;
import com.guangdong.business.taxi.gwc_androidapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The application part: the manifest's application initialises the facade and its services, and
 * the update check asks the backend stand-in's update index.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    /**
     * Holds the callbacks' words in the order they fire. JUnit builds a new test object for each
     * test method, so every test starts with an empty buffer, and check waits for that emptiness
     * to end.
     */
    private final StringBuilder outcome = new StringBuilder();

    @Before
    public void setUp() {
        // Runs before each test, so every update check sees the same latest version on the
        // backend.
        AppTestSupport.backend().setLatestVersion(1, 1);
    }

    @Test
    public void theApplicationInitialisesTheFacadeAndItsServices() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof RyApplication);
        // assertSame demands the exact UpdateUtils.INSTANCE singleton under this key, not merely
        // some IUpdate, and startCheck later casts this same service.
        assertSame(UpdateUtils.INSTANCE, AppFacade.getService("SERVICE_UPDATE"));
        assertNotNull(AppFacade.getService("SERVICE_MAP"));
        assertNotNull(AppFacade.getService("SERVICE_SHARE"));
        assertNotNull(AppFacade.getService("SERVICE_ANALYSIS"));
        assertNotNull(AppFacade.getService("SERVICE_IMAGE_LOADER"));
        // A fresh install has no consent and runs the release configuration.
        assertFalse((boolean) AppFacade.getSharePreference().get(R.string.ry_sp_user_allow_private, false));
        assertFalse(AppFacade.isPrivacyAllowed());
        assertFalse(AppFacade.getConfig().getUserSession().isLoggedIn());
    }

    private void startCheck(Activity activity) {
        // The cast throws ClassCastException if the key is mapped to anything that is not an
        // IUpdate.
        IUpdate update = (IUpdate) AppFacade.getService("SERVICE_UPDATE");
        // Each callback appends a distinct word, so the final string shows which outcomes fired
        // and how often; one onFail gives "fail", and a second call would give "failfail".
        update.checkUpdate(activity, new IUpdateCallback() {
            @Override
            public void onUpdate() {
                outcome.append("update");
            }

            @Override
            public void onNewest() {
                outcome.append("newest");
            }

            @Override
            public void onFail() {
                outcome.append("fail");
            }

            @Override
            public void onCancel() {
                outcome.append("cancel");
            }
        });
    }

    private void check(Activity activity) {
        startCheck(activity);
        // runUntil is true once any word has been appended within 10000 ms; otherwise assertTrue
        // fails the test. Any later callbacks are caught by the caller's exact string comparison.
        assertTrue(AppTestSupport.runUntil(() -> outcome.length() > 0, 10000));
    }

    @Test
    public void anUnreachableUpdateIndexFails() {
        // Saved so the finally block can put the property back for tests that run later in the
        // same JVM.
        String url = System.getProperty("gwc.update.url");
        // Points the check at an index path under the backend's base URL that this test expects
        // not to be served.
        System.setProperty("gwc.update.url", AppTestSupport.backend().getBaseUrl() + "/apk/none/index.json");
        try {
            // setup() creates, starts and resumes a bare Activity to host the check.
            check(Robolectric.buildActivity(Activity.class).setup().get());
        } finally {
            System.setProperty("gwc.update.url", url);
        }
        // Asserted after the property is restored; exact equality means onFail ran once and no
        // other callback ran.
        assertEquals("fail", outcome.toString());
    }
}
