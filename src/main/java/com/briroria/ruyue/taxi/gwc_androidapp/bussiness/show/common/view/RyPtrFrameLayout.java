/*
 * Pull-to-refresh frame layout that applies the same defaults whichever constructor is used, since
 * the shorter constructors chain to the three-argument one.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.briroria.ruyue.lib_common.view.list.impl.PtrClassicFrameLayout;

public class RyPtrFrameLayout extends PtrClassicFrameLayout {
    public RyPtrFrameLayout(Context context) {
        this(context, null);
    }

    public RyPtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public RyPtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        applyDefaults();
    }

    private void applyDefaults(){
        setPinContent(false);
        setResistance(1.7f);
        setRatioOfHeaderHeightToRefresh(1.2f);
        setDurationToClose(200);
        setDurationToCloseHeader(1000);
        setPullToRefresh(false);
        setKeepHeaderWhenRefresh(true);
    }

    /**
     * 延迟刷新
     */
    public void autoRefreshDelayed() {
        // Posting defers autoRefresh to the view's message queue, so it runs after the caller's
        // current work, such as a pending layout, instead of inside it.
        post(new Runnable() {
            @Override
            public void run() {
                autoRefresh(true);
            }
        });
    }

}
