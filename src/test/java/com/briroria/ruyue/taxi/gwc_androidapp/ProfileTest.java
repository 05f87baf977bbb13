package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.util.List;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.MainActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.PersonalInformationActivity;
import com.guangdong.business.taxi.gwc_androidapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The drawer header of the home opens the personal information page, which shows the logged-in
 * user's name, sex, phone and unit from the stored session (it makes no request).
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** Logs in, opens the home, taps the drawer header and opens the page it starts. */
    private static Activity openProfile(String phone) {
        Intent home = AppTestSupport.login(phone);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        AppTestSupport.runUntil(() -> false, 500);
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens the home's first start asked for (location prompt)
        }
        ((android.view.View) main.findViewById(R.id.ry_user_name).getParent()).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PersonalInformationActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PersonalInformationActivity.class, started).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theDrawerHeaderOpensTheUsersProfile() {
        Activity profile = openProfile("13836000001");
        assertTrue(AppTestSupport.visibleTexts(profile).containsAll(
                List.of("个人信息", "周资料", "男", "13836000001", "示例市机关事务管理局")));
        // A non-zero gender reads female; an account without a unit leaves the unit empty.
        Activity other = openProfile("13836000002");
        assertEquals(List.of("女", ""), List.of(text(other, R.id.ry_tv_sex), text(other, R.id.ry_tv_company)));
    }
}
