// Stand-in for com.warkiz.widget.SeekParams (IndicatorSeekBar 2.x is not served by Maven
// Central). What OnSeekChangeListener.onSeeking reports.
package com.warkiz.widget;

public class SeekParams {

    /** Index of the tick nearest to the thumb, 0 for the first tick. */
    public int thumbPosition;
}
