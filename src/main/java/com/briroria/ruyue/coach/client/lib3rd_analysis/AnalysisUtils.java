/*
 * Forwards page visits and custom events to Baidu mobile statistics through StatService, using one
 * enum instance. init stores the settings, then configures and starts StatService. Every later
 * method first checks that settings were stored and otherwise does nothing, so reports made before
 * init are dropped, not queued. Activity visits map to StatService onResume and onPause. Fragment
 * visits are reported as a page start and a page end, named by the fragment's class.
 */
package com.briroria.ruyue.coach.client.lib3rd_analysis;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.baidu.mobstat.StatService;
import com.briroria.ruyue.coach.client.lib3rd_analysis.bean.AnalysisMsg;

/**
 * Baidu mobile statistics behind IAnalysis. Until init has run (the user has not yet accepted the
 * privacy terms) every call is ignored.
 */
public enum AnalysisUtils implements IAnalysis {

    INSTANCE;

    /**
     * Null until init runs; every reporting method uses it only as the "initialised" flag.
     */
    private AnalysisMsg mMsg;

    @Override
    public void init(AnalysisMsg msg) {
        mMsg = msg;
        StatService.setDebugOn(msg.isDev());
        StatService.setAppKey(msg.getAppKey());
        StatService.setAppChannel(msg.getApp(), msg.getChannelName(), true);
        // closeTrace is called only when auto-trace is off; when it is on, trace is left
        // untouched.
        if (!msg.isBaiduAutoTrace()) {
            StatService.closeTrace();
        }
        // start comes last, after the key, channel and trace settings are in place.
        StatService.start(msg.getApp());
    }

    @Override
    public void onResume(Activity activity) {
        if (mMsg != null) {
            StatService.onResume(activity);
        }
    }

    @Override
    public void onPause(Activity activity) {
        if (mMsg != null) {
            StatService.onPause(activity);
        }
    }

    @Override
    public void onResume(Fragment fragment) {
        if (mMsg != null) {
            // The page name is the fragment's simple class name, so two fragments of the same
            // class count as one page. requireContext throws if the fragment is not attached.
            StatService.onPageStart(fragment.requireContext(), fragment.getClass().getSimpleName());
        }
    }

    @Override
    public void onPause(Fragment fragment) {
        if (mMsg != null) {
            StatService.onPageEnd(fragment.requireContext(), fragment.getClass().getSimpleName());
        }
    }

    @Override
    public void onEvent(Context context, String eventId, String label) {
        if (mMsg != null) {
            StatService.onEvent(context, eventId, label);
        }
    }

    @Override
    public void onEventDuration(Context context, String eventId, String label, int duration) {
        if (mMsg != null) {
            StatService.onEventDuration(context, eventId, label, duration);
        }
    }
}
