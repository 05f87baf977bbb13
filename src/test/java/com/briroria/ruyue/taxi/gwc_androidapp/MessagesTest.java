/*
 * Drives the announcement popup, its detail and the message centre under Robolectric, and checks
 * what they show against the backend's answers for two accounts. Each test logs in through
 * AppTestSupport, opens a screen, and polls with runUntil until asynchronous loads land, because
 * lists fill after network callbacks rather than during setup. The helpers list and rows reach
 * into fragment views and the BaseQuickAdapter's data. unreadAnnouncement sends the same query the
 * home makes, taking ids from whatever session is current, so it must run after a login.
 */
package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.MainActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.MessageActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.NotificationActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.NotificationDetailActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.MessageFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.NotificationFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.PNotificationQueryByOneRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.UserResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.info.NotificationData;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.LogoutProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.PNotificationQueryByOneProtocol;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.guangdong.business.taxi.gwc_androidapp.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The announcement popup, its detail with the read countdown, and the message centre's two
 * lists, against the backend stand-in. 13800000031 (organisation 103) has 22 announcements, one
 * unread, and 3 pushed messages; 13800000001 (organisation 101) has none.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * Expected both as the popup's title and as the first row of the announcement list.
     */
    private static final String ANNOUNCEMENT = "关于规范公务用车管理的通知";

    /**
     * Returns ry_rv_list from the first attached fragment of the given class that has a view, or
     * null while none has one yet; openMessages polls on that null to know the tab exists.
     */
    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> page) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(R.id.ry_rv_list);
            }
        }
        return null;
    }

    /**
     * Casts the adapter to BaseQuickAdapter, so it throws if no adapter is set yet; the detail
     * test checks for a non-null adapter before counting.
     */
    private static List<?> rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /**
     * Waits up to 5000 ms for the announcement tab's list, but does not assert the wait's result,
     * so a slow tab surfaces as a null list in the caller.
     */
    private static MessageActivity openMessages(Activity home) {
        MessageActivity messages = AppTestSupport.fromMenu(home, "消息中心", MessageActivity.class);
        AppTestSupport.runUntil(() -> list(messages, NotificationFragment.class) != null, 5000);
        return messages;
    }

    /** What home asks on resume (HomePresenter): the user's newest unread announcement, as a list of 0 or 1. */
    private static ArrayList<NotificationData> unreadAnnouncement() {
        // Platform and organisation come from the logged-in session, so the query covers the
        // organisation the app is showing.
        UserResponse user = AppFacade.getConfig().getUserSession().getUserResponse();
        PNotificationQueryByOneRequest request = new PNotificationQueryByOneRequest();
        request.setPlatformID(user.getPlatformInfo().getPlatformID());
        request.setOrganizationID(user.getOrganizationInfo().getOrganizationID());
        List<ArrayList<NotificationData>> answers = new ArrayList<>();
        // Only onSuccess is overridden, and the answer goes into a list because the anonymous
        // class can only capture an effectively final local.
        new PNotificationQueryByOneProtocol().sendRequest(request, new ProtocolCallback<BaseJsonResponse<ArrayList<NotificationData>>>() {
            @Override
            public void onSuccess(BaseJsonResponse<ArrayList<NotificationData>> response) {
                answers.add(response.getData());
            }
        });
        // Blocks for up to 10 s; if onSuccess is never called, the test fails here instead of
        // reading an empty list.
        assertTrue(AppTestSupport.runUntil(() -> !answers.isEmpty(), 10000));
        return answers.get(0);
    }

    @Test
    public void theUnreadAnnouncementPopsUpAndReadingItInTheDetailEndsIt() {
        // The home asks for the newest unread announcement when it resumes.
        Robolectric.buildActivity(MainActivity.class, AppTestSupport.login("13800000031")).setup();
        // The home is expected to have started the popup on resume, and its title and body must
        // match the one unread announcement.
        Activity popup = AppTestSupport.open(NotificationActivity.class);
        assertEquals(ANNOUNCEMENT, ((TextView) popup.findViewById(R.id.ry_user_tv_notification_title)).getText().toString());
        assertTrue(AppTestSupport.visibleTexts(popup).contains("各部门：即日起公务用车须经审批后派车，严禁私用。"));

        // Viewing must start the detail and also finish the popup.
        popup.findViewById(R.id.ry_user_btn_cat).performClick();
        Activity detail = AppTestSupport.open(NotificationDetailActivity.class);
        assertTrue(popup.isFinishing());
        RecyclerView files = detail.findViewById(R.id.ry_rv_list);
        // The detail's list fills asynchronously, so the adapter is null-checked before its two
        // rows are counted.
        assertTrue(AppTestSupport.runUntil(() -> files.getAdapter() != null && rows(files).size() == 2, 10000));
        View read = detail.findViewById(R.id.ry_user_btn_notification_read);
        assertEquals(View.VISIBLE, read.getVisibility());
        // The read button starts visible but disabled, and the countdown gets up to 20 s to enable
        // it, after which its label must be the final text.
        assertFalse(read.isEnabled());
        assertTrue(AppTestSupport.runUntil(read::isEnabled, 20000));
        assertEquals("我已阅读", ((TextView) read).getText().toString());

        // Once read is confirmed the button hides, and a fresh query must find no unread
        // announcement, which shows the read state reached the backend and not only the view.
        read.performClick();
        assertTrue(AppTestSupport.runUntil(() -> read.getVisibility() == View.GONE, 10000));
        assertTrue(unreadAnnouncement().isEmpty());
    }

    @Test
    public void theMessageCentreListsAnnouncementsPageByPageAndThePushedMessages() {
        // With 22 announcements, the list shows a first page of 20 and then a second page of 2.
        MessageActivity messages = openMessages(AppTestSupport.loginToHome("13800000031"));
        // each tab's label names its list: the announcements under 通知, the pushed messages under 消息
        ViewGroup tabs = (ViewGroup) ((ViewGroup) messages.findViewById(R.id.ry_message_tab_type)).getChildAt(0);
        // The tab labels at indexes 0 and 1 are compared with the pager adapter's item at the same
        // position, tying each label to its fragment class.
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) messages.findViewById(R.id.ry_message_vp_content)).getAdapter();
        assertEquals("通知", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertTrue(pages.getItem(0) instanceof NotificationFragment);
        assertEquals("消息", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertTrue(pages.getItem(1) instanceof MessageFragment);
        RecyclerView notifications = list(messages, NotificationFragment.class);
        assertTrue(AppTestSupport.runUntil(() -> rows(notifications).size() == 20, 10000));
        assertEquals(ANNOUNCEMENT, ((NotificationData) rows(notifications).get(0)).getTitle());

        // Scrolling to the last row should load more; the count reaches 22 only if the 2 new rows
        // are appended to the first 20 rather than replacing them.
        notifications.scrollToPosition(notifications.getAdapter().getItemCount() - 1);
        assertTrue("the second page did not load", AppTestSupport.runUntil(() -> rows(notifications).size() == 22, 10000));

        // The pushed-message list is looked up without waiting, so it must already exist once the
        // announcement pages have loaded.
        RecyclerView pushed = list(messages, MessageFragment.class);
        assertNotNull(pushed);
        assertTrue(AppTestSupport.runUntil(() -> rows(pushed).size() == 3, 10000));
        assertTrue(AppTestSupport.visibleTexts(pushed).contains("行程已结束，请确认用车费用"));
    }

    @Test
    public void anOrganisationWithoutAnnouncementsShowsTheEmptyView() {
        // This organisation has no announcements, so the list's empty view carries the placeholder
        // text and the adapter holds no rows.
        MessageActivity messages = openMessages(AppTestSupport.loginToHome("13800000001"));
        RecyclerView notifications = list(messages, NotificationFragment.class);
        assertTrue(AppTestSupport.runUntil(() -> AppTestSupport.visibleTexts(notifications).contains("暂无数据"), 10000));
        assertTrue(rows(notifications).isEmpty());
    }

    @Test
    public void aSessionEndedOnTheServerShowsItsMessageAndAnEmptyList() {
        // Sends the logout request directly, without the UI, and waits for its success, so the
        // message centre's next request meets an ended session.
        Activity home = AppTestSupport.loginToHome("13800000031");
        List<Object> done = new ArrayList<>();
        new LogoutProtocol().sendRequest(new ProtocolCallback<BaseJsonResponse>() {
            @Override
            public void onSuccess(BaseJsonResponse response) {
                done.add(response);
            }
        });
        assertTrue(AppTestSupport.runUntil(() -> !done.isEmpty(), 10000));

        MessageActivity messages = openMessages(home);
        RecyclerView notifications = list(messages, NotificationFragment.class);
        assertTrue(AppTestSupport.runUntil(() -> AppTestSupport.visibleTexts(notifications).contains("暂无数据"), 10000));
        assertTrue(rows(notifications).isEmpty());
        // The expiry message must be the latest toast, while the list still falls back to the
        // empty view instead of showing rows.
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
