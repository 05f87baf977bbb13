/*
 * Drives three user flows in Robolectric and checks what each leaves behind. The font-size slider
 * writes the stored scale only when its top-bar action is tapped, and the restarted home then
 * carries that scale. The version check ends in a toast or an update dialog, depending on the
 * latest version the backend reports. With notifications disabled, the home opens a prompt that
 * leads to the app's notification settings. The backend version and the stored font scale outlive
 * a single test, so tearDown puts both back.
 */
package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;
import android.widget.SeekBar;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.TopView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.MainActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.ChangeFontSizeActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.VersionActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.guangdong.business.taxi.gwc_androidapp.R;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings from the drawer: font size (stored, then applied to the next screen) and the
 * update check against the stand-in's update index.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * getNextStartedActivity removes the intent it returns from the application's queue, so each
     * call yields the following started screen, or null when none is queued.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @After
    public void tearDown() {
        // Restores latest version (1, 1) and font scale 1.0, since the tests below change both and
        // the next test expects these starting values.
        AppTestSupport.backend().setLatestVersion(1, 1);
        AppFacade.getSharePreference().put(R.string.ry_sp_font_scale, 1.0f);
    }

    @Test
    public void aChosenFontSizeIsStoredOnSaveAndAppliedToTheReopenedHome() {
        // Logs in, opens the drawer entry 字体大小 and gets the ChangeFontSizeActivity it starts.
        Activity font = AppTestSupport.fromMenu(AppTestSupport.loginToHome("13835000001"), "字体大小", ChangeFontSizeActivity.class);
        SeekBar bar = font.findViewById(R.id.ry_font_seek_bar);
        // With scale 1.0 stored (tearDown's value), the slider starts at 33.
        assertEquals(33, bar.getProgress());
        bar.setProgress(66);
        // Moving the slider alone writes nothing: the stored scale is still 1.0 until the save tap
        // below.
        assertEquals(1.0f, (Float) AppFacade.getSharePreference().get(R.string.ry_sp_font_scale, 1.0f), 0f);

        ((TopView) font.findViewById(R.id.ry_top_view)).findViewById(R.id.ry_top_view_tv_right).performClick();
        // The save tap maps progress 66 to 1.15, stores it, finishes this screen and starts
        // MainActivity.
        assertEquals(1.15f, (Float) AppFacade.getSharePreference().get(R.string.ry_sp_font_scale, 1.0f), 0f);
        assertTrue(font.isFinishing());
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // A fresh MainActivity built from that intent checks that the stored 1.15 reaches its
        // configuration when the screen is created; the 0.001 tolerance allows for float rounding.
        Activity reopened = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        assertEquals(1.15f, reopened.getResources().getConfiguration().fontScale, 0.001f);
    }

    @Test
    public void theUpdateCheckSaysNewestOrOffersTheNewerVersion() {
        // Same latest version as the app, so the check is expected to end in the toast below
        // rather than a dialog.
        AppTestSupport.backend().setLatestVersion(1, 1);
        Activity version = AppTestSupport.fromMenu(AppTestSupport.loginToHome("13835000001"), "版本信息", VersionActivity.class);
        version.findViewById(R.id.ry_tv_check_version).performClick();
        assertTrue(AppTestSupport.runUntil(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()), 10000));

        AppTestSupport.backend().setLatestVersion(2, 1);
        // A condition that never holds makes runUntil run for its full 1100 ms before the second
        // tap.
        AppTestSupport.runUntil(() -> false, 1100);
        version.findViewById(R.id.ry_tv_check_version).performClick();
        // A newer version (2, 1) on the backend turns the same tap into a showing AlertDialog.
        assertTrue(AppTestSupport.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
    }

    @Test
    public void withNotificationsOffTheHomeLeadsToTheirSettings() {
        Intent home = AppTestSupport.login("13835000001");
        // Location is granted and notifications are turned off before MainActivity is built,
        // because the prompt is read straight after setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        Robolectric.buildActivity(MainActivity.class, home).setup();
        // The latest dialog is the one the home showed while being set up.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(AppTestSupport.visibleTexts(prompt.getWindow().getDecorView())
                .containsAll(List.of("通知权限", "通知权限未开启，开启后才能及时收到订单和审核消息", "去设置")));
        // Confirming closes the prompt and starts the system screen with
        // ACTION_APP_NOTIFICATION_SETTINGS, which nextStarted then returns.
        prompt.findViewById(R.id.ry_tv_dialog_opt_confirm).performClick();
        assertFalse(prompt.isShowing());
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted().getAction());
    }
}
