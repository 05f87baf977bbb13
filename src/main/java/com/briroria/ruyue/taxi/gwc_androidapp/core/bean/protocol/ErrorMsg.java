package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol;

/**
 * A failed server answer: its Result code and the Remark shown to the user.
 */
public class ErrorMsg {

    private final int result;
    private final String errMsg;

    public ErrorMsg(int result, String errMsg) {
        this.result = result;
        this.errMsg = errMsg;
    }

    public int getResult() {
        return result;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
