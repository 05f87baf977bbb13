/*
 * Immutable event bean that keeps the request code, result code and Intent of an activity result
 * exactly as passed to the constructor and hands them back unchanged through its getters.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event;

import android.content.Intent;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * Description: A result carrying several picked files or photos (Android 5.0 and above).
 */
public class OnActivityResultAboveLEvent extends BaseEntity {
    private final int requestCode;
    private final int resultCode;
    /**
     * Stored without a check, so it can be null when the result carried no data.
     */
    private final Intent intent;

    public OnActivityResultAboveLEvent(int requestCode, int resultCode, Intent intent) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getIntent() {
        return intent;
    }
}
