/*
 * Application subclass that installs MultiDex when the base context attaches. In onCreate it
 * starts the app-state monitor, shows a toast whenever the app goes to the background, and then
 * runs AppInitializer. Library setup therefore happens after the monitor listener is in place.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.base.application;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.briroria.ruyue.coach.client.lib_log.RyLog;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.lib_common.base.application.BaseApplication;
import com.briroria.ruyue.taxi.gwc_androidapp.framework.lifecycle.AppStateMonitor;

import com.guangdong.business.taxi.gwc_androidapp.R;

public class RyApplication extends BaseApplication {

    protected void initLibraries() {
        //各种框架，从此处初始化
        new AppInitializer(this).init();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after the base context is attached and before onCreate, so classes held
        // in secondary dex files can load during startup.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppStateMonitor.init(this);
        //监听应用是否进入后台..
        AppStateMonitor.getInstance().setAppStateListener(new AppStateMonitor.AppStateListener() {
            @Override
            public void onBackground() {
                //进入后台了
                RyLog.d("RyApplication", "应用进入后台展示toast-开始");
                // The toast text is the app name followed directly by the background hint string,
                // with no separator.
                ToastUtils.toast(getApplicationContext().getString(R.string.app_name) +
                        getApplicationContext().getString(
                                com.guangdong.business.taxi.gwc_androidapp.R.string.ry_application_background_hint));
                RyLog.d("RyApplication", "应用进入后台展示toast-结束");
            }

            @Override
            public void onForeground() {
                //进入前台了
            }
        });
        initLibraries();

    }
}
