/*
 * A pull-to-refresh container that builds a material-style header in its constructor. It sizes the
 * header to full width and wrap-content height, pads it, links it back to this layout, and
 * registers it as both the header view and a UI handler.
 */
package com.briroria.ruyue.lib_common.view.list.impl;

import android.content.Context;
import android.util.AttributeSet;

import com.briroria.ruyue.lib_common.view.list.base.BasePtrFrameLayout;
import com.briroria.ruyue.lib_common.view.list.header.RyMaterialHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

public class PtrMaterialFrameLayout extends BasePtrFrameLayout {

    private RyMaterialHeader header;

    public PtrMaterialFrameLayout(Context context) {
        this(context, null);
    }

    public PtrMaterialFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrMaterialFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        header = new RyMaterialHeader(getContext());
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT constants, giving a full-width header as
        // tall as its content plus the padding set below.
        final PtrFrameLayout.LayoutParams lp = new PtrFrameLayout.LayoutParams(-1, -2);
        header.setLayoutParams(lp);
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, PtrLocalDisplay.dp2px(10));
        header.setPtrFrameLayout(this);
        setHeaderView(header);
        addPtrUIHandler(header);
    }
}
