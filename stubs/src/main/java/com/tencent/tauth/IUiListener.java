// Stand-in for the QQ Connect SDK (com.tencent.tauth), which is not served by Maven Central.
// Only the members the app calls.
package com.tencent.tauth;

/**
 * Told how a QQ operation (here: a share) ended.
 */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
