/*
 * Runs the app-level startup sequence once the base initializer's init succeeds. It installs a
 * ConfigProvider into AppFacade, binds library entry points to string keys in ServiceManager, then
 * configures logging and update checks. Map, share and analysis setup run only when a stored
 * privacy-consent flag is true. Each step reads context, config and services back through
 * AppFacade, so the provider and the service bindings must be in place before the later steps run.
 * The instance also registers itself on the default EventBus.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.base.application;

import android.app.Application;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocationClient;
import com.baidu.mobstat.StatService;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib3rd_analysis.AnalysisUtils;
import com.briroria.ruyue.coach.client.lib3rd_analysis.IAnalysis;
import com.briroria.ruyue.coach.client.lib3rd_analysis.bean.AnalysisMsg;
import com.briroria.ruyue.coach.client.lib3rd_map.IMap;
import com.briroria.ruyue.coach.client.lib3rd_map.MapUtils;
import com.briroria.ruyue.coach.client.lib3rd_map.bean.MapMsg;
import com.briroria.ruyue.coach.client.lib3rd_update.IUpdate;
import com.briroria.ruyue.coach.client.lib3rd_update.UpdateUtils;
import com.briroria.ruyue.coach.client.lib3rd_update.bean.UpdateMsg;
import com.briroria.ruyue.coach.client.lib_img.impl.ProxyGlide;
import com.briroria.ruyue.coach.client.lib_log.RyLog;
import com.briroria.ruyue.coach.client.lib_log.bean.LogLevel;
import com.briroria.ruyue.coach.client.lib_log.impl.OptimizeLog;
import com.briroria.ruyue.lib_common.base.application.init.core.BaseInitializer;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.config.GlobalConfig;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.RestartEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdk.client.lib.common.service.ServiceManager;
import sdk.client.lib.thirdparty.share.api.ShareService;
import sdk.client.lib.thirdparty.share.api.ShareUtils;
import sdk.client.lib.thirdparty.share.api.bean.ShareConfig;

public class AppInitializer extends BaseInitializer {

    public AppInitializer(Application application) {
        super(application);
    }

    @Override
    public boolean init() {
        // When the base init reports failure, nothing here is set up and false is returned.
        if (super.init()) {
            //准备imp
            AppFacade.setImpl(createConfigProvider());
            //基础配置参数
            initServices();
            // initExtras is a hook for subclasses. It runs after the provider is installed and the
            // services are bound.
            initExtras();
            // Registers this instance so that posted RestartEvent objects reach onMessage on the
            // main thread.
            EventBus.getDefault().register(this);
            initLog();
            // Update setup runs whether or not consent was given. It reads the version code
            // through AppFacade, so the provider must already be installed.
            initUpdate();
            // The consent flag is read from shared preferences and defaults to false. On a first
            // run with no stored value, the three privacy-sensitive libraries are skipped. The
            // cast expects the stored value to be a Boolean.
            if ((boolean) AppFacade.getSharePreference().get(R.string.ry_sp_user_allow_private, false)) {
                initMap();
                initShare();
                initAnalysis();
            }
            return true;
        }
        return false;
    }

    @Override
    protected ConfigProvider createConfigProvider() {
        return new ConfigProvider();
    }

    /**
     * The location SDK's privacy notice is marked as shown and agreed before the map service is
     * initialised. Because these calls sit in this method, they only run after consent. The app
     * key comes from the map_key string resource.
     */
    protected void initMap() {
        AMapLocationClient.updatePrivacyShow(AppFacade.getContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(AppFacade.getContext(), true);
        // The cast assumes the MapUtils instance that initServices bound under SERVICE_MAP.
        IMap iMap = (IMap) AppFacade.getService("SERVICE_MAP");
        MapMsg mapMsg = new MapMsg();
        mapMsg.setApp(application);
        mapMsg.setAppKey(AppFacade.getContext().getString(R.string.map_key));
        mapMsg.setDev(AppFacade.isPrivacyAllowed());
        iMap.init(mapMsg);
    }

    protected void initAnalysis() {
        IAnalysis iAnalysis = (IAnalysis) AppFacade.getService("SERVICE_ANALYSIS");
        // Statistics collection is marked as authorised before the analysis service is
        // initialised. Automatic tracing is turned off, and the channel name comes from the global
        // client config.
        StatService.setAuthorizedState(AppFacade.getContext(), true);
        AnalysisMsg analysisMsg = new AnalysisMsg();
        analysisMsg.setApp(application);
        analysisMsg.setAppKey(AppFacade.getContext().getString(R.string.baidu_analysis_key));
        analysisMsg.setChannelName(AppFacade.getConfig().getClientConfig().getChannelName());
        analysisMsg.setBaiduAutoTrace(false);
        analysisMsg.setDev(AppFacade.isPrivacyAllowed());
        iAnalysis.init(analysisMsg);
    }

    /**
     * Binds each library entry point to the same string keys that the init methods and views later
     * pass to AppFacade.getService. Four bindings are shared INSTANCE objects, while the image
     * loader is a new ProxyGlide built from the application.
     */
    protected void initServices() {
        // 初始化接口
        ServiceManager.INSTANCE.bindService("SERVICE_ANALYSIS", AnalysisUtils.INSTANCE);
        ServiceManager.INSTANCE.bindService("SERVICE_UPDATE", UpdateUtils.INSTANCE);
        ServiceManager.INSTANCE.bindService("SERVICE_MAP", MapUtils.INSTANCE);
        ServiceManager.INSTANCE.bindService("SERVICE_SHARE", ShareUtils.INSTANCE);
        ServiceManager.INSTANCE.bindService("SERVICE_IMAGE_LOADER", new ProxyGlide(application));
    }

    /**
     * Installs an OptimizeLog at level NONE as the RyLog backend for all later log calls.
     */
    protected void initLog() {
        //初始化日志类
        RyLog.init(new OptimizeLog().setLogLevel(LogLevel.NONE));
    }

    /**
     * Builds the share config with app ids read from string resources and hands it to the service
     * bound as SERVICE_SHARE.
     */
    protected void initShare() {
        ShareService share = (ShareService) AppFacade.getService("SERVICE_SHARE");
        ShareConfig shareConfig = new ShareConfig();
        shareConfig.setApp(application);
        shareConfig.setDev(AppFacade.isPrivacyAllowed());
        shareConfig.setWechatAppId(AppFacade.getContext().getString(R.string.wechat_app_id));
        shareConfig.setQqAppId(AppFacade.getContext().getString(R.string.qq_app_id));
        share.init(shareConfig);
    }

    /**
     * The check URL comes from the gwc.update.url system property when it is set, otherwise from
     * the built-in default. The current version code comes from the global config's app info.
     */
    protected void initUpdate() {
        UpdateMsg updateMsg = new UpdateMsg();
        updateMsg.setApp(application);
        updateMsg.setCurrentVersionCode(AppFacade.getConfig().getAppInfo().getVersionCode());
        updateMsg.setIconRes(R.drawable.ry_ic_launcher);
        updateMsg.setCheckUrl(System.getProperty("gwc.update.url", "https://updates.example/apk/com.guangdong.business.taxi.gwc_androidapp/index.json"));
        IUpdate update = (IUpdate) AppFacade.getService("SERVICE_UPDATE");
        update.init(updateMsg);
    }

    /**
     * This hook is empty here. It is called after service binding and before EventBus
     * registration.
     */
    protected void initExtras() {
        //其他参数
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RestartEvent event) {

    }

    /**
     * This is the provider handed to AppFacade. It creates the GlobalConfig from the application
     * on the first getConfig call and reuses it afterwards.
     */
    protected class ConfigProvider extends BaseConfigProvider {

        protected ConfigProvider() {
            super();
        }

        @Override
        @NonNull
        public GlobalConfig getConfig() {
            // config is built once and cached, so later calls return the same object. The cast
            // expects the inherited field to hold a GlobalConfig.
            if (config == null) {
                config = new GlobalConfig(AppInitializer.this.application);
            }
            return (GlobalConfig) config;
        }
    }
}
