/*
 * Shows a single notification as a full-window dialog. createIntent puts a title, a content and an
 * id into the extras "TITLE", "CONTENT" and "ID". onCreate reads them back, fills two
 * ButterKnife-bound text views and wires two buttons. The view button opens the detail screen for
 * that id through NotificationDetailPresenter and then closes this page. The close icon only
 * closes it. The back key is ignored, so the page can only be left through these two buttons.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city.NotificationDetailPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.show.RyActivity;

import app.ui.click.SingleClickListener;

public class NotificationActivity extends RyActivity {
    @BindView(R.id.ry_user_btn_cat)
    Button mRyUserBtnCat;
    @BindView(R.id.ry_user_iv_close)
    ImageView mRyUserIvClose;
    @BindView(R.id.ry_user_tv_notification_content)
    TextView mRyUserTvNotificationContent;
    @BindView(R.id.ry_user_tv_notification_title)
    TextView mRyUserTvNotificationTitle;
    /**
     * The defaults stay in place when the activity has no intent. With an intent, the fields are
     * overwritten, and -1 is the id whenever "ID" is absent.
     */
    private String title = "";
    private String content = "";
    private int id = -1;


    public static Intent createIntent(Context context, String title, String content, int id) {
        Intent intent = new Intent(context, NotificationActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("CONTENT", content);
        intent.putExtra("ID", id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws. Here it runs
        // after super.onCreate but still ahead of the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ry_user_dialog_notification);
        // Binding has to follow setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        // -1 is MATCH_PARENT, so the dialog-styled window stretches to the full width and height
        // of the screen.
        getWindow().setLayout(-1, -1);
        Intent intent = getIntent();
        if (!NullPointUtils.isEmpty(intent)) {
            title = intent.getStringExtra("TITLE");
            content = intent.getStringExtra("CONTENT");
            id = intent.getIntExtra("ID", -1);
        }
        mRyUserTvNotificationTitle.setText(title);
        mRyUserTvNotificationContent.setText(content);
        mRyUserBtnCat.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The id passed is the one read from the intent, so an intent without "ID" opens
                // the detail screen with -1. The page closes after starting it, so it does not
                // stay beneath the detail screen.
                getActivity().startActivity(NotificationDetailPresenter.getStartIntent(getActivity(), id));
                closePage();
            }
        });
        mRyUserIvClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                closePage();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The back key is swallowed; the dialog closes only through its own buttons
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void registerViews() {

    }
}
