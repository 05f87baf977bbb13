/*
 * Checks the opinion screen, reached from the drawer after login. A taken picture is uploaded,
 * listed and opened full screen, and then the trimmed text is sent together with the picture's
 * file id. The backend's record of this account's opinions, read through AppTestSupport.backend(),
 * confirms what arrived. The second test counts those records before a blank submit and expects
 * the count to stay the same.
 */
package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.common.PhotoBrowseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.OpinionActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.guangdong.business.taxi.gwc_androidapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

/**
 * The opinion screen sends text with a picture uploaded to the login's UploadPicturesAddress
 * on the stand-in. 13835000002 (backend-feedback.json) has sent nothing yet.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * Both tests use this seeded account. Its stored opinions grow with every submit, so the blank
     * test compares counts instead of expecting zero.
     */
    private static final String PHONE = "13835000002";

    private static Activity openOpinion() {
        return AppTestSupport.fromMenu(AppTestSupport.loginToHome(PHONE), "意见与建议", OpinionActivity.class);
    }

    private static List<?> pictures(Activity opinion) {
        // Reads the adapter's data list rather than its views, so it reflects items added before
        // the list lays them out.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) opinion.findViewById(R.id.ry_rv_pic)).getAdapter()).getData();
    }

    @Test
    public void textAndOnePictureReachTheStandIn() throws IOException {
        Activity opinion = openOpinion();
        RecyclerView list = opinion.findViewById(R.id.ry_rv_pic);
        AppTestSupport.runUntil(() -> list.findViewHolderForAdapterPosition(0) != null, 2000);
        // Item 0 is the add-picture placeholder, which puts the taken picture at index 1.
        assertEquals("DEFAULT_ADD", pictures(opinion).get(0));
        AppTestSupport.takePicture(opinion);
        // Allows 20 s for the picture to be taken and uploaded.
        assertTrue(AppTestSupport.runUntil(() -> pictures(opinion).size() == 2, 20000));
        // The data can hold two entries before the RecyclerView has laid out a second child, so
        // the click also waits for the child.
        assertTrue(AppTestSupport.runUntil(() -> list.getChildCount() == 2, 2000));
        String url = (String) pictures(opinion).get(1);
        // The entry holds the uploaded file's address under the backend's UploadFiles path.
        assertTrue(url, url.startsWith(AppTestSupport.backend().getBaseUrl() + "/UploadFiles/"));
        list.getChildAt(1).findViewById(R.id.ry_iv_pic).performClick();
        ViewPager pager = AppTestSupport.openNext(PhotoBrowseActivity.class).findViewById(R.id.ry_view_pager);
        assertEquals(1, pager.getChildCount());
        // A positive height shows the browser actually laid out its single page.
        assertTrue(pager.getHeight() > 0);

        ((EditText) opinion.findViewById(R.id.ry_edt_content)).setText("  司机服务很好，建议增加车型。 ");
        opinion.findViewById(R.id.ry_btn_submit).performClick();
        assertTrue(AppTestSupport.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 10000));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        // The success message comes as the alert's title, not as its message.
        assertEquals("提交成功，感谢您的反馈！", shadowOf(done).getTitle().toString());

        JsonArray sent = AppTestSupport.backend().opinionsOf(PHONE);
        // The last stored record belongs to this submit, and its content has the surrounding
        // spaces trimmed.
        JsonObject stored = sent.get(sent.size() - 1).getAsJsonObject();
        assertEquals("司机服务很好，建议增加车型。", stored.get("Content").getAsString());
        assertEquals(1, stored.getAsJsonArray("FileIDs").size());
        // The file id leads back to the uploaded bytes, which must be present and not empty.
        byte[] picture = AppTestSupport.backend().uploadedPicture(stored.getAsJsonArray("FileIDs").get(0).getAsString());
        assertNotNull(picture);
        assertTrue(picture.length > 0);
    }

    @Test
    public void blankTextIsRefusedBeforeAnythingIsSent() {
        Activity opinion = openOpinion();
        int sent = AppTestSupport.backend().opinionsOf(PHONE).size();
        ((EditText) opinion.findViewById(R.id.ry_edt_content)).setText("   ");
        opinion.findViewById(R.id.ry_btn_submit).performClick();
        // Text made only of spaces is refused with a toast.
        assertEquals("请填写意见建议", ShadowToast.getTextOfLatestToast());
        // Runs the app for 500 ms so that any late request would still show up in the count.
        AppTestSupport.runUntil(() -> false, 500);
        assertEquals(sent, AppTestSupport.backend().opinionsOf(PHONE).size());
    }
}
