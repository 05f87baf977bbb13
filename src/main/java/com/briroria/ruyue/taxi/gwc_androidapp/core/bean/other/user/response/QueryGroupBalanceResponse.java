/*
 * Credit balance of one group as the server reports it: the group's id and name plus the usable,
 * used and remaining credit line, read by Gson from the keys in @SerializedName.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class QueryGroupBalanceResponse extends BaseEntity {

    /**
     * GroupID : 0
     * GroupName : string
     * UsableCreditLine : 0
     * CreditLineUsed : 0
     * CreditLineLeft : 0
     */

    @SerializedName("GroupID")
    private int mGroupID;
    @SerializedName("GroupName")
    private String mGroupName;
    /**
     * The three amounts start at -1, so a missing key can be told apart from a real value. With no
     * CreditLineLeft key, getCreditLineLeft returns -1, while a key sent as 0 returns 0.0. This
     * holds when Gson builds the object through the implicit no-argument constructor, which runs
     * these initializers.
     */
    @SerializedName("UsableCreditLine")
    private double mUsableCreditLine = -1;
    @SerializedName("CreditLineUsed")
    private double mCreditLineUsed = -1;
    /**
     * No relation among the three amounts is enforced here. CreditLineLeft is read as sent, not
     * computed as UsableCreditLine minus CreditLineUsed.
     */
    @SerializedName("CreditLineLeft")
    private double mCreditLineLeft = -1;

    public double getCreditLineLeft() {
        return mCreditLineLeft;
    }

    public double getCreditLineUsed() {
        return mCreditLineUsed;
    }

    public int getGroupID() {
        return mGroupID;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public double getUsableCreditLine() {
        return mUsableCreditLine;
    }

    public void setCreditLineLeft(double creditLineLeft) {
        mCreditLineLeft = creditLineLeft;
    }

    public void setCreditLineUsed(double creditLineUsed) {
        mCreditLineUsed = creditLineUsed;
    }

    public void setGroupID(int groupID) {
        mGroupID = groupID;
    }

    public void setGroupName(String groupName) {
        mGroupName = groupName;
    }

    public void setUsableCreditLine(double usableCreditLine) {
        mUsableCreditLine = usableCreditLine;
    }

    @Override
    public String toString() {
        return "QueryGroupBalanceResponse{" +
                "mGroupID=" + mGroupID +
                ", mGroupName='" + mGroupName + '\'' +
                ", mUsableCreditLine=" + mUsableCreditLine +
                ", mCreditLineUsed=" + mCreditLineUsed +
                ", mCreditLineLeft=" + mCreditLineLeft +
                '}';
    }
}
