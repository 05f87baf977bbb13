// Stand-in for the ry_common copy of Bigkoo Android-AlertView (not served by Maven Central): item click callback.
package com.briroria.ruyue.android.ry_common.alert_view;

/**
 * Called when a button of an {@link AlertView} is tapped.
 */
public interface OnItemClickListener {

    /**
     * @param o        the AlertView that was tapped
     * @param position -1 for the cancel button, otherwise the index in the "others" texts
     */
    void onItemClick(Object o, int position);
}
