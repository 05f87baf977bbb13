/*
 * Leaf node holding one UnitCar and a selected flag, used for the car rows under a supply unit.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.adapter.node;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.bean.UnitCar;

import java.util.List;

/**
 * @Description: 供应车辆实体，节点实体类
 */

public class UnitCarNode extends BaseNode {

    private UnitCar unitCar;
    /**
     * False until setSelected is called; CarDetailProvider reads it to pick the row's icon.
     */
    private boolean selected;

    public UnitCarNode(UnitCar unitCar) {
        this.unitCar = unitCar;
    }

    public boolean getSelected() {
        return selected;
    }

    public UnitCar getUnitCar() {
        return unitCar;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || UnitCarNode.class != o.getClass()) return false;
        UnitCarNode that = (UnitCarNode) o;
        // Equality rests on the car alone and ignores the selected flag, so a lookup such as
        // indexOf finds the node whatever its selection.
        return unitCar != null ? unitCar.equals(that.unitCar) : that.unitCar == null;
    }

    @Override
    public int hashCode() {
        // Hashing follows equals: the car's hash, or 0 when the car is null.
        return unitCar != null ? unitCar.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "UnitCarSecondNode{" +
                "mIsSelect=" + selected +
                ", mUnitCar=" + unitCar +
                '}';
    }

    /**
     * @return 车辆无下一级子节点
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
