// Stand-in for the ry_common copy of Bigkoo Android-PickerView 3.x (not served by Maven Central): wheel data.
package com.briroria.ruyue.android.ry_common.picker_view.adapter;

/**
 * Items shown by a {@link com.briroria.ruyue.android.ry_common.picker_view.lib.WheelView}.
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
