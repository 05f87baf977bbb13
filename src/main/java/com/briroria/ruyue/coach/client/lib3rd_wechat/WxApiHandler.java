package com.briroria.ruyue.coach.client.lib3rd_wechat;

import android.app.Activity;
import android.content.Intent;

import com.briroria.ruyue.coach.client.lib_log.RyLog;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import sdk.client.lib.thirdparty.share.api.ShareCallbackListener;
import sdk.client.lib.thirdparty.share.api.bean.ShareCallback;
import sdk.client.lib.thirdparty.share.api.bean.ShareConfig;
import sdk.client.lib.thirdparty.share.api.bean.ShareParams;
import sdk.client.lib.thirdparty.share.api.bean.SharePlatform;
import sdk.client.lib.thirdparty.share.api.bean.ShareResult;

/**
 * The shared WeChat handler: it shares web pages through the WeChat SDK, and WeChat's entry pages
 * hand it the intent they were started with, and it passes on what WeChat sent. A share's
 * response goes to the share's listener; any other response (e.g. a payment result) is posted on
 * the EventBus as the BaseResp itself, for the page that waits for it.
 */
public enum WxApiHandler {

    INSTANCE;

    private static final String TAG = "WxApiHandler";

    private IWXAPI mApi;
    private volatile ShareCallbackListener mShareCallback;

    /**
     * Makes the API object with the configured WeChat app id and registers the app with WeChat.
     */
    public void init(ShareConfig config) {
        mApi = WXAPIFactory.createWXAPI(config.getApp(), config.getWechatAppId());
        mApi.registerApp(config.getWechatAppId());
    }

    /**
     * Shares the page of params to a WeChat chat (scene 0) or the moments (scene 1). Without the
     * WeChat app the listener hears RESULT_UN_SUPPORT at once, else from onResp.
     */
    public void requestShare(ShareParams params, ShareCallbackListener listener) {
        if (mApi == null || !mApi.isWXAppInstalled()) {
            listener.onShareResult(new ShareCallback(SharePlatform.WECHAT_SDK, ShareResult.RESULT_UN_SUPPORT));
            return;
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = params.getShareUrl();
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = params.getShareTitle();
        message.description = params.getTitle();
        message.setThumbImage(params.getThumbnail());
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = params.getShareScene();
        mShareCallback = listener;
        mApi.sendReq(req);
    }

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
        if (resp instanceof SendMessageToWX.Resp && mShareCallback != null) {
            ShareResult result = resp.errCode == BaseResp.ErrCode.ERR_OK ? ShareResult.RESULT_OK
                    : resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? ShareResult.RESULT_CANCEL : ShareResult.RESULT_FAIL;
            mShareCallback.onShareResult(new ShareCallback(SharePlatform.WECHAT_SDK, result));
            mShareCallback = null;
            return;
        }
        EventBus.getDefault().post(resp);
    }
}
