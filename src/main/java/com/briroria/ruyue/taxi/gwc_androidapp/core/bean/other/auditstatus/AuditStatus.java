/*
 * Maps each audit status to the int code sent in requests and to a display label.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.auditstatus;

/**
 * 审核状态（AuditStatus）：-1:全部。0:已取消，1:通过, 2:不通过, 3:超时
 */
public enum AuditStatus {

    /**
     * Declaration order differs from the codes: AUDIT_STATUS_CANCELED has ordinal 4 but code 0, so
     * send getType(), not ordinal().
     */
    AUDIT_STATUS_ALL(-1,"全部"),
    AUDIT_STATUS_PASS(1,"通过"),
    AUDIT_STATUS_FAIL(2,"不通过"),
    AUDIT_STATUS_TIMEOUT(3,"超时"),
    AUDIT_STATUS_CANCELED(0,"已取消");

    private int mType;
    private String mValue;

    AuditStatus(int type, String value) {
        this.mType = type;
        this.mValue = value;
    }

    public int getType() {
        return mType;
    }

    public String getValue() {
        return mValue;
    }

    /**
     * Each constant is one shared instance, so a value set here is seen wherever that constant is
     * used.
     */
    public void setType(int mType) {
        this.mType = mType;
    }

    public void setValue(String mValue) {
        this.mValue = mValue;
    }
}
