package com.briroria.ruyue.lib_common.view.list.header;

import android.content.Context;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;

/**
 * Classic header (arrow, status text and last update time) of PtrClassicFrameLayout.
 */
public class RyPtrClassicDefaultHeader extends PtrClassicDefaultHeader {

    public RyPtrClassicDefaultHeader(Context context) {
        super(context);
    }
}
