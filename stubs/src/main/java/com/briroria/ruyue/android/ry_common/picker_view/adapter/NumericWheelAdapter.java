// Stand-in for the ry_common copy of Bigkoo Android-PickerView 3.x (not served by Maven Central).
package com.briroria.ruyue.android.ry_common.picker_view.adapter;

/**
 * Wheel items minValue..maxValue, both included.
 */
public class NumericWheelAdapter implements WheelAdapter<Integer> {

    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public Integer getItem(int index) {
        return minValue + index;
    }
}
