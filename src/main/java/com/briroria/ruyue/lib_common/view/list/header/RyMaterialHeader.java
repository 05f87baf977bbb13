/*
 * Adds nothing to MaterialHeader; with only a Context constructor it is created in code, not
 * inflated from XML.
 */
package com.briroria.ruyue.lib_common.view.list.header;

import android.content.Context;

import in.srain.cube.views.ptr.header.MaterialHeader;

/**
 * Material-style spinning header of PtrMaterialFrameLayout.
 */
public class RyMaterialHeader extends MaterialHeader {

    public RyMaterialHeader(Context context) {
        super(context);
    }
}
