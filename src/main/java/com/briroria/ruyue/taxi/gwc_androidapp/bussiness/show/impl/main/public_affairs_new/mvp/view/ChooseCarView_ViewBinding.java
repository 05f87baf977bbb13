/*
 * Finds ChooseCarView's car list, its refresh frame and its five filter and sort labels by id in
 * the inflated layout and assigns them to the view's fields. Each lookup uses
 * findRequiredViewAsType, which throws an error naming the field if the id is missing or the view
 * has a different type. A layout that drops one of these ids therefore fails at bind time, not
 * later inside the view.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.mvp.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.BaseRecyclerView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.RyPtrFrameLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView_ViewBinding;

public class ChooseCarView_ViewBinding extends TitleView_ViewBinding {
    @UiThread
    public ChooseCarView_ViewBinding(ChooseCarView target, View source) {
        // The parent binding runs first, so the inherited fields are set before these seven.
        super(target, source);
        target.mRyRvList = Utils.findRequiredViewAsType(source, R.id.ry_rv_list, "field 'mRyRvList'", BaseRecyclerView.class);
        target.mRyPtrFrame = Utils.findRequiredViewAsType(source, R.id.ry_ptr_frame, "field 'mRyPtrFrame'", RyPtrFrameLayout.class);
        target.mRySocialTvLeaseChannel = Utils.findRequiredViewAsType(source, R.id.ry_social_tv_lease_channel, "field 'mRySocialTvLeaseChannel'", TextView.class);
        target.mRySocialTvLeaseMethod = Utils.findRequiredViewAsType(source, R.id.ry_social_tv_lease_method, "field 'mRySocialTvLeaseMethod'", TextView.class);
        target.mRySocialTvGearbox = Utils.findRequiredViewAsType(source, R.id.ry_social_tv_gearbox, "field 'mRySocialTvGearbox'", TextView.class);
        target.mRySocialTvChooseTaxiType = Utils.findRequiredViewAsType(source, R.id.ry_social_tv_choose_taxi_type, "field 'mRySocialTvChooseTaxiType'", TextView.class);
        target.mRySocialTvPriceSort = Utils.findRequiredViewAsType(source, R.id.ry_social_tv_price_sort, "field 'mRySocialTvPriceSort'", TextView.class);
    }
}
