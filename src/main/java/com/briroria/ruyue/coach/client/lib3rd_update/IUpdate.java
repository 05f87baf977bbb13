package com.briroria.ruyue.coach.client.lib3rd_update;

import android.app.Activity;

import com.briroria.ruyue.coach.client.lib3rd_update.bean.UpdateMsg;

/**
 * App update service: checks the update index and offers the newer APK.
 */
public interface IUpdate {

    void init(UpdateMsg msg);

    void checkUpdate(Activity activity, IUpdateCallback callback);
}
