/*
 * Binds the three views that ApplyCarView declares with @BindView, looking each one up by id in
 * the inflated layout after the parent binding has handled the title bar views.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.mvp.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView_ViewBinding;

public class ApplyCarView_ViewBinding extends TitleView_ViewBinding {

    @UiThread
    public ApplyCarView_ViewBinding(ApplyCarView target, View source) {
        super(target, source);
        // Each lookup throws an exception naming the field if the id is missing or the view has a
        // different type.
        target.mRyTvSelectedCount = Utils.findRequiredViewAsType(source, R.id.ry_tv_selected_count, "field 'mRyTvSelectedCount'", TextView.class);
        target.mRyCbSendDriver = Utils.findRequiredViewAsType(source, R.id.ry_cb_send_driver, "field 'mRyCbSendDriver'", CheckBox.class);
        target.mRyRvList = Utils.findRequiredViewAsType(source, R.id.ry_rv_list, "field 'mRyRvList'", RecyclerView.class);
    }

}
