/*
 * Builds an OptionsPickerView with a given title and the app's title, button and center-text
 * colors. It preselects index 0 and passes only the first-column index of the user's choice to the
 * caller's listener. The picker comes back without any option data, which the caller still has to
 * supply.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.dialog;

import android.content.Context;
import android.view.View;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.android.ry_common.picker_view.OptionsPickerView;

public class PickerViewFactory {
    public static OptionsPickerView create(Context context, String title, OnPickerItemSelectedListener listener) {

        return new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options2, options3 and the view are ignored, so only single-column pickers are
                // fully reported.
                listener.onItemSelected(options1);
            }
        })
                .setSelectOptions(0)
                .setTitleText(title)
                .setTitleColor(context.getResources().getColor(R.color.ry_color_666666_ff))    /* 标题文字颜色*/
                .setSubmitColor(context.getResources().getColor(R.color.ry_main_highlight_color))            /*确定按钮文字颜色*/
                .setCancelColor(context.getResources().getColor(R.color.ry_color_666666_ff))            /*取消按钮文字颜色*/
                .setTextColorCenter(context.getResources().getColor(R.color.ry_main_highlight_color))    /* 中心文字颜色*/
                .build();
    }

    /**
     * The position is the zero-based index within the first column of options.
     */
    public interface OnPickerItemSelectedListener {
        void onItemSelected(int position);
    }
}
