/*
 * Static access point that forwards context, service lookup, global config and shared preferences
 * to one provider object set through setImpl. Every getter dereferences that provider, so setImpl
 * must run first; AppInitializer.init calls it before any other setup step.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.base.application;

import android.content.Context;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_log.RyLog;
import com.briroria.ruyue.coach.client.lib_utils.orm.SharePreferenceUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.config.GlobalConfig;

public class AppFacade {
    /**
     * Holds the provider; it stays null until setImpl is called.
     */
    private static AppInitializer.ConfigProvider impl;

    public static Context getContext() {
        return impl.getContext();
    }

    public static Object getService(@NonNull String name) {
        if (AppFacade.impl == null) {
            RyLog.i("IMPL = null");
        }
        return AppFacade.impl.getService(name);
    }

    public static GlobalConfig getConfig() {
        return AppFacade.impl.getConfig();
    }

    public static SharePreferenceUtils getSharePreference() {
        return AppFacade.impl.getSharePreference();
    }

    public static void setImpl(AppInitializer.ConfigProvider configProvider) {
        AppFacade.impl = configProvider;
    }

    /**
     * Returns the provider's isDev value; AppInitializer passes this result to each library
     * config's setDev.
     */
    public static boolean isPrivacyAllowed() {
        return AppFacade.impl.isDev();
    }

}
