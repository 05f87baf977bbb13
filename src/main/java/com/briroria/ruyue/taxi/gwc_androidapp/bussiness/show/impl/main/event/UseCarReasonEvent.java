/*
 * Carries one reason string in a BaseEntity; the constructor sets it and the setter can replace
 * it.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/*
 * Description: 用车原因
 */
public class UseCarReasonEvent extends BaseEntity {
    private String mReason; // 用车原因

    public UseCarReasonEvent(String reason) {
        mReason = reason;
    }

    public String getReason() {
        return mReason;
    }

    public void setReason(String reason) {
        mReason = reason;
    }

    @Override
    public String toString() {
        // The reason is wrapped in single quotes, so a null reason prints as mReason='null', which
        // looks the same as the text null.
        return "UseCarReasonEvent{" +
                "mReason='" + mReason + '\'' +
                '}';
    }
}
