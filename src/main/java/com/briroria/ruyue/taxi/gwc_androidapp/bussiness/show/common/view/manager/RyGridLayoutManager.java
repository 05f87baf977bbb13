package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager used by the app's lists.
 */
public class RyGridLayoutManager extends GridLayoutManager {

    public RyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
