/*
 * Assigns DelayedReturnView's four widgets from the inflated layout with ButterKnife, after the
 * superclass binding handles the title-bar parts. The field names here must match the @BindView
 * fields in DelayedReturnView, since they are written directly.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.flow_layout.TagFlowLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView_ViewBinding;

public class DelayedReturnView_ViewBinding extends TitleView_ViewBinding{

    @UiThread
    public DelayedReturnView_ViewBinding (DelayedReturnView target, View source) {
        // The TitleView fields are bound first, then the four form widgets.
        super(target, source);

        // Each lookup fails, naming the quoted field, if the id is absent or the view has a
        // different class; the flow layout must be a TagFlowLayout.
        target.mRyTvSelectTime = Utils.findRequiredViewAsType(source, R.id.ry_tv_select_time, "field 'mRyTvSelectTime'", TextView.class);
        target.mRyFlReason = Utils.findRequiredViewAsType(source, R.id.ry_fl_reason, "field 'mRyFlReason'", TagFlowLayout.class);
        target.mRyEdtReasonsContent = Utils.findRequiredViewAsType(source, R.id.ry_edt_reasons_content, "field 'mRyEdtReasonsContent'", EditText.class);
        target.mRyBtnCommit = Utils.findRequiredViewAsType(source, R.id.ry_btn_commit, "field 'mRyBtnCommit'", Button.class);
    }

}
