/*
 * Binds the five views that BindingAccountListView declares with @BindView, looking each one up by
 * id in the inflated source view.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.mvp.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.RyPtrFrameLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView_ViewBinding;

public class BindingAccountListView_ViewBinding extends TitleView_ViewBinding {

    @UiThread
    public BindingAccountListView_ViewBinding(BindingAccountListView target, View source) {
        // The base binding runs first, so TitleView's bindings are applied before this page's own.
        // Each lookup throws if its id is absent or the view has another type, and the quoted
        // field name appears in that error. The page dereferences these fields without null
        // checks.
        super(target, source);

        target.mRyRvList = Utils.findRequiredViewAsType(source, R.id.ry_rv_list, "field 'mRyRvList'", RecyclerView.class);
        target.mRyPtrFrame = Utils.findRequiredViewAsType(source, R.id.ry_ptr_frame, "field 'mRyPtrFrame'", RyPtrFrameLayout.class);
        target.mRyLlUnbindAccount = Utils.findRequiredViewAsType(source, R.id.ry_ll_unbind_account, "field 'mRyLlUnbindAccount'", LinearLayout.class);
        target.mRyTvUnbindAccount = Utils.findRequiredViewAsType(source, R.id.ry_tv_unbind_account, "field 'mRyTvUnbindAccount'", TextView.class);
        target.mRyTvPrompt = Utils.findRequiredViewAsType(source, R.id.ry_tv_prompt, "field 'mRyTvPrompt'", TextView.class);
    }

}
