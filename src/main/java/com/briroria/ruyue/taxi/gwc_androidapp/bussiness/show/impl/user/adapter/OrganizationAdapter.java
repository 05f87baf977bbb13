/*
 * Lists organizations, each with its name and its remaining credit line.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.adapter;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.QueryGroupBalanceResponse;

import java.util.ArrayList;

@SuppressWarnings("all")
public class OrganizationAdapter  extends RyBaseAdapter<QueryGroupBalanceResponse, BaseViewHolder> {

    /**
     * Kept so that convert can format string resources.
     */
    private Context context;

    public OrganizationAdapter(Context context, ArrayList<QueryGroupBalanceResponse> queryGroupBalanceDatas) {
        super(R.layout.ry_item_organization, queryGroupBalanceDatas);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryGroupBalanceResponse queryGroupBalanceResponse) {
        helper.setText(R.id.ry_tv_organization_name, queryGroupBalanceResponse.getGroupName());
        // The remaining credit is passed as the format argument of the ry_tv_cost string, so the
        // text shown depends on that resource's pattern.
        helper.setText(R.id.ry_tv_usable_credit, context.getString(R.string.ry_tv_cost, queryGroupBalanceResponse.getCreditLineLeft()));
    }

}
