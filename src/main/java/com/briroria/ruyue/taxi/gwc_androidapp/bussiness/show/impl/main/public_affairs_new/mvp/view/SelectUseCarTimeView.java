/*
 * Form for picking the start, end and optional return time of a trip. Each time row and the
 * confirm button hand off to the presenter, and the chosen times come back as strings through the
 * set...Text methods. The round-trip checkbox tells the presenter its new state and also shows or
 * hides the return-time row. The view keeps no time values; it only shows the strings it is given.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.applycar.UseCarTimePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.ApplyFormContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.PublicAffairsContract;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;

import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;

public class SelectUseCarTimeView extends BaseTitleView<PublicAffairsContract> implements ApplyFormContract {

    public SelectUseCarTimeView(@NonNull HostContext context) {
        super(context);
    }


    @BindView(R.id.ry_ll_start_time)
    LinearLayout mRyLlStartTime;
    @BindView(R.id.ry_ll_end_time)
    LinearLayout mRyLlEndTime;
    @BindView(R.id.ry_cb_travel_back_and_forth)
    CheckBox mRyCbTravelBackAndForth;
    @BindView(R.id.ry_ll_back_and_forth_time)
    LinearLayout mRyLlBackAndForthTime;
    @BindView(R.id.ry_btn_confirm)
    Button mRyBtnConfirm;
    @BindView(R.id.ry_tv_start_time)
    TextView mRyTvStartTime;
    @BindView(R.id.ry_tv_back_and_forth_time)
    TextView mRyTvBackAndForthTime;
    @BindView(R.id.ry_tv_end_time)
    TextView mRyTvEndTime;


    @Override
    public void initTitleBar(View titleBar) {
        topView.setTitle(getString(R.string.ry_main_tv_select_use_car_time_title));
        mRyLlStartTime.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().showStartTimePicker();
            }
        });
        mRyLlEndTime.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().onSelectEndTime();
            }
        });

        mRyLlBackAndForthTime.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().onSelectRoundTripTime();
            }
        });
        // Fires only when the checked state actually changes, whether from a tap or from
        // setBackAndForthChecked. The presenter is told first, then the return-time row is shown
        // for true and set to GONE, taking no space, for false.
        mRyCbTravelBackAndForth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getPresenter().setRoundTrip(isChecked);
                if (isChecked) {
                    mRyLlBackAndForthTime.setVisibility(View.VISIBLE);
                } else {
                    mRyLlBackAndForthTime.setVisibility(View.GONE);
                }
            }
        });
        mRyBtnConfirm.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().onConfirm();
            }
        });
    }

    @Override
    protected UseCarTimePresenter createPresenter() {
        return new UseCarTimePresenter(getHostContext(), this);
    }

    @Override
    public void setBackAndForthChecked(boolean isBackAndForth) {
        // setChecked triggers the listener above when the state changes. Calling this with true on
        // an unchecked box therefore also calls setRoundTrip(true) and shows the return row, while
        // passing the current value does nothing.
        mRyCbTravelBackAndForth.setChecked(isBackAndForth);
    }

    @Override
    public void setStartTimeText(String startTimeText) {
        mRyTvStartTime.setText(startTimeText);
    }

    @Override
    public void setBackAndForthTimeText(String returnTimeText) {
        mRyTvBackAndForthTime.setText(returnTimeText);
    }

    @Override
    public void setEndTimeText(String endTimeText) {
        mRyTvEndTime.setText(endTimeText);
    }
}
