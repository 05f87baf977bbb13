/*
 * Expandable parent node that pairs a SupplyCarUnit with its car child nodes and a selected flag.
 * Equality and hashing depend on the unit alone.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.adapter.node;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.bean.SupplyCarUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 供应单位实体
 */

public class SupplyUnitNode extends BaseExpandNode {

    /**
     * Never null, and returned as is by getChildNode, so changes made through that getter alter
     * this node's children.
     */
    private List<BaseNode> childNodes = new ArrayList<>();
    private SupplyCarUnit supplyCarUnit;
    private boolean selected;

    public SupplyUnitNode(SupplyCarUnit supplyCarUnit, List<BaseNode> childNodes) {
        super();
        this.supplyCarUnit = supplyCarUnit;
        // Elements are copied, so later changes to the caller's list do not reach this node; input
        // that NullPointUtils.isEmpty rejects leaves no children.
        if (!NullPointUtils.isEmpty(childNodes)) {
            this.childNodes.addAll(childNodes);
        }
    }

    public boolean getSelected() {
        return selected;
    }

    public SupplyCarUnit getSupplyCarUnit() {
        return supplyCarUnit;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SupplyUnitNode.class != o.getClass()) return false;
        SupplyUnitNode that = (SupplyUnitNode) o;
        // Selected state and children are ignored, so two nodes for the same unit are equal
        // whatever their state; the exact class check makes subclasses unequal.
        return this.supplyCarUnit != null ? this.supplyCarUnit.equals(that.supplyCarUnit) : that.supplyCarUnit == null;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return this.childNodes;
    }

    @Override
    public int hashCode() {
        // Kept in step with equals by hashing only the unit, with 0 when it is null.
        return this.supplyCarUnit != null ? this.supplyCarUnit.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "SupplyCarUnitBaseNode{" +
                "mIsSelect=" + selected +
                ", mSupplyCarUnit=" + supplyCarUnit +
                ", mChildNode=" + childNodes +
                '}';
    }

}
