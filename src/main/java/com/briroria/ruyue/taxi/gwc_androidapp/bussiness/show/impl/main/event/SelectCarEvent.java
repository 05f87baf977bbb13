/*
 * Wraps one UnitCarNode so a chosen car node can be passed on as a single BaseEntity; the
 * constructor sets it and the setter can replace it.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.adapter.node.UnitCarNode;

public class SelectCarEvent extends BaseEntity {
    private UnitCarNode mUnitCar;

    public SelectCarEvent(UnitCarNode unitCar) {
        this.mUnitCar = unitCar;
    }

    public UnitCarNode getUnitCar() {
        return mUnitCar;
    }

    public void setUnitCar(UnitCarNode unitCar) {
        this.mUnitCar = unitCar;
    }

    @Override
    public String toString() {
        // A null node prints as null rather than throwing, since string concatenation handles it.
        return "SelectCarEvent{" +
                "mUnitCar=" + mUnitCar +
                '}';
    }
}
