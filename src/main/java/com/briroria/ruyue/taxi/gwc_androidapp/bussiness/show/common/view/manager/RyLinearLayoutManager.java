/*
 * Linear layout manager with no behaviour of its own; both constructors pass their arguments
 * straight to LinearLayoutManager, the one-argument form giving its vertical, non-reversed
 * default.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager used by the app's lists.
 */
public class RyLinearLayoutManager extends LinearLayoutManager {

    public RyLinearLayoutManager(Context context) {
        super(context);
    }

    public RyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
