// Stand-in for the QQ Connect SDK (com.tencent.tauth), which is not served by Maven Central.
// Only the members the app calls.
package com.tencent.tauth;

/**
 * Why a QQ operation failed.
 */
public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
