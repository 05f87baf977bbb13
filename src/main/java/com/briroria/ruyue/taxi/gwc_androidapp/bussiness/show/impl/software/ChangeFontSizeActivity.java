/*
 * Lets the user pick one of four text scales on a seek bar and previews the choice on a sample
 * text view. On save, it stores the scale in shared preferences and posts a FontSizeChangeEvent;
 * for a logged-in user it then opens the home screen that matches the user's role and closes this
 * page. onCreate wires the title bar, loads the saved scale into the bar, and only then attaches
 * the seek listener. The fontScale field is the only state: the load and onSeeking write it, and
 * the save handler reads it.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.TopView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.presenter.AuditAndDispatchPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.home.HomePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.FontSizeChangeEvent;

import app.ui.click.SingleClickListener;

import org.greenrobot.eventbus.EventBus;

public class ChangeFontSizeActivity extends RyBaseActivity {

    /**
     * Builds the explicit intent that opens this screen; it carries no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ChangeFontSizeActivity.class);
    }

    private IndicatorSeekBar fontSeekBar;
    private TextView fontSizeText;

    /**
     * The scale that the save button stores, set from preferences in onCreate and replaced on each
     * seek move.
     */
    private float fontScale = 1.0f;

    /**
     * Reads the stored scale, which is 1.0f when none is saved, and moves the bar to the matching
     * stop: 0.85 to 0, 1.0 to 33, 1.15 to 66 and 1.3 to 100. Any other stored value leaves the
     * bar's progress untouched, while fontScale still holds that value.
     */
    private void initSeekBarProgress() {
        fontScale = AppFacade.getSharePreference().get(R.string.ry_sp_font_scale, 1.0f);

        if (fontScale == 0.85f) {
            fontSeekBar.setProgress(0);
        } else if (fontScale == 1.0f) {
            fontSeekBar.setProgress(33);
        } else if (fontScale == 1.15f) {
            fontSeekBar.setProgress(66);
        } else if (fontScale == 1.3f) {
            fontSeekBar.setProgress(100);
        }
    }

    /**
     * Attaches no MVP view, because all of this screen's logic is in onCreate.
     */
    @Override
    public void registerViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_activity_change_font_size);

        TopView topView = findViewById(R.id.ry_top_view);
        topView.setTitle("设置字体大小");
        topView.setLeftIvListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                closePage();
            }
        });
        topView.setRightTvText("保存");
        topView.setRightTvListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The preference is written before the event is posted, so a subscriber that
                // rereads it on the event gets the new value.
                AppFacade.getSharePreference().put(R.string.ry_sp_font_scale, fontScale);
                EventBus.getDefault().post(new FontSizeChangeEvent());
                // When no user is logged in, the scale is still saved and the event posted, but
                // the page stays open.
                if (AppFacade.getConfig().getUserSession().isLoggedIn()) {
                    // The role arrives as a string, and Integer.parseInt throws
                    // NumberFormatException if it is not numeric.
                    int userRole = Integer.parseInt(AppFacade.getConfig().getUserSession().getUserResponse().getUserRole());
                    // reopen the home page that matches the user's role
                    switch (userRole) {
                        case 2:
                            startActivity(AuditAndDispatchPresenter.newIntent(getActivity(), true, 1));
                            break;
                        case 5:
                            startActivity(AuditAndDispatchPresenter.newIntent(getActivity(), true, -1));
                            break;
                        case 7:
                            startActivity(AuditAndDispatchPresenter.newIntent(getActivity(), true, 2));
                            break;
                        default:
                            startActivity(HomePresenter.createIntent(getActivity()));
                    }
                    closePage();
                }
            }
        });

        fontSizeText = findViewById(R.id.ry_tv_content);
        fontSeekBar = findViewById(R.id.ry_font_seek_bar);
        // Must run after fontSeekBar is found and before the listener is attached, so the initial
        // setProgress never reaches onSeeking and the sample text starts at its layout size.
        initSeekBarProgress();
        fontSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onSeeking(SeekParams seekParams) {
                // Maps thumb stops 0 to 3 to the four scales; any other position keeps the
                // previous scale.
                switch (seekParams.thumbPosition) {
                    case 0 :
                        fontScale = 0.85f;
                        break;
                    case 1 :
                        fontScale = 1.0f;
                        break;
                    case 2 :
                        fontScale = 1.15f;
                        break;
                    case 3 :
                        fontScale = 1.3f;
                        break;
                }
                // The preview size is a 16 dp base times the scale; for example, stop 2 gives 16 ×
                // 1.15 = 18.4 dp.
                fontSizeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16 * fontScale);
            }
        });
    }
}
