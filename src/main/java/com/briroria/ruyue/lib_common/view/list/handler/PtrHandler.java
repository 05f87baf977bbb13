package com.briroria.ruyue.lib_common.view.list.handler;

import com.briroria.ruyue.lib_common.view.list.base.BasePtrFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Refresh handler for {@link BasePtrFrameLayout}. Whether a pull may start is decided as in
 * {@link PtrDefaultHandler} (the content cannot scroll further up); subclasses only load the data.
 */
public abstract class PtrHandler extends PtrDefaultHandler {

    @Override
    public final void onRefreshBegin(PtrFrameLayout frame) {
        onRefresh((BasePtrFrameLayout) frame);
    }

    /**
     * Called when a refresh starts; the caller ends it with {@code refreshComplete()}.
     */
    public abstract void onRefresh(BasePtrFrameLayout frame);
}
