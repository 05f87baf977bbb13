/*
 * Covers binding a PC account to the phone by scanning a code, listing bound accounts with their
 * security codes, and unbinding them, under Robolectric. openHome grants the camera permission and
 * fixes ANDROID_ID before logging in, so both tests run as the same device. fromPopup reaches
 * screens through the home's top-right popup. row, text and shownCode read list rows by adapter
 * position. A scan is simulated by handing a decoded string straight to the ZBar view.
 */
package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.BindingAccountListActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.ScanActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.UnbindAccountListActivity;
import com.guangdong.business.taxi.gwc_androidapp.R;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Binding a PC login to this phone: the scan binds the QR code's PC account on the stand-in,
 * the security code list shows it and fetches its codes, and the unbind screen removes it.
 * 13835000003 (backend-binding.json) has nothing bound; the PC pages show PCLOGIN-3503-A/B.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    private static Activity openHome() {
        // Granted before login because both tests go on to open the scan screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the phone's device id, which the bindings are kept under
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "3503a1b2c3d4e5f6");
        return AppTestSupport.loginToHome("13835000003");
    }

    /** Clicks the entry of the home's "more" popup and opens the screen it starts. */
    private static Activity fromPopup(Activity home, int entry, Class<? extends Activity> type) {
        // The right-hand icon of the home's top bar opens the "more" popup.
        home.findViewById(R.id.ry_top_view_main).findViewById(R.id.ry_top_view_iv_right).performClick();
        // getLatestPopupWindow returns the popup just shown, and the entry id picks which screen
        // it starts.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
        return AppTestSupport.openNext(type);
    }

    private static RecyclerView.ViewHolder row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.ry_rv_list);
        // The wait's result is ignored, so if the row never appears the method returns null and
        // the caller fails where it uses it.
        AppTestSupport.runUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    /** The first row's security code as shown, or "" while the list is laid out anew. */
    private static String shownCode(Activity list) {
        RecyclerView.ViewHolder first = ((RecyclerView) list.findViewById(R.id.ry_rv_list)).findViewHolderForAdapterPosition(0);
        // Returning "" instead of null lets the matches calls in the wait conditions simply be
        // false while the row is rebuilt.
        return first == null ? "" : text(first, R.id.ry_tv_security_code);
    }

    private static Activity loaded(Activity list) {
        // The condition never holds, so the call only lets 1500 ms pass for the list to load.
        AppTestSupport.runUntil(() -> false, 1500);
        return list;
    }

    @Test
    public void aScannedPcIsBoundListedGivenCodesAndUnbound() {
        Activity home = openHome();
        Activity scan = fromPopup(home, R.id.ry_tv_scan, ScanActivity.class);
        ((ZBarScannerView) scan.findViewById(R.id.ry_scan_view)).deliverResult("PCLOGIN-3503-A");
        // The message argument shows the latest toast if the scan screen never finishes.
        assertTrue(ShadowToast.getTextOfLatestToast(), AppTestSupport.runUntil(scan::isFinishing, 10000));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        Activity list = loaded(AppTestSupport.openNext(BindingAccountListActivity.class));
        RecyclerView.ViewHolder bound = row(list, 0);
        assertEquals("    绑定账号：chenpc01", text(bound, R.id.ry_tv_account));
        // The placeholder shown before any code has been fetched.
        assertEquals("----", text(bound, R.id.ry_tv_security_code));
        assertEquals(View.VISIBLE, list.findViewById(R.id.ry_ll_unbind_account).getVisibility());

        bound.itemView.findViewById(R.id.ry_tv_refresh_code).performClick();
        // A fetched code must be exactly six digits.
        assertTrue(AppTestSupport.runUntil(() -> shownCode(list).matches("\\d{6}"), 10000));
        String first = text(row(list, 0), R.id.ry_tv_security_code);
        assertEquals("刷新", text(row(list, 0), R.id.ry_tv_refresh_code));
        // More than a second passes before the second tap, after which a different six-digit code
        // is expected.
        AppTestSupport.runUntil(() -> false, 1100);
        row(list, 0).itemView.findViewById(R.id.ry_tv_refresh_code).performClick();
        assertTrue(AppTestSupport.runUntil(() -> shownCode(list).matches("\\d{6}") && !first.equals(shownCode(list)), 10000));

        list.findViewById(R.id.ry_tv_unbind_account).performClick();
        Activity unbind = AppTestSupport.openNext(UnbindAccountListActivity.class);
        CheckBox account = row(unbind, 0).itemView.findViewById(R.id.ry_cb_account);
        assertEquals("陈绑定（办公电脑）（chenpc01）", account.getText().toString());
        unbind.findViewById(R.id.ry_btn_unbind).performClick();
        // Tapping unbind with no account checked only shows this toast and the screen stays open.
        assertEquals("请选择您要解除的账号", ShadowToast.getTextOfLatestToast());
        account.performClick();
        // A pause of over a second before the same button is tapped again.
        AppTestSupport.runUntil(() -> false, 1100);
        unbind.findViewById(R.id.ry_btn_unbind).performClick();
        assertTrue(AppTestSupport.runUntil(unbind::isFinishing, 10000));
        assertEquals("解除绑定成功", ShadowToast.getTextOfLatestToast());

        // Reopened through the popup's security-code entry, the reloaded list shows the empty hint
        // and hides the unbind bar.
        Activity after = loaded(fromPopup(home, R.id.ry_tv_security_code, BindingAccountListActivity.class));
        assertTrue(AppTestSupport.visibleTexts(after).contains("暂无绑定任何账号"));
        assertEquals(View.GONE, after.findViewById(R.id.ry_ll_unbind_account).getVisibility());
    }

    @Test
    public void anUnknownCodeBindsNothingAndTheScannerStaysOpen() {
        Activity scan = fromPopup(openHome(), R.id.ry_tv_scan, ScanActivity.class);
        ((ZBarScannerView) scan.findViewById(R.id.ry_scan_view)).deliverResult("NOT-A-PC-CODE");
        // An unrecognised code produces this toast, and the scanner does not finish.
        assertTrue(AppTestSupport.runUntil(() -> "无效的二维码".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(scan.isFinishing());
    }
}
