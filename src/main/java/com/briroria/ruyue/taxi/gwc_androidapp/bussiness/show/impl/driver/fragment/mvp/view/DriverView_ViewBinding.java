/*
 * Connects DriverView's two list fields to their views in the inflated layout. unbind leaves both
 * fields set.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.mvp.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.BaseRecyclerView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.RyPtrFrameLayout;

public class DriverView_ViewBinding implements Unbinder {
    @UiThread
    public DriverView_ViewBinding(DriverView target, View source) {
        // findRequiredViewAsType throws if the id is missing or has another type. The target
        // fields must stay non-private so that this class can assign them.
        target.mRyRvList = Utils.findRequiredViewAsType(source, R.id.ry_rv_list, "field 'mRyRvList'", BaseRecyclerView.class);
        target.mRyPtrFrame = Utils.findRequiredViewAsType(source, R.id.ry_ptr_frame, "field 'mRyPtrFrame'", RyPtrFrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
