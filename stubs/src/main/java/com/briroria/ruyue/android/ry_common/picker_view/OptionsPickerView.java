// Stand-in for the ry_common copy of Bigkoo Android-PickerView 3.x (not served by Maven Central):
// a one-column option picker.
package com.briroria.ruyue.android.ry_common.picker_view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.briroria.ruyue.android.ry_common.picker_view.adapter.ArrayWheelAdapter;
import com.briroria.ruyue.android.ry_common.picker_view.lib.WheelView;

import java.util.List;

/**
 * Bottom dialog with one wheel of options; "确定" reports the chosen index.
 */
public class OptionsPickerView<T> {

    private final PickerDialog dialog;
    private final WheelView wheel;
    private final int selectOption;

    private OptionsPickerView(Builder builder) {
        final OnOptionsSelectListener listener = builder.listener;
        selectOption = builder.selectOption;
        wheel = new WheelView(builder.context);
        wheel.setTextColorCenter(builder.textColorCenter);
        dialog = new PickerDialog(builder.context, builder.titleText, builder.titleColor,
                builder.submitColor, builder.cancelColor, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, v);
            }
        });
        dialog.addWheel(wheel);
    }

    /**
     * Sets the options and selects the builder's start option.
     */
    public void setPicker(List<T> options) {
        // Only one list is taken. Bigkoo PickerView also takes second and third lists for linked
        // wheels, which this one-wheel stub cannot show.
        wheel.setAdapter(new ArrayWheelAdapter<>(options));
        wheel.setCurrentItem(selectOption < options.size() ? selectOption : 0);
    }

    public void show() {
        dialog.show();
    }

    public interface OnOptionsSelectListener {
        /**
         * @param options1 index chosen in the wheel; options2 and options3 are always 0 (one column)
         */
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int selectOption;
        private String titleText;
        private int titleColor = Color.BLACK;
        private int submitColor = Color.BLUE;
        private int cancelColor = Color.BLUE;
        private int textColorCenter = 0xFF2A2A2A;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSelectOptions(int option) {
            this.selectOption = option;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            this.textColorCenter = color;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
