/*
 * Shows one notification's detail: its HTML body in a SafeWebView, its attachments in a list, and
 * a read button whose clicks go to NotificationDetailPresenter. When the body's viewStatus is 0,
 * the button is shown disabled and a Handler counts down ten seconds before enabling it; otherwise
 * the button is hidden. The presenter feeds data through showNotification or
 * showNotificationEmpty. onDestroy drops any countdown tick still queued.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.mvp.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.EqualsUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.libs.web.SafeWebView;
import com.briroria.ruyue.lib_common.view.list.BaseRecyclerView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.adapter.NotificationFileAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city.NotificationDetailPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.FeedbackView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.NotificationView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.PNotificationResponse;

import java.util.ArrayList;

public class NotificationDetailView extends BaseTitleView<FeedbackView> implements NotificationView {
    private NotificationFileAdapter adapter;
    @BindView(R.id.ry_web_view)
    SafeWebView mWebView;

    // Counts down once per second before the read button is enabled
    private Handler countdownHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                // obj is always an autoboxed int sent by this class, so the cast unboxes it; each
                // message carries the seconds still left.
                int time = (int) message.obj;
                if (time > 0) {
                    mRyUserBtnNotificationRead.setText(getFormattedString(R.string.ry_user_tv_notification_un_read_hint, time));
                    // A fresh Message is built for the next tick because the one being handled is
                    // recycled by the Looper after handleMessage returns. Starting from 10, the
                    // label shows 10, 9 … 1 at one-second steps, then obj 0 arrives about ten
                    // seconds in and enables the button.
                    Message message1 = new Message();
                    message1.what = 1;
                    message1.obj = (time - 1);
                    countdownHandler.sendMessageDelayed(message1, 1000);
                } else {
                    mRyUserBtnNotificationRead.setEnabled(true);
                    mRyUserBtnNotificationRead.setText(getString2(R.string.ry_user_tv_notification_read_hint));
                }
            }
            return true;
        }
    });

    public NotificationDetailView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    @BindView(R.id.ry_user_btn_notification_read)
    Button mRyUserBtnNotificationRead;

    @BindView(R.id.ry_rv_list)
    BaseRecyclerView mRyRvList;

    @Override
    public void initTitleBar(View view) {
        topView.setTitle(getActivityContext().getString(R.string.ry_user_tv_notification_detail_title_hint));
        mRyUserBtnNotificationRead.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPresenter().showFeedbackEmpty();
            }
        });
    }

    @Override
    protected NotificationDetailPresenter createPresenter() {
        return new NotificationDetailPresenter(getHostContext(), this);
    }

    @Override
    public void showNotification(PNotificationResponse response) {
        if (!NullPointUtils.isEmpty(response.getContent())) {
            mWebView.loadDataWithBaseURL(null, wrapHtml(response.getContent().getContents()), "text/html", "utf-8", null);

            // Only a viewStatus of 0 shows the read button, and it starts disabled so it can't be
            // tapped until the countdown ends; any other value hides it.
            if (EqualsUtils.equals(response.getContent().getViewStatus(), 0)){
                mRyUserBtnNotificationRead.setEnabled(false);
                mRyUserBtnNotificationRead.setVisibility(View.VISIBLE);


                // Starts the countdown at 10 and posts the first tick immediately, so the
                // remaining-time text appears at once.
                Message message = new Message();
                message.what = 1;
                message.obj = 10;
                countdownHandler.sendMessage(message);
            }else{
                mRyUserBtnNotificationRead.setEnabled(false);
                mRyUserBtnNotificationRead.setVisibility(View.GONE);
            }
        }

        // The layout manager and adapter are rebuilt on every call, so a second showNotification
        // replaces the attachment list rather than adding to it.
        mRyRvList.setLayoutManager(new RyLinearLayoutManager(getActivityContext()));
        ArrayList<PNotificationResponse.File> list = new ArrayList<>();
        // Attachments are copied into a new list only when getFiles() has entries; otherwise the
        // adapter starts empty.
        if (!NullPointUtils.isEmpty(response.getFiles())) {
            list.addAll(response.getFiles());
        }
        adapter = new NotificationFileAdapter(list);
        mRyRvList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                getPresenter().showFeedbackCount(position);
            }
        });
    }

    /**
     * Wraps the body in a minimal page. The viewport meta sizes it to the device width with zoom
     * off, and the style caps images at 100% width with auto height so wide pictures fit. The body
     * is inserted as is, e.g. "<p>Hi</p>" ends up between <body> and </body>.
     */
    private String wrapHtml(String html) {
        StringBuilder sb = new StringBuilder();
        sb.append("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style>" +
                "</head><body>").append(html).append("</body></html>");
        return sb.toString();
    }

    @Override
    public void showNotificationEmpty() {
        // Leaves the button hidden and disabled and starts no countdown when there is nothing to
        // show.
        mRyUserBtnNotificationRead.setEnabled(false);
        mRyUserBtnNotificationRead.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the queue stops a pending tick from firing after destruction and touching the
        // button; removeCallbacksAndMessages(null) drops everything the handler has queued.
        countdownHandler.removeMessages(1);
        countdownHandler.removeCallbacksAndMessages(null);
    }
}
