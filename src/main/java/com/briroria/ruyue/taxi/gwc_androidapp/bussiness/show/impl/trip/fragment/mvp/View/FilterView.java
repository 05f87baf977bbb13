/*
 * Drives a filter panel with a start-time field, an end-time field, a single tag list of service
 * types, and reset and finish buttons, backed by a HistoryFilterPresenter. FilterView_ViewBinding
 * binds the fields and the four button clicks. Text changes in either time field go to the
 * presenter, which calls back to fill the fields, open one of two date pickers built on first use,
 * refresh the tags and toggle the two clear icons. A date picked in a picker goes back to the
 * presenter. The finish button sends the chosen tag index with both field texts. initTitleBar
 * relies on the bound fields already being set.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.mvp.View;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.android.ry_common.picker_view.TimePickerView;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.flow_layout.FlowLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.flow_layout.TagAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.flow_layout.TagFlowLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.contract.CostView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.contract.FilterView2;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.orderlist.HistoryFilterPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DateUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;

public class FilterView extends BaseTitleView<FilterView2> implements CostView {

    @BindView(R.id.ry_tv_start_time)
    TextView mRyTvStartTime;
    @BindView(R.id.ry_tv_end_time)
    TextView mRyTvEndTime;
    @BindView(R.id.ry_iv_delete_start_time)
    ImageView mRyIvDeleteStartTime;
    @BindView(R.id.ry_iv_delete_end_time)
    ImageView mRyIvDeleteEndTime;
    @BindView(R.id.ry_tf_service_type)
    TagFlowLayout mRyTfServiceType;

    private TagAdapter<String> tagAdapter;

    public FilterView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    @Override
    public void initTitleBar(View view) {
        mRyTvStartTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change to the start field, including text set through showCostText,
                // reports the whole new text to showEndTime.
                getPresenter().showEndTime(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mRyTvEndTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The end field does the same: each change, including text set through showAmount,
                // goes to showStartTime.
                getPresenter().showStartTime(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mRyIvDeleteStartTime.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // A tap on the start field's clear icon calls applyFilter.
                getPresenter().applyFilter();
            }
        });

        mRyIvDeleteEndTime.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // A tap on the end field's clear icon calls showFilterPanel.
                getPresenter().showFilterPanel();
            }
        });
    }

    @Override
    protected HistoryFilterPresenter createPresenter() {
        return new HistoryFilterPresenter(getHostContext(), this);
    }

    @Override
    public void showPayItems(ArrayList<String> mPayItems, int activePayItemId) {

        // The selection set holds just the one value passed in, put in as given.
        HashSet<Integer> selectedValue = new HashSet<>();
        selectedValue.add(activePayItemId);

        // The tag adapter is built on the first call only. Later calls reuse it with the first
        // mPayItems list and only change which tag is selected.
        if (NullPointUtils.isEmpty(tagAdapter)) {

            tagAdapter = new TagAdapter<String>(mPayItems) {

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // The tag view is inflated against the flow layout for its layout params but
                    // not attached, leaving the adapter's caller to add it.
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.ry_tab_tv,
                            mRyTfServiceType, false);
                    tv.setText(s);
                    return tv;
                }
            };

            mRyTfServiceType.setAdapter(tagAdapter);
            mRyTfServiceType.setMaxSelectCount(1);
        }

        tagAdapter.setSelected(selectedValue);
    }

    @Override
    public void showCostText(String cost) {

        // Setting the start field's text fires its watcher, which passes the same text on to the
        // presenter's showEndTime.
        mRyTvStartTime.setText(cost);
    }

    @Override
    public void showPlate(String plate) {
        Calendar maxCalendar = null;
        // This fixed string is parsed as the picker's lower bound; maxCalendar stays null.
        String minDate = "2000/01/10 03:03:03";

        Calendar minCalendar = DateUtils.parseCalendar(minDate);

        Calendar date;

        // An empty or null value opens the picker at the current time; otherwise the value is
        // parsed. If parsing yields null, the check below leaves the picker's current date in
        // place.
        if (NullPointUtils.isEmpty(plate)) {
            date = DateUtils.getNowCalendar();
        } else {
            date = DateUtils.parseCalendar(plate);
        }

        // The start picker is built once and reused. Its bounds and colours come from the first
        // build, and each date picked in it goes to setEndDate.
        if (NullPointUtils.isEmpty(startTimePicker)) {
            startTimePicker = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) { // 选中事件回调

                    getPresenter().setEndDate(date);
                }
            })
                    .setSubmitColor(getContext().getResources().getColor(R.color.ry_main_highlight_color))
                    .setCancelColor(getContext().getResources().getColor(R.color.ry_color_666666_ff))
                    .setTextColorCenter(getContext().getResources().getColor(R.color.ry_main_highlight_color))
                    .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                    .setRangDate(minCalendar, maxCalendar)
                    .build();
        }

        if (!NullPointUtils.isEmpty(date)) {
            startTimePicker.setDate(date);
        }

        startTimePicker.show();
    }

    @Override
    public void setPayEnabled(boolean enable) {

        if (enable) {
            // setPayEnabled shows or hides the end field's clear icon.
            mRyIvDeleteEndTime.setVisibility(View.VISIBLE);
        } else {
            mRyIvDeleteEndTime.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ry_tv_start_time, R.id.ry_tv_end_time, R.id.ry_tv_reset, R.id.ry_tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ry_tv_start_time:

                // A tap on the start field calls hideFilterPanel, and a tap on the end field calls
                // clearFilter.
                getPresenter().hideFilterPanel();
                break;
            case R.id.ry_tv_end_time:

                getPresenter().clearFilter();
                break;
            case R.id.ry_tv_reset:

                getPresenter().resetFilter();
                break;
            case R.id.ry_tv_finish:

                // type stays 0 when no tag is selected. Otherwise the loop keeps the last value
                // the selected list yields; for example, a selection of {2} sends 2.
                int type = 0;

                // 取最后一个选中的服务类型
                for (Integer tab : mRyTfServiceType.getSelectedList()) {
                    type = tab;
                }

                // Both time texts are read at the moment of the tap, so they carry whatever the
                // watchers and pickers last put there.
                getPresenter().setFilterType(type,
                        mRyTvStartTime.getText().toString(),
                        mRyTvEndTime.getText().toString());

                break;
        }
    }

    /**
     * Works like showPlate but drives the end picker, whose picked date goes to setStartDate. The
     * same fixed lower bound and the same current-time fallback apply.
     */
    @Override
    public void showCardNo(String cardNo) {

        Calendar maxCalendar = null;
        String minDate = "2000/01/10 03:03:03";

        Calendar minCalendar = DateUtils.parseCalendar(minDate);

        Calendar date;

        if (NullPointUtils.isEmpty(cardNo)) {
            date = DateUtils.getNowCalendar();
        } else {
            date = DateUtils.parseCalendar(cardNo);
        }

        // Built on the first call and reused afterwards, like the start picker.
        if (NullPointUtils.isEmpty(endTimePicker)) {
            endTimePicker = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) { // 选中事件回调

                    getPresenter().setStartDate(date);
                }
            })
                    .setSubmitColor(getContext().getResources().getColor(R.color.ry_main_highlight_color))
                    .setCancelColor(getContext().getResources().getColor(R.color.ry_color_666666_ff))
                    .setTextColorCenter(getContext().getResources().getColor(R.color.ry_main_highlight_color))
                    .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                    .setRangDate(minCalendar, maxCalendar)
                    .build();
        }

        if (!NullPointUtils.isEmpty(date)) {
            endTimePicker.setDate(date);
        }

        endTimePicker.show();
    }

    @Override
    public void showAmount(String payTime) {

        mRyTvEndTime.setText(payTime);
    }

    @Override
    public void setLoadingVisible(boolean visible) {

        // setLoadingVisible shows or hides the start field's clear icon.
        if (visible) {
            mRyIvDeleteStartTime.setVisibility(View.VISIBLE);
        } else {
            mRyIvDeleteStartTime.setVisibility(View.GONE);
        }
    }

    /**
     * Both pickers stay null until the first showPlate or showCardNo call builds them.
     */
    private TimePickerView startTimePicker, endTimePicker;

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
    }

}
