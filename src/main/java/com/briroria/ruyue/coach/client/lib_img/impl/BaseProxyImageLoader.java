package com.briroria.ruyue.coach.client.lib_img.impl;

import android.content.Context;

import com.briroria.ruyue.coach.client.lib_img.IImageLoader;

/**
 * Base of the image loaders; loads run against the application context.
 */
public abstract class BaseProxyImageLoader implements IImageLoader {

    private final Context mAppContext;

    public BaseProxyImageLoader(Context context) {
        this.mAppContext = context.getApplicationContext();
    }

    public Context getAppContext() {
        return mAppContext;
    }
}
