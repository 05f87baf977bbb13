/*
 * Wraps one SupplyUnitNode adapter node, unlike the SupplyCarUnit bean carried by
 * SelectSupplyContractsEvent, though its field and accessors use the same names as that class.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.adapter.node.SupplyUnitNode;

public class SelectSupplyEvent extends BaseEntity {
    /**
     * Stored exactly as passed, so a null given to the constructor or setter is returned by the
     * getter as is.
     */
    private SupplyUnitNode mSupplyCarUnit;

    public SelectSupplyEvent(SupplyUnitNode supplyCarUnit) {
        this.mSupplyCarUnit = supplyCarUnit;
    }

    public SupplyUnitNode getSupplyCarUnit() {
        return mSupplyCarUnit;
    }

    public void setSupplyCarUnit(SupplyUnitNode supplyCarUnit) {
        mSupplyCarUnit = supplyCarUnit;
    }

    @Override
    public String toString() {
        return "SelectSupplyContractsEvent{" +
                "mSupplyCarUnit=" + mSupplyCarUnit +
                '}';
    }
}
