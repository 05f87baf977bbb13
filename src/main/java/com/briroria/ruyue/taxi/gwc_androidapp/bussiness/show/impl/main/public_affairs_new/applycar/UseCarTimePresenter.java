/*
 * Presenter for picking a start time, an end time and an optional round-trip time for a car order.
 * createIntent packs the current time info, pricing rule and car type, and onViewCreated restores
 * them and fills the view. The start picker's earliest time depends on car type. Picking a start
 * replaces the whole time info and blanks the end and round-trip text. The end picker needs a
 * start, and the round-trip picker needs both start and end; their bounds come from startCalendar
 * and endCalendar. onConfirm checks that start and end are present, posts the time info on
 * EventBus and closes the screen.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.applycar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.android.ry_common.picker_view.TimePickerView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.SelectUseCarTimeActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.ApplyFormContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.PublicAffairsContract;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.main.UseCarTimeInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response.GetConfPieRuleResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DateUtils;
import sdk.client.lib.common.mvp.base.host.HostContext;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.Date;

public class UseCarTimePresenter extends BasePresenter<ApplyFormContract>
    implements PublicAffairsContract{

    /**
     * Either restored from the intent or built fresh by the start picker; a new start selection
     * discards any end and round-trip values held before.
     */
    private UseCarTimeInfo useCarTimeInfo;
    private GetConfPieRuleResponse ruleResponse;
    private int carType = 1;
    /**
     * Set from the view and read only in onConfirm, where false blanks the round-trip fields
     * before posting.
     */
    private boolean isRoundTrip;
    /**
     * Calendars parsed from the stored time strings and used as picker bounds; they are cloned
     * before they are changed so the stored values stay as chosen.
     */
    private Calendar startCalendar, endCalendar;

    public UseCarTimePresenter(@NonNull HostContext hostContext, BaseWaitView waitView) {
        super(hostContext, waitView);
    }

    /**
     * The extra keys match the ones read in onViewCreated; carType falls back to 1 there if it is
     * missing.
     */
    public static Intent createIntent(Context context, UseCarTimeInfo useCarTimeInfo, GetConfPieRuleResponse ruleResponse,
                                      int carType){
        Intent intent = new Intent(context, SelectUseCarTimeActivity.class);
        intent.putExtra("KEY_USE_CAR_TIME_INFO", useCarTimeInfo);
        intent.putExtra("KEY_CONF_PIE_RULE", ruleResponse);
        intent.putExtra("KEY_CAR_TYPE", carType);
        return intent;
    }

    @Override
    public void setRoundTrip(boolean isRoundTrip) {
        this.isRoundTrip = isRoundTrip;
    }

    @Override
    public void showStartTimePicker() {
        // Minutes from now to the earliest start: type 1 uses the rule's advance reservation, or 0
        // without a rule; type 2 uses 24*60+10 = 1450; type 6 uses 70; any other type uses 0. For
        // example, type 6 at 09:00 gives an earliest start of 10:10.
        int advanceMinutes = 0;
        switch (carType){
            case 1:
                if(!NullPointUtils.isEmpty(ruleResponse)) {
                    advanceMinutes = ruleResponse.getBOrderAdvanceReservation();
                }
                break;
            case 2:
                advanceMinutes = 24 * 60 + 10;
                break;
            case 6:
                advanceMinutes = 60 + 10;
                break;
        }

        Calendar startDate = DateUtils.getNowCalendar();
        DateUtils.addMinutes(startDate, advanceMinutes);
        TimePickerView.Builder builder = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A fresh info object drops any earlier end and round-trip time, which matches the
                // view text being cleared below.
                useCarTimeInfo = new UseCarTimeInfo();
                String time = DateUtils.formatDateTime(date);
                // The calendar is parsed back from the formatted string, so the bounds use the
                // same precision as the stored time.
                startCalendar = DateUtils.parseCalendar(time);
                String selectTime = DateUtils.format2(date, "MM/dd HH:mm");
                useCarTimeInfo.setStartTime(time);
                useCarTimeInfo.setDisplayStartTime(selectTime);
                getView().setStartTimeText(selectTime);
                getView().setBackAndForthTimeText("");
                getView().setEndTimeText("");
            }
        });
        builder.setSubmitColor(getContext().getResources().getColor(R.color.ry_main_highlight_color));
        builder.setCancelColor(getContext().getResources().getColor(R.color.ry_color_666666_ff));
        builder.setTitleColor(getContext().getResources().getColor(R.color.ry_main_highlight_color));
        // Only a lower bound is set; there is no latest start.
        builder.setRangDate(startDate, null);
        builder.setTitleText(getStringRes(R.string.ry_main_tv_select_start_time_hint));
        builder.build().show();
    }

    @Override
    public void onSelectEndTime() {
        showReturnTimePicker(false);
    }

    @Override
    public void onSelectRoundTripTime() {
        showReturnTimePicker(true);
    }

    private void showReturnTimePicker(boolean roundTrip){
        // The start can come from this screen or from the restored intent info, and in both cases
        // startCalendar was parsed alongside it.
        if(NullPointUtils.isEmpty(useCarTimeInfo) || NullPointUtils.isEmpty(useCarTimeInfo.getStartTime())){
            ToastUtils.toast(getStringRes(R.string.ry_main_tv_select_start_time_hint));
            return;
        }
        Calendar startDate = (Calendar) startCalendar.clone();
        // The lower bound is start plus 10 minutes; Calendar's default lenient mode carries
        // overflow, so 09:55 becomes 10:05.
        startDate.set(Calendar.MINUTE, startDate.get(Calendar.MINUTE) + 10);
        Calendar endDate = null;
        String message;
        if(roundTrip){
            //选择往返
            if(NullPointUtils.isEmpty(useCarTimeInfo) || NullPointUtils.isEmpty(useCarTimeInfo.getEndTime())){
                ToastUtils.toast(getStringRes(R.string.ry_main_tv_select_end_time_hint));
                return;
            }
            endDate = (Calendar) endCalendar.clone();
            // The round-trip upper bound is end minus 10 minutes; for a start at 09:00 and an end
            // at 11:00 the range is 09:10 to 10:50.
            if(startDate.getTimeInMillis() != endDate.getTimeInMillis()) {
                endDate.set(Calendar.MINUTE, endDate.get(Calendar.MINUTE) - 10);
            }
            // An end before start+20 keeps the upper bound at start+10.
            if(endDate.before(startDate)) {
                endDate = (Calendar) startDate.clone();
            }
            message = getStringRes(R.string.ry_main_tv_select_back_and_forth_time_hint);
        }else{
            message = getStringRes(R.string.ry_main_tv_select_end_time_hint);
        }

        TimePickerView.Builder builder = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = DateUtils.formatDateTime(date);
                String selectTime = DateUtils.format2(date, "MM/dd HH:mm");
                // A round-trip pick stores only the round-trip time, while an end pick also
                // updates endCalendar so a later round-trip picker uses the new end.
                if(roundTrip){
                    useCarTimeInfo.setBackAndForthTime(time);
                    useCarTimeInfo.setDisplayBackAndForthTime(selectTime);
                    getView().setBackAndForthTimeText(selectTime);
                }else{
                    endCalendar = DateUtils.parseCalendar(time);
                    useCarTimeInfo.setEndTime(time);
                    useCarTimeInfo.setDisplayEndTime(selectTime);
                    getView().setEndTimeText(selectTime);
                }
            }
        });
        builder.setSubmitColor(getContext().getResources().getColor(R.color.ry_main_highlight_color));
        builder.setCancelColor(getContext().getResources().getColor(R.color.ry_color_666666_ff));
        builder.setTitleColor(getContext().getResources().getColor(R.color.ry_main_highlight_color));
        // In end mode endDate stays null, so the end picker has a lower bound only.
        builder.setRangDate(startDate, endDate);
        builder.setTitleText(message);
        TimePickerView timePicker = builder.build();
        // Only the end picker gets a preset default: start plus 240 minutes for type 2, otherwise
        // plus 120, so a 09:00 start opens at 13:00 or 11:00; the round-trip picker opens at its
        // own default.
        if(!roundTrip){
            //点击选择结束时间
            Calendar nowCalendar = (Calendar) startCalendar.clone();
            if(carType == 2) {
                //默认选择开始时间之后240分钟
                DateUtils.addMinutes(nowCalendar, 240);
                timePicker.setDate(nowCalendar);
            }else{
                DateUtils.addMinutes(nowCalendar, 120);
                timePicker.setDate(nowCalendar);
            }
        }
        timePicker.show();
    }

    @Override
    public void onConfirm() {
        if(NullPointUtils.isEmpty(useCarTimeInfo)){
            ToastUtils.toast(getStringRes(R.string.ry_main_tv_select_start_time_hint));
            return;
        }
        if(NullPointUtils.isEmpty(useCarTimeInfo.getStartTime())){
            ToastUtils.toast(getStringRes(R.string.ry_main_tv_select_start_time_hint));
            return;
        }
        // A round-trip time is never required here, even when isRoundTrip is true.
        if(NullPointUtils.isEmpty(useCarTimeInfo.getEndTime())){
            ToastUtils.toast(getStringRes(R.string.ry_main_tv_select_end_time_hint));
            return;
        }
        if(!isRoundTrip){
            //如果没有选择往返 clear 数据， 只保存 开始时间、 结束时间
            useCarTimeInfo.setBackAndForthTime("");
            useCarTimeInfo.setDisplayBackAndForthTime("");
        }
        // The info object itself is the event, so subscribers receive it by its UseCarTimeInfo
        // type.
        EventBus.getDefault().post(useCarTimeInfo);
        finish();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        Intent intent = ((Activity)getContext()).getIntent();
        if(!NullPointUtils.isEmpty(intent)){
            useCarTimeInfo = (UseCarTimeInfo)intent.getSerializableExtra("KEY_USE_CAR_TIME_INFO");
            ruleResponse = (GetConfPieRuleResponse)intent.getSerializableExtra("KEY_CONF_PIE_RULE");
            // Restoring both calendars lets the end and round-trip pickers work without picking a
            // start again.
            carType = intent.getIntExtra("KEY_CAR_TYPE", 1);
            if(!NullPointUtils.isEmpty(useCarTimeInfo)){
                getView().setStartTimeText(useCarTimeInfo.getDisplayStartTime());
                getView().setEndTimeText(useCarTimeInfo.getDisplayEndTime());
                getView().setBackAndForthTimeText(useCarTimeInfo.getDisplayBackAndForthTime());
                startCalendar = DateUtils.parseCalendar(useCarTimeInfo.getStartTime());
                endCalendar = DateUtils.parseCalendar(useCarTimeInfo.getEndTime());
                // A stored round-trip time switches the view's round-trip check on.
                if(!NullPointUtils.isEmpty(useCarTimeInfo.getBackAndForthTime())){
                    getView().setBackAndForthChecked(true);
                }
            }
        }
    }
}
