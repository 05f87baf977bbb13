/*
 * Wraps one SupplyCarUnit bean in a BaseEntity. The constructor sets it, the setter replaces it
 * and the getter returns the same reference, with no copying or validation.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.bean.SupplyCarUnit;

public class SelectSupplyContractsEvent extends BaseEntity {
    private SupplyCarUnit mSupplyCarUnit;

    public SelectSupplyContractsEvent(SupplyCarUnit supplyCarUnit) {
        this.mSupplyCarUnit = supplyCarUnit;
    }

    public SupplyCarUnit getSupplyCarUnit() {
        return mSupplyCarUnit;
    }

    public void setSupplyCarUnit(SupplyCarUnit supplyCarUnit) {
        mSupplyCarUnit = supplyCarUnit;
    }

    @Override
    public String toString() {
        // Relies on the unit's own toString for the field text, so this output follows that class.
        return "SelectSupplyContractsEvent{" +
                "mSupplyCarUnit=" + mSupplyCarUnit +
                '}';
    }
}
