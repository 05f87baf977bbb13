/*
 * Shows a two-level list in which supply-unit rows expand to show their cars. Each row's view type
 * comes from its node class and is routed to the provider registered with the same type.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.adapter.node.SupplyUnitNode;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.adapter.node.UnitCarNode;

import java.util.List;

public class ApplyCarAdapter extends BaseNodeAdapter {

    public ApplyCarAdapter() {
        super();
        // The unit provider is added as full-span, so in a grid each unit row takes the whole
        // width.
        addFullSpanNodeProvider(new SupplyUnitProvider());
        addNodeProvider(new CarDetailProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof SupplyUnitNode) {
            // Must equal SupplyUnitProvider.getItemViewType, just as the 1 below must equal
            // CarDetailProvider's.
            return 0;
        } else if (node instanceof UnitCarNode) {
            return 1;
        }
        // Any other node class gets -1, which neither registered provider returns.
        return -1;
    }

}
