// Stand-in for the ry_common copy of Bigkoo Android-PickerView 3.x (not served by Maven Central).
package com.briroria.ruyue.android.ry_common.picker_view.listener;

/**
 * Called when the user turns a wheel to a new item.
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
