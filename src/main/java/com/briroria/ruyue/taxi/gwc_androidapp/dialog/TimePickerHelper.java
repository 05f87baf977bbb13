/*
 * Builds three date-time pickers, caches each in a static field, and reuses each one until its
 * clear method or a rebuild flag drops it. Each picker's allowed range is computed from the
 * current time when the picker is built. A selection formats the chosen date twice, once as the
 * stored value and once for display. It then posts both strings in a UseCarTimeEvent on the
 * default EventBus, tagged "21" for the full and rent pickers and "20" for the short one. The
 * cached pickers hold the context of the first caller until cleared.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.dialog;

import android.content.Context;
import android.view.View;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.android.ry_common.picker_view.TimePickerView;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.rentperiod.RentPeriod;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DateUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.UseCarTimeEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.Date;

public class TimePickerHelper {
    /**
     * Static, so it outlives the caller; building it again needs clearRentTimePicker or
     * isClearData.
     */
    private static TimePickerView rentTimePicker;
    private static TimePickerView shortTimePicker;
    private static TimePickerView fullTimePicker;

    public static void clearFullTimePicker() {
        fullTimePicker = null;
    }

    public static void clearRentTimePicker() {
        rentTimePicker = null;
    }

    public static void clearShortTimePicker() {
        shortTimePicker = null;
    }

    public static void noOp() {
    }

    public static void showFullTimePicker(Context context) {
        // The range is fixed when the picker is built: a cached picker shown later keeps the start
        // and end computed at its first build.
        if (NullPointUtils.isEmpty(fullTimePicker)) {
            Calendar selectedDate = DateUtils.getNowCalendar();
            Calendar endDate = DateUtils.getNowCalendar();
            // The end is moved with addDays(endDate, 4) while the start stays at now.
            DateUtils.addDays(endDate, 4);
            //时间选择器
            TimePickerView.Builder builder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String originTime = DateUtils.formatDateTime(date);
                    //需要展示的时间
                    String showTime = DateUtils.format2(date, "yyyy/MM/dd HH:mm");
                    //EventBus通知时间
                    EventBus.getDefault().post(new UseCarTimeEvent("21", originTime, showTime));
                }
            });
            builder.setSubmitColor(context.getResources().getColor(R.color.ry_main_highlight_color));
            builder.setCancelColor(context.getResources().getColor(R.color.ry_color_666666_ff));
            builder.setTextColorCenter(context.getResources().getColor(R.color.ry_main_highlight_color));
            builder.setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN);
            builder.setRangDate(selectedDate, endDate);
            fullTimePicker = builder.build();
        }
        fullTimePicker.show();
    }

    public static void showRentTimePicker(Context context, RentPeriod rentPeriod, boolean isClearData) {
        // Rebuilding is needed when the period changes, because the range depends on rentPeriod
        // and a cached picker would keep the previous period's range.
        if (isClearData) {
            rentTimePicker = null;
        }
        if (NullPointUtils.isEmpty(rentTimePicker)) {
            Calendar selectedDate = DateUtils.getNowCalendar();
            Calendar endDate = DateUtils.getNowCalendar();
            // This default range, from now to one added workday, applies to any period other than
            // the two handled below.
            DateUtils.addWorkdays(endDate, 1);
            // A switch on a null enum throws NullPointerException, so rentPeriod must be non-null
            // whenever a picker is built.
            switch (rentPeriod) {
                case MONTHLY_RENT:
                    // For monthly rent the start moves forward one workday and the end one month
                    // from now.
                    selectedDate = DateUtils.getNowCalendar();
                    DateUtils.addWorkdays(selectedDate, 1);
                    endDate = DateUtils.getNowCalendar();
                    DateUtils.addMonths(endDate, 1);
                    break;
                case ANNUAL_RENT:
                    // For annual rent the start moves one month forward and the end three months
                    // from now.
                    selectedDate = DateUtils.getNowCalendar();
                    DateUtils.addMonths(selectedDate, 1);
                    endDate = DateUtils.getNowCalendar();
                    DateUtils.addMonths(endDate, 3);
                    break;
            }
            //时间选择器
            TimePickerView.Builder builder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String originTime = DateUtils.formatDateTime(date);
                    //需要展示的时间
                    String showTime = DateUtils.format2(date, "yyyy/MM/dd HH:mm");
                    //EventBus通知时间
                    EventBus.getDefault().post(new UseCarTimeEvent("21", originTime, showTime));
                }
            });
            builder.setSubmitColor(context.getResources().getColor(R.color.ry_main_highlight_color));
            builder.setCancelColor(context.getResources().getColor(R.color.ry_color_666666_ff));
            builder.setTextColorCenter(context.getResources().getColor(R.color.ry_main_highlight_color));
            builder.setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN);
            builder.setRangDate(selectedDate, endDate);
            rentTimePicker = builder.build();
        }
        rentTimePicker.show();
    }

    public static void showShortTimePicker(Context context) {
        if (NullPointUtils.isEmpty(shortTimePicker)) {
            Calendar selectedDate = DateUtils.getNowCalendar();
            Calendar endDate = DateUtils.getNowCalendar();
            DateUtils.addDays(endDate, 4);
            //时间选择器
            TimePickerView.Builder builder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String originTime = DateUtils.formatDateTime(date);
                    //需要展示的时间
                    String showTime = DateUtils.format2(date, "MM/dd HH:mm");
                    //EventBus通知时间
                    EventBus.getDefault().post(new UseCarTimeEvent("20", originTime, showTime));
                }
            });
            builder.setSubmitColor(context.getResources().getColor(R.color.ry_main_highlight_color));
            builder.setCancelColor(context.getResources().getColor(R.color.ry_color_666666_ff));
            builder.setTextColorCenter(context.getResources().getColor(R.color.ry_main_highlight_color));
            // This type has no year column, so the picker scrolls month, day, hour and minute
            // within the range.
            builder.setType(TimePickerView.Type.MONTH_DAY_HOUR_MIN);
            builder.setRangDate(selectedDate, endDate);
            shortTimePicker = builder.build();
        }
        shortTimePicker.show();
    }
}
