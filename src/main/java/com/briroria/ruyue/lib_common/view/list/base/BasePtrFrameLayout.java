package com.briroria.ruyue.lib_common.view.list.base;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Base of the app's pull-to-refresh layouts; subclasses add the header.
 * Refresh callbacks are set with {@link #setPtrHandler} and a
 * {@link com.briroria.ruyue.lib_common.view.list.handler.PtrHandler}.
 */
public class BasePtrFrameLayout extends PtrFrameLayout {

    public BasePtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
