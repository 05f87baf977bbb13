// Stand-in for the ry_common copy of Bigkoo Android-PickerView 3.x (not served by Maven Central):
// a date and time picker.
package com.briroria.ruyue.android.ry_common.picker_view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.briroria.ruyue.android.ry_common.picker_view.adapter.NumericWheelAdapter;
import com.briroria.ruyue.android.ry_common.picker_view.lib.WheelView;
import com.briroria.ruyue.android.ry_common.picker_view.listener.OnItemSelectedListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Bottom dialog with year, month, day, hour and minute wheels limited to a date range; "确定"
 * reports the chosen time (seconds 0).
 */
public class TimePickerView {

    public enum Type {
        YEAR_MONTH_DAY_HOUR_MIN,
        /** Same wheels without the year one; the year still follows the range. */
        MONTH_DAY_HOUR_MIN
    }

    /** Calendar fields of the wheels, in wheel order. */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final String[] LABELS = {"年", "月", "日", "时", "分"};

    private final PickerDialog dialog;
    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private final NumericWheelAdapter[] wheelAdapters = new NumericWheelAdapter[FIELDS.length];
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected = Calendar.getInstance();

    private TimePickerView(Builder builder) {
        final OnTimeSelectListener listener = builder.listener;
        start = builder.startDate != null ? truncate(builder.startDate) : dateOf(1900, Calendar.JANUARY, 1, 0, 0);
        end = builder.endDate != null ? truncate(builder.endDate) : dateOf(2100, Calendar.DECEMBER, 31, 23, 59);
        dialog = new PickerDialog(builder.context, builder.titleText, builder.titleColor, builder.submitColor, builder.cancelColor,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onTimeSelect(selected.getTime(), v);
                    }
                });
        for (int i = 0; i < FIELDS.length; i++) {
            final int wheelIndex = i;
            WheelView wheel = new WheelView(builder.context);
            wheel.setTextColorCenter(builder.textColorCenter);
            wheel.setLabel(LABELS[i]);
            wheel.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    onWheelSelected(wheelIndex, index);
                }
            });
            wheels[i] = wheel;
            if (FIELDS[i] != Calendar.YEAR || builder.type != Type.MONTH_DAY_HOUR_MIN) {
                dialog.addWheel(wheel);
            }
        }
        setDate(Calendar.getInstance());
    }

    private static Calendar dateOf(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, 0);
        return calendar;
    }

    private static Calendar truncate(Calendar calendar) {
        return dateOf(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    /**
     * Selects the given time, moved into the range if it lies outside.
     */
    public void setDate(Calendar date) {
        selected.setTimeInMillis(truncate(date).getTimeInMillis());
        refreshWheels();
    }

    public void show() {
        dialog.show();
    }

    private void onWheelSelected(int wheelIndex, int index) {
        int value = wheelAdapters[wheelIndex].getItem(index);
        if (FIELDS[wheelIndex] == Calendar.MONTH) {
            value = value - 1;
        }
        if (FIELDS[wheelIndex] == Calendar.YEAR || FIELDS[wheelIndex] == Calendar.MONTH) {
            // Keep the day valid for the new month, e.g. 31 March -> February gives 28/29.
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(FIELDS[wheelIndex], value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            selected.set(FIELDS[wheelIndex], value);
        }
        refreshWheels();
    }

    /**
     * Clamps the selection into the range and rebuilds every wheel: a field is limited by the
     * range's bound only while all larger fields equal that bound.
     */
    private void refreshWheels() {
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? start.get(field) : selected.getActualMinimum(field);
            int max = atEnd ? end.get(field) : selected.getActualMaximum(field);
            int value = selected.get(field);
            // Months are shown 1-12.
            int shift = field == Calendar.MONTH ? 1 : 0;
            wheelAdapters[i] = new NumericWheelAdapter(min + shift, max + shift);
            wheels[i].setAdapter(wheelAdapters[i]);
            wheels[i].setCurrentItem(value - min);
            atStart = atStart && value == start.get(field);
            atEnd = atEnd && value == end.get(field);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private int submitColor = Color.BLUE;
        private int cancelColor = Color.BLUE;
        private int textColorCenter = 0xFF2A2A2A;
        private int titleColor = Color.BLACK;
        private String titleText;
        private Type type = Type.YEAR_MONTH_DAY_HOUR_MIN;
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        /**
         * Text shown between the cancel and confirm buttons; none by default.
         */
        public Builder setTitleText(String text) {
            this.titleText = text;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            this.textColorCenter = color;
            return this;
        }

        /**
         * Wheels to show: all five, or all but the year.
         */
        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        /**
         * Range of selectable times; a null bound means 1900-01-01 00:00 or 2100-12-31 23:59.
         */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
