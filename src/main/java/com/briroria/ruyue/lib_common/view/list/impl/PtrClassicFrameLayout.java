/*
 * A pull-to-refresh container that installs a classic header during construction and forwards
 * last-update-time settings to it. The header is set as the header view and registered as a UI
 * handler, so it both occupies the header slot and receives the pull and refresh callbacks.
 */
package com.briroria.ruyue.lib_common.view.list.impl;

import android.content.Context;
import android.util.AttributeSet;

import com.briroria.ruyue.lib_common.view.list.base.BasePtrFrameLayout;
import com.briroria.ruyue.lib_common.view.list.header.RyPtrClassicDefaultHeader;

public class PtrClassicFrameLayout extends BasePtrFrameLayout {

    private RyPtrClassicDefaultHeader header;

    public PtrClassicFrameLayout(Context context) {
        this(context, null);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initHeader(context);
    }

    /**
     * 初始化Header
     */
    private void initHeader(Context context) {
        header = new RyPtrClassicDefaultHeader(getContext());
        setHeaderView(header);
        addPtrUIHandler(header);
        // Defaults the last-update-time relate object to the constructing context. Callers can
        // replace it later through setLastUpdateTimeRelateObject.
        setLastUpdateTimeRelateObject(context);
    }

    public RyPtrClassicDefaultHeader getHeader() {
        return header;
    }

    public void setLastUpdateTimeKey(String key) {
        if (header != null) {
            header.setLastUpdateTimeKey(key);
        }
    }

    public void setLastUpdateTimeRelateObject(Object object) {
        if (header != null) {
            header.setLastUpdateTimeRelateObject(object);
        }
    }

}
