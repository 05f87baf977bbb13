/*
 * Finds the five views of PassengerView by id in the source view and writes them straight into its
 * package-visible fields. findRequiredViewAsType throws if an id is missing or the view has
 * another type, and the quoted field name is used in that error message. unbind clears nothing, so
 * the fields keep their views.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.fragment.mvp.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.BaseRecyclerView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.RyPtrFrameLayout;

public class PassengerView_ViewBinding implements Unbinder {

    @UiThread
    public PassengerView_ViewBinding(PassengerView target, View source) {
        target.mRyRvTab = Utils.findRequiredViewAsType(source, R.id.ry_rv_tab, "field 'mRyRvTab'", RecyclerView.class);
        target.mRyTvStartAddress = Utils.findRequiredViewAsType(source, R.id.ry_tv_start_address, "field 'mRyTvStartAddress'", TextView.class);
        target.mRyTvEndAddress = Utils.findRequiredViewAsType(source, R.id.ry_tv_end_address, "field 'mRyTvEndAddress'", TextView.class);
        target.mRyRvList = Utils.findRequiredViewAsType(source, R.id.ry_rv_list, "field 'mRyRvList'", BaseRecyclerView.class);
        target.mRyPtrFrame = Utils.findRequiredViewAsType(source, R.id.ry_ptr_frame, "field 'mRyPtrFrame'", RyPtrFrameLayout.class);
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
