package com.briroria.ruyue.taxi.gwc_androidapp.common.util.text;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

/**
 * Formats notice text for display.
 */
public class NoticeTextUtils {

    /**
     * @return the text with each document title in 《》 shown in bold; empty for null text
     */
    public static CharSequence format(Context context, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        int start = builder.toString().indexOf('《');
        while (start >= 0) {
            int end = builder.toString().indexOf('》', start);
            if (end < 0) {
                break;
            }
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = builder.toString().indexOf('《', end);
        }
        return builder;
    }
}
