/*
 * Fills the four view fields of a ChooseAvailableCarView from an inflated layout by resource id.
 * The target's fields are package-private so this class can assign them directly.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.BaseRecyclerView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.RyPtrFrameLayout;

public class ChooseAvailableCarView_ViewBinding implements Unbinder {
    @UiThread
    public ChooseAvailableCarView_ViewBinding(ChooseAvailableCarView target, View source) {
        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout change fails at bind time rather than later with a null field.
        target.mRyEdtInput = Utils.findRequiredViewAsType(source, R.id.ry_edt_input, "field 'mRyEdtInput'", EditText.class);
        target.mRyRvList = Utils.findRequiredViewAsType(source, R.id.ry_rv_list, "field 'mRyRvList'", BaseRecyclerView.class);
        target.mRyPtrFrame = Utils.findRequiredViewAsType(source, R.id.ry_ptr_frame, "field 'mRyPtrFrame'", RyPtrFrameLayout.class);
        target.mRyBtnViewAll = Utils.findRequiredViewAsType(source, R.id.ry_btn_view_all, "field 'mRyBtnViewAll'", Button.class);
    }

    @Override
    public void unbind() {
        // No references are held by this binding.
    }
}
