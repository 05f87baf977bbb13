package com.briroria.ruyue.coach.client.lib3rd_wechat;

import android.app.Activity;
import android.content.Intent;

import com.briroria.ruyue.coach.client.lib_log.RyLog;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * The shared WeChat callback handler: WeChat's entry pages hand it the intent they were started
 * with, and it passes on what WeChat sent. A response (e.g. a payment result) is posted on the
 * EventBus as the BaseResp itself, for the page that waits for it.
 */
public enum WxApiHandler {

    INSTANCE;

    private static final String TAG = "WxApiHandler";

    private IWXAPI mApi;

    /**
     * Lets the WeChat SDK read intent and call page's onReq/onResp. The API object is made on
     * first use with the app's WeChat app id.
     */
    public <T extends Activity & IWXAPIEventHandler> boolean handleIntent(Intent intent, T page) {
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(page.getApplicationContext(), page.getString(R.string.wechat_app_id));
        }
        return mApi.handleIntent(intent, page);
    }

    public void onReq(BaseReq req) {
        RyLog.d(TAG, "onReq type=" + req.getType());
    }

    public void onResp(BaseResp resp) {
        RyLog.d(TAG, "onResp type=" + resp.getType() + " errCode=" + resp.errCode + " errStr=" + resp.errStr);
        EventBus.getDefault().post(resp);
    }
}
