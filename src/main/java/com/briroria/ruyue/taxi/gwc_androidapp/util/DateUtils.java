/*
 * Date helpers built on SimpleDateFormat and Calendar, using the default time zone and locale.
 * Most string methods expect the slash pattern yyyy/MM/dd HH:mm:ss; formatShortDateTime and
 * parseMillis use the dash pattern instead. Parse failures are swallowed and turned into a
 * fallback value that differs per method. The add* methods change and return the Calendar passed
 * in rather than a copy. calendarDaysBetween depends on the private next-midnight helper.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/***
 * 时间处理类
 */
public class DateUtils {
    /**
     * 比较两个 yyyy/MM/dd HH:mm:ss 格式的时间，前者早于后者时返回 true
     */
    public static boolean isBefore(String date, String dateToCompares) {
        // A new formatter is built on every call because SimpleDateFormat keeps mutable state. If
        // either string fails to parse, the method returns false.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date date1 = null, date2 = null;
        try {
            date1 = dateFormat.parse(date);
            date2 = dateFormat.parse(dateToCompares);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date1 != null && date2 != null) {
            return date1.getTime() < date2.getTime();
        } else {
            return false;
        }
    }

    /**
     * 这里的日历不需要显示年份，只要月份和天数， 如果是当天，就吧“今天”作为后缀加在显示的日期中
     *
     * @param cal 需要显示的日期
     */
    public static String getDisplayDate(Calendar cal) {
        // For the exact zh_CN locale the short month name already ends in 月, so appending day plus
        // 日 gives e.g. 3月5日. Any other locale, including other Chinese variants, gives e.g. "Mar
        // 5".
        StringBuilder buffer = new StringBuilder(cal.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()));
        if (Locale.getDefault().equals(Locale.CHINA)) {
            buffer.append(cal.get(Calendar.DATE));
            buffer.append("日");
        } else {
            buffer.append(" ");
            buffer.append(cal.get(Calendar.DATE));
        }
        // Today gets the suffix " 今天"; any other day gets its short weekday name, e.g. "Mar 5
        // Tue".
        if (isSameDay(getNowCalendar(), cal)) {
            buffer.append(" ");
            buffer.append("今天");
        } else {
            buffer.append(" ");
            buffer.append(cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()));
        }
        return buffer.toString();
    }

    /**
     * 日期转换为字符串
     *
     * @param date 指定的日期
     * @return 字符串类型
     */
    public static String formatDateTime(Date date) {
        // Output uses the same slash pattern that isBefore, daysBetweenStrings and parseCalendar
        // read, so results can be fed back into them.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return sdf.format(date);
    }

    /**
     * 自定义格式，将日期转换为字符串
     *
     * @param date   指定的日期
     * @param format 自定义格式
     * @return 返回日期字符串
     */
    public static String format2(Date date, String format) {
        // An invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException, and this method does not catch it.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * 将指定格式yyyy-MM-dd HH:mm:ss的时间字符串转为 MM月dd日 HH:mm，解析失败时原样返回
     */
    public static String formatShortDateTime(String dateTimeString) {
        // Starts as the input, so a string that does not parse as yyyy-MM-dd HH:mm:ss comes back
        // unchanged.
        String result = dateTimeString;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(dateTimeString);
            SimpleDateFormat shortSdf = new SimpleDateFormat("MM月dd日 HH:mm");
            result = shortSdf.format(date);
        } catch (ParseException e) {
        }
        return result;
    }

    /**
     * 在指定的日期上，添加数天
     *
     * @param cal  日历 将要需要操作的日期
     * @param days 需要添加的天数
     */
    public static Calendar addDays(Calendar cal, int days) {
        // The day may be set out of range; a lenient Calendar rolls it over, e.g. Jan 30 + 5 gives
        // day 35, which resolves to Feb 4. The hour, minute, month and year helpers below use the
        // same pattern.
        int daytmp = cal.get(Calendar.DATE);
        daytmp += days;
        cal.set(Calendar.DATE, daytmp);
        return cal;
    }

    /**
     * 在指定的日期上，添加数小时
     */
    public static Calendar addHours(Calendar cal, int hours) {
        int daytmp = cal.get(Calendar.HOUR_OF_DAY);
        daytmp += hours;
        cal.set(Calendar.HOUR_OF_DAY, daytmp);
        return cal;
    }

    /**
     * 在指定的日期上，添加数分钟
     */
    public static Calendar addMinutes(Calendar cal, int minutes) {
        int daytmp = cal.get(Calendar.MINUTE);
        daytmp += minutes;
        cal.set(Calendar.MINUTE, daytmp);
        return cal;
    }

    /**
     * 在指定的日期上，添加数月
     *
     * @param cal 日历 将要需要操作的日期
     * @param mon 需要添加的月份
     */
    public static Calendar addMonths(Calendar cal, int mon) {
        // Because this uses set rather than add, the day of month is not clamped: Jan 31 + 1 month
        // becomes Feb 31, which resolves to Mar 3 in a non-leap year.
        int daytmp = cal.get(Calendar.MONTH);
        daytmp += mon;
        cal.set(Calendar.MONTH, daytmp);
        return cal;
    }

    /**
     * 在指定的日期上，添加数年
     *
     * @param cal 日历 将要需要操作的日期
     * @param y   需要添加的年
     */
    public static Calendar addYears(Calendar cal, int y) {
        int daytmp = cal.get(Calendar.YEAR);
        daytmp += y;
        cal.set(Calendar.YEAR, daytmp);
        return cal;
    }

    /**
     * 在指定的日期上，添加数个工作日（跳过周六、周日）
     *
     * @param cal  日历 将要需要操作的日期
     * @param days 需要添加的工作日数
     */
    public static Calendar addWorkdays(Calendar cal, int days) {
        // Moves forward one day at a time and counts only Monday to Friday, keeping the time of
        // day. For example, Friday + 1 passes Saturday and Sunday uncounted and stops on Monday.
        // If days is 0 or negative, the calendar is returned unchanged.
        int added = 0;
        while (added < days) {
            cal.add(Calendar.DATE, 1);
            int week = cal.get(Calendar.DAY_OF_WEEK);
            if (week != Calendar.SATURDAY && week != Calendar.SUNDAY) {
                added++;
            }
        }
        return cal;
    }

    public static Calendar getNowCalendar() {
        return Calendar.getInstance();
    }

    public static String getNowString() {
        return formatDateTime(new Date(System.currentTimeMillis()));
    }

    /**
     * 计算给定的两个日期之间相差天数
     *
     * @param start 日历1
     * @param end   日历2
     * @return 相差天数
     */
    public static int calendarDaysBetween(Calendar start, Calendar end) {
        // Counts midnights crossed rather than full 24-hour spans. Take 23:00 and 01:00 the next
        // day: they are 2 hours apart, so the truncated days are 0, but start has 1h left to
        // midnight against end's 23h, so the result is 1. For 01:00 to 23:00 on the same day, the
        // days are 0 and there is no bonus.
        long startMillis = start.getTimeInMillis();
        long endMills = end.getTimeInMillis();
        // 如果start距下一个凌晨的时间比end距下一个凌晨的时间短，差值+1
        boolean plus = getNextMidnightMillis(start) - startMillis < getNextMidnightMillis(end) - endMills;
        // 86,400,000 ms per day fits in an int, so the constant itself does not overflow.
        int daysDiff = (int) ((endMills - startMillis) / (1000 * 60 * 60 * 24));
        return daysDiff + (plus ? 1 : 0);
    }

    /**
     * 计算两个日期之间相差天数
     *
     * @param startDate 日期1
     * @param endDate   日期2
     * @return 相差天数
     */
    public static int daysBetweenStrings(String startDate, String endDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date date1 = null, date2 = null;
        try {
            date1 = dateFormat.parse(startDate);
            date2 = dateFormat.parse(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date1 != null && date2 != null) {
            long diff = date2.getTime() - date1.getTime();
            int days = (int) (diff / (1000 * 60 * 60 * 24));
            // Partial days round up, and an exact zero counts as one day. A zero span gives 1,
            // exactly 2 days gives 2, and 2 days plus 1 hour gives 3. A parse failure gives -1.
            if (diff % (1000 * 60 * 60 * 24) == 0) {
                return days == 0 ? days + 1 : days;
            } else {
                return days + 1;
            }
        }
        return -1;
    }

    public static Calendar getNextHourCalendar() {
        Calendar now = Calendar.getInstance();
        // Adds an hour to the current time; minutes and seconds stay as they are, so this is not
        // rounded to the top of the hour.
        addHours(now, 1);
        return now;
    }

    /**
     * Compares year and day-of-year, each read in its own calendar's time zone.
     */
    public static boolean isSameDay(Calendar calendar, Calendar calendar1) {
        if (calendar.get(Calendar.YEAR) == calendar1.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) == calendar1.get(Calendar.DAY_OF_YEAR))
            return true;
        return false;
    }


    /**
     * 输入int: min，返回xx小时xx分
     *
     * @param min 分钟
     * @return 1小时20分、1小时、30分
     */
    public static String formatDuration(int min) {
        // For example, 30 gives 30分, 120 gives 2小时 and 80 gives 1小时20分. A negative input stays in
        // this branch, e.g. -5分.
        if (min < 60) {
            return min + "分";
        }
        int hour = min / 60;
        min -= hour * 60;
        if (min <= 0) {
            return hour + "小时";
        }
        return hour + "小时" + min + "分";
    }

    /**
     * 输入指定格式 yyyy/MM/dd HH:mm:ss 的时间字符串，返回 Calendar
     *
     * @param dateTime 指定格式 yyyy/MM/dd HH:mm:ss 的时间字符串
     * @return Calendar
     */
    public static Calendar parseCalendar(String dateTime) {
        // The current-time calendar is only a carrier for the default zone and locale; setTime
        // replaces its time.
        Calendar calendar = getNowCalendar();
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date);
        return calendar;
    }

    /**
     * 输入指定格式 yyyy-MM-dd HH:mm:ss 的时间字符串，返回 millis
     *
     * @param dateTime 指定格式 yyyy-MM-dd HH:mm:ss 的时间字符串
     * @return millis
     */
    public static long parseMillis(String dateTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A string that fails to parse returns 0, the epoch, which callers cannot tell from a real
        // value.
        long millis = 0;
        try {
            millis = format.parse(dateTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * 获取calendar 的下一个凌晨时间
     *
     * @param cal 要获取时间的calendar
     * @return 下一个凌晨毫秒数
     */
    private static long getNextMidnightMillis(Calendar cal) {
        // Works on a clone so the caller's calendar is left unchanged. It truncates to 00:00 of
        // the same day and then moves one day ahead; an input exactly at midnight therefore counts
        // a full 24 hours to the next one.
        Calendar nextMidnight = (Calendar) cal.clone();
        nextMidnight.set(Calendar.HOUR_OF_DAY, 0);
        nextMidnight.set(Calendar.MINUTE, 0);
        nextMidnight.set(Calendar.SECOND, 0);
        nextMidnight.set(Calendar.MILLISECOND, 0);
        if (nextMidnight.getTimeInMillis() <= cal.getTimeInMillis()) {
            nextMidnight.add(Calendar.DAY_OF_YEAR, 1);
        }
        return nextMidnight.getTimeInMillis();
    }
}
