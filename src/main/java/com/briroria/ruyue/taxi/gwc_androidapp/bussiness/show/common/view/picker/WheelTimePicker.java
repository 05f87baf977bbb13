/*
 * Drives a three-wheel day, hour and minute picker over a bounded date range, with minutes in
 * 10-minute steps. setDateRange must run first: it builds the list of days and their labels, and
 * initPicker reads those when it binds the wheels in the view. Only the first and last days of the
 * range are clipped to the start and end hour and minute. The day and hour listeners swap the hour
 * and minute adapters as the selection crosses those bounds. getTime maps the wheel positions back
 * to real hour and minute values.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.picker;

import android.view.View;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.android.ry_common.picker_view.adapter.ArrayWheelAdapter;
import com.briroria.ruyue.android.ry_common.picker_view.adapter.NumericWheelAdapter;
import com.briroria.ruyue.android.ry_common.picker_view.lib.WheelView;
import com.briroria.ruyue.android.ry_common.picker_view.listener.OnItemSelectedListener;
import com.briroria.ruyue.coach.client.lib_log.RyLog;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class WheelTimePicker {
    private static final SimpleDateFormat FORMAT_DATE_TIME_STR =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Values shown on the minute wheel; the static block takes MIN_MINUTE (0) and MAX_MINUTE (50)
     * from its ends.
     */
    private static final List<Integer> MINUTE_ITEMS = Arrays.asList(0, 10, 20, 30, 40, 50);
    private static final int MIN_MINUTE;
    private static final int MAX_MINUTE;
    /**
     * Hour value, not wheel index, that was selected last; the hour listener compares the new hour
     * against it to decide whether the minute list must change.
     */
    private int selectedHour;
    private int startHour = 0;
    private int endHour = 23;
    private int startMinute = MIN_MINUTE;
    private int endMinute = MAX_MINUTE;
    private Calendar minDate;
    private Calendar maxDate;
    private Calendar selectedDate;
    /**
     * Day that was selected before the latest day-wheel change; the day listener uses it to tell
     * when the picker has just left the first or last day.
     */
    private Calendar prevDate;
    private int gravity;
    /**
     * Parallel to dates, so a day-wheel index picks the same entry in both lists.
     */
    private List<String> dayLabels = new ArrayList<String>();
    private ArrayList<Calendar> dates = new ArrayList<Calendar>();
    /**
     * MINUTE_ITEMS values at or after startMinute, for the start hour on the first day; e.g.
     * startMinute 25 gives [30, 40, 50].
     */
    private List<Integer> minutesFromStart = new ArrayList<Integer>();
    /**
     * MINUTE_ITEMS values at or before endMinute, always a leading run of MINUTE_ITEMS; e.g.
     * endMinute 25 gives [0, 10, 20].
     */
    private List<Integer> minutesToEnd = new ArrayList<Integer>();
    private WheelView hourWheel;
    private WheelView minuteWheel;
    private WheelView dayWheel;
    private View view;
    int textColorOut;
    int textColorCenter;
    int dividerColor;
    private WheelView.DividerType dividerType;
    /**
     * Overwritten by the constructor and applied to the wheels at the end of initPicker.
     */
    private int textSize = 18;
    float lineSpacing = 1.6F;
    static {
        MIN_MINUTE = MINUTE_ITEMS.get(0);
        MAX_MINUTE = MINUTE_ITEMS.get(MINUTE_ITEMS.size() - 1);
    }

    /**
     * Only keeps the view; the wheels inside it are not looked up until initPicker, so any setter
     * that touches a wheel must be called after that.
     */
    public WheelTimePicker(View view, int gravity, int textSize) {
        this.view = view;
        this.gravity = gravity;
        this.textSize = textSize;
        setView(view);
    }

    /**
     * Used when the day wheel lands on the last day: hours run 0..endHour and the first hour is
     * selected, so selectedHour becomes 0.
     */
    private void resetWheels() {
        this.hourWheel.setAdapter(new NumericWheelAdapter(0, endHour));
        hourWheel.setCurrentItem(0);
        selectedHour = hourWheel.getCurrentItem();

        // The hour index is 0 here, so minutesToEnd is used only when endHour is itself 0.
        if (hourWheel.getCurrentItem() == endHour) {
            this.minuteWheel.setAdapter(new ArrayWheelAdapter<Integer>(minutesToEnd));
        } else {
            this.minuteWheel.setAdapter(new ArrayWheelAdapter<Integer>(MINUTE_ITEMS));
        }
        minuteWheel.setCurrentItem(0);
    }

    private void applyLineSpacing() {
        dayWheel.setLineSpacingMultiplier(this.lineSpacing);
        hourWheel.setLineSpacingMultiplier(this.lineSpacing);
        minuteWheel.setLineSpacingMultiplier(this.lineSpacing);
    }

    /**
     * Shows hours min..23 with the first one selected; a nonzero minute bound gives the clipped
     * minutesFromStart list, and 0 gives the full list.
     */
    private void updateHourRange(int min, int minute) {
        this.hourWheel.setAdapter(new NumericWheelAdapter(min, 23));
        hourWheel.setCurrentItem(0);
        selectedHour = min;

        if (minute == MIN_MINUTE) {
            this.minuteWheel.setAdapter(new ArrayWheelAdapter<Integer>(MINUTE_ITEMS));
        } else {
            this.minuteWheel.setAdapter(new ArrayWheelAdapter<Integer>(minutesFromStart));
        }
        minuteWheel.setCurrentItem(0);
    }

    private void applyTextColorCenter() {
        dayWheel.setTextColorCenter(this.textColorCenter);
        hourWheel.setTextColorCenter(this.textColorCenter);
        minuteWheel.setTextColorCenter(this.textColorCenter);
    }

    private void applyTextColorOut() {
        dayWheel.setTextColorOut(this.textColorOut);
        hourWheel.setTextColorOut(this.textColorOut);
        minuteWheel.setTextColorOut(this.textColorOut);
    }

    private void applyTextSize() {
        dayWheel.setTextSize(this.textSize);
        hourWheel.setTextSize(this.textSize);
        minuteWheel.setTextSize(this.textSize);
    }

    private void applyDividerColor() {
        dayWheel.setDividerColor(this.dividerColor);
        hourWheel.setDividerColor(this.dividerColor);
        minuteWheel.setDividerColor(this.dividerColor);
    }

    private void applyDividerType() {
        dayWheel.setDividerType(this.dividerType);
        hourWheel.setDividerType(this.dividerType);
        minuteWheel.setDividerType(this.dividerType);
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        this.dividerType = dividerType;
        applyDividerType();
    }

    /**
     * A null label falls back to the matching string resource.
     */
    public void setLabels(String hours, String mins) {
        if (hours != null) {
            hourWheel.setLabel(hours);
        } else {
            hourWheel.setLabel(view.getContext().getString(R.string.pickerview_hours));
        }
        if (mins != null) {
            minuteWheel.setLabel(mins);
        } else {
            minuteWheel.setLabel(view.getContext().getString(R.string.pickerview_minutes));
        }
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
        applyLineSpacing();
    }

    /**
     * i is taken as the initially selected hour and j as the initial minute; j is turned into a
     * minute-wheel index by dividing by 10.
     */
    public void initPicker(Calendar inTime, int i, int j, int k, int startHour, int startMinute,
                           int m, int endHour, int endMinute, int n) {
        // Clones, so later changes to the picker's dates do not alter inTime.
        this.selectedDate = (Calendar) inTime.clone();
        this.prevDate = (Calendar) inTime.clone();
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.selectedHour = i;
        dayWheel = (WheelView) this.view.findViewById(R.id.ry_day);
        hourWheel = (WheelView) this.view.findViewById(R.id.ry_hour);
        minuteWheel = (WheelView) this.view.findViewById(R.id.ry_min);

        // Rebuilt on every call from the new bounds, so lists from an earlier call do not carry
        // over.
        minutesFromStart.clear();
        minutesToEnd.clear();
        for (Integer integer: MINUTE_ITEMS) {
            if (integer - this.startMinute >= 0) {
                minutesFromStart.add(integer);
            }

            if (endMinute - integer >= 0) {
                minutesToEnd.add(integer);
            }
        }

        // Needs the labels built by setDateRange.
        dayWheel.setAdapter(new ArrayWheelAdapter<String>(dayLabels));

        // Range within one day: hours are clipped at both ends. If start and end fall in the same
        // hour, the minutes are the overlap of both lists; e.g. 10:20 to 10:40 gives [20, 30, 40].
        if (DateUtils.isSameDay(minDate, maxDate)) { //同一天的情况
            hourWheel.setAdapter(new NumericWheelAdapter(this.startHour, this.endHour));
            if (this.startHour == this.endHour) {
                List<Integer> list = new ArrayList<>();
                list.addAll(minutesFromStart);
                list.retainAll(minutesToEnd);
                minuteWheel.setAdapter(new ArrayWheelAdapter<Integer>(list));
            } else {
                if (selectedHour == startHour) {
                    minuteWheel.setAdapter(new ArrayWheelAdapter<Integer>(minutesFromStart));
                } else if (selectedHour == endHour) {
                    minuteWheel.setAdapter(new ArrayWheelAdapter<Integer>(minutesToEnd));
                } else {
                    minuteWheel.setAdapter(new ArrayWheelAdapter<Integer>(MINUTE_ITEMS));
                }
            }
        } else if (DateUtils.isSameDay(this.selectedDate, minDate)) {
            hourWheel.setAdapter(new NumericWheelAdapter(this.startHour, 23));
            if (selectedHour == startHour) {
                minuteWheel.setAdapter(new ArrayWheelAdapter<Integer>(minutesFromStart));
            } else {
                minuteWheel.setAdapter(new ArrayWheelAdapter<Integer>(MINUTE_ITEMS));
            }
        } else if (DateUtils.isSameDay(this.selectedDate, maxDate)) {
            hourWheel.setAdapter(new NumericWheelAdapter(0, this.endHour));
            if (selectedHour == endHour) {
                minuteWheel.setAdapter(new ArrayWheelAdapter<Integer>(minutesToEnd));
            } else {
                minuteWheel.setAdapter(new ArrayWheelAdapter<Integer>(MINUTE_ITEMS));
            }
        } else {
            hourWheel.setAdapter(new NumericWheelAdapter(0, 23));
            minuteWheel.setAdapter(new ArrayWheelAdapter<Integer>(MINUTE_ITEMS));
        }

        // Finds the position of selectedDate in dates, keeping 0 if no day matches.
        int index = 0;
        for (int cIndex = 0; cIndex < dates.size(); cIndex++) {
            if (DateUtils.isSameDay(this.selectedDate, dates.get(cIndex))) {
                index = cIndex;
                break;
            }
        }
        dayWheel.setCurrentItem(index);
        // On the first day the hour adapter begins at startHour, so the index is an offset; e.g.
        // start 8 and selected 10 give index 2. Elsewhere the adapter begins at 0 and the hour is
        // the index.
        if (DateUtils.isSameDay(this.selectedDate, minDate) && selectedHour - this.startHour >= 0) {
            hourWheel.setCurrentItem(selectedHour - this.startHour);
        } else {
            hourWheel.setCurrentItem(selectedHour);
        }
        // At the start hour the list begins at startMinute; e.g. startMinute 20 and j 40 give
        // index 2, which is 40 in [20, 30, 40, 50]. Otherwise j 30 gives index 3 in MINUTE_ITEMS.
        if (DateUtils.isSameDay(this.selectedDate, minDate) && selectedHour == this.startHour) {
            minuteWheel.setCurrentItem((j - startMinute) / 10);
        } else {
            minuteWheel.setCurrentItem(j / 10);
        }

        dayWheel.setGravity(this.gravity);
        hourWheel.setGravity(this.gravity);
        minuteWheel.setGravity(this.gravity);

        // Moving onto the first or last day re-clips the hours and minutes. Moving from a boundary
        // day to a middle day restores the full ranges. Moving between two middle days changes
        // nothing.
        OnItemSelectedListener dayListener = new  OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                WheelTimePicker.this.selectedDate = (Calendar) dates.get(index).clone();
                if (DateUtils.isSameDay(WheelTimePicker.this.selectedDate, minDate)) {
                    updateHourRange(startHour, startMinute);
                } else if(DateUtils.isSameDay(WheelTimePicker.this.selectedDate, maxDate)){
                    resetWheels();
                } else if (DateUtils.isSameDay(prevDate, minDate) || DateUtils.isSameDay(prevDate, maxDate)) {
                    updateHourRange(0, MIN_MINUTE);
                }
                prevDate = (Calendar) dates.get(index).clone();
            }
        };

        // Swaps the minute list only when the hour enters or leaves a clipped hour, and resets the
        // minute wheel to 0 whenever it swaps. On the first day the wheel index is first turned
        // into an hour by adding startHour; on other days the index already is the hour.
        OnItemSelectedListener hourListener = new  OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (DateUtils.isSameDay(WheelTimePicker.this.selectedDate, minDate)) {
                    index = index + startHour;
                    if (index == startHour) {
                        if (selectedHour != index) {
                            minuteWheel.setAdapter(new ArrayWheelAdapter<Integer>(minutesFromStart));
                            minuteWheel.setCurrentItem(0);
                        }
                    } else if (index == endHour && DateUtils.isSameDay(minDate, maxDate)) {
                        if (selectedHour != index) {
                            minuteWheel.setAdapter(new ArrayWheelAdapter<Integer>(minutesToEnd));
                            minuteWheel.setCurrentItem(0);
                        }
                    } else {
                        if (selectedHour == startHour) {
                            minuteWheel.setAdapter(new ArrayWheelAdapter<Integer>(MINUTE_ITEMS));
                            minuteWheel.setCurrentItem(0);
                        } else if (selectedHour == endHour) {
                            minuteWheel.setAdapter(new ArrayWheelAdapter<Integer>(MINUTE_ITEMS));
                            minuteWheel.setCurrentItem(0);
                        }
                    }
                } else if (DateUtils.isSameDay(WheelTimePicker.this.selectedDate, maxDate)) {
                    if (index == endHour) {
                        if (selectedHour != index) {
                            minuteWheel.setAdapter(new ArrayWheelAdapter<Integer>(minutesToEnd));
                            minuteWheel.setCurrentItem(0);
                        }
                    } else {
                         if (selectedHour == endHour) {
                            minuteWheel.setAdapter(new ArrayWheelAdapter<Integer>(MINUTE_ITEMS));
                            minuteWheel.setCurrentItem(0);
                        }
                    }
                }
                // Stores the hour value so the next change can be compared with it.
                selectedHour = index;
            }
        };

        dayWheel.setOnItemSelectedListener(dayListener);
        hourWheel.setOnItemSelectedListener(hourListener);

        applyTextSize();
    }

    /**
     * A null minDate falls back to DateUtils.getNowCalendar, and a null maxDate to one year after
     * minDate. The selection is reset to the first day.
     */
    public void setDateRange(Calendar minDate, Calendar maxDate) {
        if (minDate != null) {
            this.minDate = (Calendar) minDate.clone();
        } else {
            this.minDate = DateUtils.getNowCalendar();
        }
        if (maxDate != null) {
            this.maxDate = (Calendar) maxDate.clone();
        } else {
            Calendar calendar = (Calendar) this.minDate.clone();
            calendar.add(Calendar.YEAR, 1);
            this.maxDate = (Calendar) calendar.clone();
        }

        int minYear = this.minDate.get(Calendar.YEAR);
        int minMonth = this.minDate.get(Calendar.MONTH); //0-11
        int minDay = this.minDate.get(Calendar.DAY_OF_MONTH); // 1-31
        int maxYear = this.maxDate.get(Calendar.YEAR);
        int maxMonth = this.maxDate.get(Calendar.MONTH);
        int maxDay = this.maxDate.get(Calendar.DAY_OF_MONTH);
        this.selectedDate = (Calendar) this.minDate.clone();
        prevDate = (Calendar) this.minDate.clone();
        // Inclusive count; e.g. 2 days between min and max gives 3 entries: min, min+1 and min+2.
        int days = DateUtils.calendarDaysBetween(this.minDate, this.maxDate) + 1;
        this.dates.clear();
        this.dayLabels.clear();
        for(int i = 0; i < days; i++){
            Calendar date = (Calendar) this.minDate.clone();
            date.add(Calendar.DAY_OF_YEAR, i);
            dates.add(date);
            dayLabels.add(DateUtils.getDisplayDate(date));
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        applyTextColorCenter();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        applyTextColorOut();
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Builds "year-month-day hour:minute:second" without zero padding, with the month shifted from
     * 0-11 to 1-12 and seconds always 0; e.g. day 5, hour 9 and minute 0 end in "-5 9:0:0".
     */
    public String getTime() {
        StringBuffer sb = new StringBuffer();

        int year = selectedDate.get(Calendar.YEAR);
        int month = selectedDate.get(Calendar.MONTH) + 1;
        int day = selectedDate.get(Calendar.DAY_OF_MONTH);
        int hour = 0;
        int minute = 0;
        // First day of the range: the hour wheel starts at startHour, so the index is turned back
        // into an hour by adding startHour.
        if (selectedDate.get(Calendar.YEAR) == minDate.get(Calendar.YEAR) &&
                selectedDate.get(Calendar.DAY_OF_YEAR) == minDate.get(Calendar.DAY_OF_YEAR)) {
            hour = hourWheel.getCurrentItem() + startHour;
            if (hourWheel.getCurrentItem() + startHour == startHour) {
                // At the start hour the minute wheel holds minutesFromStart, so its index is read
                // from that same list.
                minute = minutesFromStart.get(minuteWheel.getCurrentItem());
            } else {
                // An index outside MINUTE_ITEMS is logged and read as minute 0 instead of failing.
                try {
                    minute = MINUTE_ITEMS.get(minuteWheel.getCurrentItem());
                } catch (Exception e) {
                    RyLog.d("RyWheelTime2", "DEFAULT_MIN_ITEMS.size=" + MINUTE_ITEMS.size());
                    RyLog.d("RyWheelTime2", "wv_mins.getCurrentItem=" + minuteWheel.getCurrentItem());
                    RyLog.e("RyWheelTime2", e.toString());
                    minute = MINUTE_ITEMS.get(0);
                }
            }
        } else {
            // Reading MINUTE_ITEMS also serves the end hour on the last day, because minutesToEnd
            // is a leading run of MINUTE_ITEMS and the same index gives the same value.
            hour = hourWheel.getCurrentItem();
            minute = MINUTE_ITEMS.get(minuteWheel.getCurrentItem());
        }
        int second = 0;
        sb.append(year).append("-")
                .append(month).append("-")
                .append(day).append(" ")
                .append(hour).append(":")
                .append(minute).append(":")
                .append(second);

        return sb.toString();
    }

    /**
     * Applied to all three wheels, which exist only after initPicker.
     */
    public void setCenterLabel(Boolean isCenterLabel) {
        dayWheel.isCenterLabel(isCenterLabel);
        hourWheel.isCenterLabel(isCenterLabel);
        minuteWheel.isCenterLabel(isCenterLabel);
    }

    public void setCyclic(boolean cyclic) {
        dayWheel.setCyclic(cyclic);
        hourWheel.setCyclic(cyclic);
        minuteWheel.setCyclic(cyclic);
    }

    /**
     * Stores the color and pushes it to all three wheels at once.
     */
    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        applyDividerColor();
    }

    public void setIndexHint(int index) {
        return;
    }

    public void setLabelHint(int value) {
        return;
    }
}
