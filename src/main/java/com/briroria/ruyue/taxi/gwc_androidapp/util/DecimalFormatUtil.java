package com.briroria.ruyue.taxi.gwc_androidapp.util;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.util.TypedValue;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Small helpers: number and server-time formatting, dp/sp conversion, phone checks and a few
 * system intents.
 */
public class DecimalFormatUtil {

    /**
     * Mainland mobile numbers: 11 digits starting with 1.
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile("^1\\d{10}$");

    /**
     * Rounds half up to two decimals, e.g. 12.345 km gives 12.35.
     */
    public static float format(float value) {
        return new BigDecimal(Float.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * A price text with two decimals, rounded half up ("12.5" gives "12.50"). Empty text stays
     * empty.
     */
    public static String keepTwoDecimal2string(String value) {
        if (value.isEmpty()) {
            return value;
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * A server time ("yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-ddTHH:mm:ss", with or
     * without milliseconds) as yyyy-MM-dd HH:mm:ss. Text that does not parse is returned as it is.
     */
    public static String formatDate(String time) {
        return formatServerTime(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Like formatDate, without the seconds: yyyy-MM-dd HH:mm.
     */
    public static String formatTime(String time) {
        return formatServerTime(time, "yyyy-MM-dd HH:mm");
    }

    private static String formatServerTime(String time, String pattern) {
        if (time == null) {
            return null;
        }
        // Drops the milliseconds and unifies the separators before parsing.
        String normalized = time.trim().replace('T', ' ').replace('/', '-');
        int dot = normalized.indexOf('.');
        if (dot > 0) {
            normalized = normalized.substring(0, dot);
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(normalized);
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    public static boolean isPhoneNumber(String phone) {
        return PHONE_PATTERN.matcher(phone).matches();
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Hands the file address to the system (browser or download manager).
     */
    public static void download(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int spToPx(Context context, float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()));
    }
}
