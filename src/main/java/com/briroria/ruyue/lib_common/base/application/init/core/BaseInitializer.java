package com.briroria.ruyue.lib_common.base.application.init.core;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.orm.SharePreferenceUtils;
import com.briroria.ruyue.lib_common.base.bean.config.BaseWrapper;

import sdk.client.lib.common.service.ServiceManager;

/**
 * Base of the app initializer. Subclasses run their setup when init() returns true, which it does
 * only on the first call on an instance.
 */
public abstract class BaseInitializer {

    private boolean initialized = false;

    protected Application application;

    public BaseInitializer(Application application) {
        this.application = application;
    }

    /**
     * @return true on the first call only; later calls return false so setup is not repeated
     */
    public boolean init() {
        if (initialized) {
            return false;
        }
        initialized = true;
        return true;
    }

    protected abstract BaseConfigProvider createConfigProvider();

    /**
     * Gives access to the context, the bound services, the config and the preferences.
     */
    protected abstract class BaseConfigProvider {

        protected BaseWrapper config;

        private SharePreferenceUtils sharePreference;

        protected BaseConfigProvider() {
        }

        @NonNull
        public abstract BaseWrapper getConfig();

        public Context getContext() {
            return application;
        }

        public Object getService(String name) {
            return ServiceManager.INSTANCE.getService(name);
        }

        public SharePreferenceUtils getSharePreference() {
            if (sharePreference == null) {
                sharePreference = new SharePreferenceUtils(application);
            }
            return sharePreference;
        }

        /**
         * A build type other than "release" counts as a development build.
         */
        public boolean isDev() {
            return !"release".equals(getConfig().getServerConfig().getBuildType());
        }
    }
}
