package com.briroria.ruyue.coach.client.lib3rd_analysis;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.briroria.ruyue.coach.client.lib3rd_analysis.bean.AnalysisMsg;

/**
 * Statistics service: page visits and custom events.
 */
public interface IAnalysis {

    void init(AnalysisMsg msg);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onResume(Fragment fragment);

    void onPause(Fragment fragment);

    /**
     * Counts one occurrence of event id with the given label.
     */
    void onEvent(Context context, String eventId, String label);

    /**
     * Records an event that lasted duration milliseconds.
     */
    void onEventDuration(Context context, String eventId, String label, int duration);
}
