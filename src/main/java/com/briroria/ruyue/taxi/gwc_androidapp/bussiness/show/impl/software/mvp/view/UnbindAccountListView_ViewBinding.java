/*
 * Binds the list and the unbind button of UnbindAccountListView by id, after the base TitleView
 * binding has run.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.mvp.view;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView_ViewBinding;

public class UnbindAccountListView_ViewBinding extends TitleView_ViewBinding {

    @UiThread
    public UnbindAccountListView_ViewBinding(UnbindAccountListView target, View source) {
        // Base bindings come first. Each lookup after it throws if its id is missing or the view
        // type differs, naming the field in the message.
        super(target, source);

        target.mRyRvList = Utils.findRequiredViewAsType(source, R.id.ry_rv_list, "field 'mRyRvList'", RecyclerView.class);
        target.mRyBtnUnbind = Utils.findRequiredViewAsType(source, R.id.ry_btn_unbind, "field 'mRyBtnUnbind'", Button.class);
    }

}
