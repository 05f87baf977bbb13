// Stand-in for com.warkiz.widget.OnSeekChangeListener (IndicatorSeekBar 2.x is not served by
// Maven Central). Callbacks of IndicatorSeekBar.
package com.warkiz.widget;

public interface OnSeekChangeListener {

    /** The progress changed, by the user or by code. */
    void onSeeking(SeekParams seekParams);

    /** The user put a finger on the thumb. */
    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    /** The user lifted the finger. */
    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
