/*
 * Robolectric tests that log in, open the saved-address page from the home drawer, and add, modify
 * and delete home and other addresses, checking the page, its list, the toasts and the address
 * picker's sheet. Server calls finish in the background, so each check after a tap polls through
 * AppTestSupport.runUntil, which runs the main looper until the condition holds or its timeout
 * passes. Screens the app starts are only recorded; open and nextStarted take them from that
 * record in start order, so each test must consume them in the order its taps produced them. Toast
 * checks read only the latest toast.
 */
package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.ChooseAddressActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.AddOrModifyAddressActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.CommonAddressActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.GetLovedAddressResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.guangdong.business.taxi.gwc_androidapp.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Saved addresses against the backend stand-in. 13832000001 has a home, a company and two
 * other addresses; 13832000002 has none; 13832000003 has one other address.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Unlike AppTestSupport.rows, this has no null check, so the list must already have its
     * adapter.
     */
    private static List<?> rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object row : rows(list)) {
            // The memo is the name these tests compare rows by.
            names.add(((GetLovedAddressResponse) row).getMemo());
        }
        return names;
    }

    private static String text(Activity activity, int id) {
        // Fails with a ClassCastException if the id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the saved-address page and waits for its first load. */
    private static Activity openAddresses(Activity home, String homeDetails) {
        Activity page = AppTestSupport.fromMenu(home, "常用地址", CommonAddressActivity.class);
        // The detail line shows the expected text only after the first load lands; for an account
        // without a home address, that text is the add hint.
        assertTrue(AppTestSupport.runUntil(() -> text(page, R.id.ry_tv_home_address_details).equals(homeDetails), 10000));
        // The header of the first refresh has closed again, so the next refresh can start.
        PtrFrameLayout frame = page.findViewById(R.id.ry_ptr_frame);
        // A refresh started while the first one is still auto-refreshing would not run, so later
        // reloads depend on this wait.
        assertTrue(AppTestSupport.runUntil(() -> !frame.isAutoRefresh(), 10000));
        return page;
    }

    /** Searches the keyword on the add/modify page the tap started and picks the first result. */
    private static Activity pickFirstResult(String keyword) {
        // Takes the first recorded start of this page, skipping any other starts in front of it.
        Activity edit = AppTestSupport.open(AddOrModifyAddressActivity.class);
        ((EditText) edit.findViewById(R.id.ry_edt_input_address)).setText(keyword);
        RecyclerView results = edit.findViewById(R.id.ry_rv_address);
        assertTrue(AppTestSupport.runUntil(() -> results.getChildCount() > 0, 10000));
        results.getChildAt(0).performClick();
        // The page finishes only after a successful save, so this wait also confirms that the
        // server accepted it.
        assertTrue(AppTestSupport.runUntil(edit::isFinishing, 10000));
        return edit;
    }

    /**
     * Starts from an account with no addresses, adds a home address, then checks that the picker's
     * sheet follows both the add and a later delete.
     */
    @Test
    public void anAccountWithoutAddressesShowsTheAddHintsAndAnAddedHomeAddressAppears() {
        Activity home = AppTestSupport.loginToHome("13832000002");
        Activity page = openAddresses(home, "添加家庭地址");
        assertEquals("添加单位地址", text(page, R.id.ry_tv_company_address_details));
        RecyclerView others = page.findViewById(R.id.ry_rv_list);
        assertTrue(rows(others).isEmpty());

        page.findViewById(R.id.ry_ll_home_address).performClick();
        Activity edit = pickFirstResult("越秀公园");
        // The title shows which mode the tap opened: an empty home slot gives the add page.
        assertTrue(AppTestSupport.visibleTexts(edit).contains("添加地址"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // The page reloads after the add returns, so the name appears later.
        assertTrue(AppTestSupport.runUntil(() -> text(page, R.id.ry_tv_home_address_name).equals("越秀公园"), 10000));
        assertEquals("解放北路988号", text(page, R.id.ry_tv_home_address_details));
        assertEquals("添加单位地址", text(page, R.id.ry_tv_company_address_details));

        // The picker's sheet shows it; once it is deleted on the address page, the sheet opened
        // again in the picker shows the layout's empty label again.
        home.findViewById(R.id.ry_tv_start_address).performClick();
        // The next recorded start must be the picker that the start-address tap opened.
        ActivityController<ChooseAddressActivity> pickerPage =
                Robolectric.buildActivity(ChooseAddressActivity.class, AppTestSupport.nextStarted()).setup();
        Activity picker = pickerPage.get();
        picker.findViewById(R.id.ry_top_view_tv_right).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView homeLabel = sheet.findViewById(R.id.ry_tv_home_address);
        // The sheet fills its home label from a request, so it starts empty and is polled.
        assertTrue(AppTestSupport.runUntil(() -> homeLabel.getText().toString().equals("越秀公园"), 10000));
        page.findViewById(R.id.ry_tv_home_address_delete).performClick();
        assertTrue(AppTestSupport.runUntil(() -> text(page, R.id.ry_tv_home_address_details).equals("添加家庭地址"), 10000));
        // The picker's "常用地址" takes another click only after a second.
        AppTestSupport.runUntil(() -> false, 1100);
        picker.findViewById(R.id.ry_top_view_tv_right).performClick();
        // After the delete, the reopened sheet has no home name to show.
        assertTrue(AppTestSupport.runUntil(() -> homeLabel.getText().length() == 0, 10000));
        // Left, as on a device, the picker no longer waits for a place that later pickers send.
        pickerPage.pause().stop().destroy();
    }

    /**
     * Modifies the first other address, deletes the second and the home address, then reopens the
     * page to check that the changes were kept.
     */
    @Test
    public void aSavedAddressIsModifiedAndOthersAreDeleted() {
        Activity home = AppTestSupport.loginToHome("13832000001");
        Activity page = openAddresses(home, "解放北路988号");
        assertEquals("广州市人民政府", text(page, R.id.ry_tv_company_address_name));
        RecyclerView others = page.findViewById(R.id.ry_rv_list);
        // The list holds only the addresses that are neither home nor company, in the order the
        // server returns them.
        assertEquals(List.of("北京路步行街", "人民公园"), names(others));

        // A tap on an other address opens it for modification.
        others.getChildAt(1).performClick();
        Activity edit = pickFirstResult("广州塔");
        assertTrue(AppTestSupport.visibleTexts(edit).contains("修改地址"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Child 1 held the first row, so child 0 of the list is not an address row; child indexes
        // run one ahead of row indexes, which is why child 2 below is the second row.
        assertTrue(AppTestSupport.runUntil(() -> names(others).equals(List.of("广州塔", "人民公园")), 10000));

        // The delete behind the second row, then the home row's delete.
        others.getChildAt(2).findViewById(R.id.ry_tv_address_delete).performClick();
        // Only the modified row remains.
        assertTrue(AppTestSupport.runUntil(() -> names(others).equals(List.of("广州塔")), 10000));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.ry_tv_home_address_delete).performClick();
        assertTrue(AppTestSupport.runUntil(() -> text(page, R.id.ry_tv_home_address_details).equals("添加家庭地址"), 10000));

        // The server keeps the changes.
        Activity again = openAddresses(home, "添加家庭地址");
        // A fresh page from the same drawer, so its rows come from a new load.
        RecyclerView reloaded = again.findViewById(R.id.ry_rv_list);
        assertTrue(AppTestSupport.runUntil(() -> names(reloaded).equals(List.of("广州塔")), 10000));
        // The company address, never touched, still shows.
        assertEquals("广州市人民政府", text(again, R.id.ry_tv_company_address_name));
    }

    @Test
    public void aShortOrUnknownKeywordFindsNothingAndAGoneAddressIsNotModified() {
        // This account has neither a home nor a company address, only one other address.
        Activity page = openAddresses(AppTestSupport.loginToHome("13832000003"), "添加家庭地址");
        RecyclerView others = page.findViewById(R.id.ry_rv_list);
        assertTrue(AppTestSupport.runUntil(() -> names(others).equals(List.of("公园前(地铁站)")), 10000));
        // Child 1 is the only row, which opens its modify page.
        others.getChildAt(1).performClick();
        // The modify page is built before the delete, so it still holds the address that was
        // tapped.
        Activity edit = AppTestSupport.open(AddOrModifyAddressActivity.class);

        // The address goes away on the server (another device) while its page is open.
        others.getChildAt(1).findViewById(R.id.ry_tv_address_delete).performClick();
        // The list empties once the delete returns.
        assertTrue(AppTestSupport.runUntil(() -> rows(others).isEmpty(), 10000));

        EditText input = edit.findViewById(R.id.ry_edt_input_address);
        RecyclerView results = edit.findViewById(R.id.ry_rv_address);
        input.setText("广州");
        // The condition never holds, so this only runs the looper for 1.5 seconds; after that, the
        // two-character keyword has produced no result rows.
        AppTestSupport.runUntil(() -> false, 1500);
        assertEquals(0, results.getChildCount());
        input.setText("不存在的地方");
        // A longer keyword that matches nothing gives this toast and still no rows.
        assertTrue(AppTestSupport.runUntil(() -> "未搜索到相关地址".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(0, results.getChildCount());

        input.setText("广州塔");
        assertTrue(AppTestSupport.runUntil(() -> results.getChildCount() > 0, 10000));
        results.getChildAt(0).performClick();
        // The save of a deleted address is refused with this toast.
        assertTrue(AppTestSupport.runUntil(() -> "地址不存在".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // On failure the page stays open, unlike the successful saves in pickFirstResult.
        assertFalse(edit.isFinishing());
    }
}
