/*
 * Draws the header row for one supply unit and wires three taps. A tap on the whole row expands or
 * collapses the unit's car list in the adapter. The phone icon posts an event carrying the unit,
 * and the select icon posts an event carrying the node. The expand and select icons are drawn from
 * the node's state at bind time.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.adapter;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.SelectSupplyContractsEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.SelectSupplyEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.adapter.node.SupplyUnitNode;

import org.greenrobot.eventbus.EventBus;

import app.ui.click.SingleClickListener;

/**
 * @Description: 供应单位适配器
 */

public class SupplyUnitProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // Must match the 0 that ApplyCarAdapter.getItemType returns for SupplyUnitNode.
        return 0;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        SupplyUnitNode supplyNode = (SupplyUnitNode) baseNode;
        baseViewHolder.setText(R.id.ry_tv_unit_name, supplyNode.getSupplyCarUnit().getUnitName())
                .setImageResource(R.id.ry_iv_expand_status, supplyNode.isExpanded() ? R.drawable.ry_ic_apply_car_expanded : R.drawable.ry_ic_apply_car_unexpanded);
        baseViewHolder.setImageResource(R.id.ry_iv_select, supplyNode.getSelected() ? R.drawable.ry_ic_apply_car_selected : R.drawable.ry_ic_apply_car_unselected);
        // Listeners are set again on each bind, replacing those of a recycled view, so a tap
        // always reports the node currently shown.
        baseViewHolder.getView(R.id.ry_iv_phone).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                SelectSupplyContractsEvent event = new SelectSupplyContractsEvent(supplyNode.getSupplyCarUnit());
                EventBus.getDefault().post(event);
            }
        });
        baseViewHolder.getView(R.id.ry_iv_select).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The event carries the node itself, whose selected flag can be changed through
                // setSelected, while the phone event above carries only the SupplyCarUnit.
                SelectSupplyEvent supplyUnitSelectEvent = new SelectSupplyEvent(supplyNode);
                EventBus.getDefault().post(supplyUnitSelectEvent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.ry_main_item_apply_car_unit;
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Uses the adapter position passed in, so the node's children are inserted or removed
        // directly after this row.
        getAdapter().expandOrCollapse(position);
    }
}
