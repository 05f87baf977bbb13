/*
 * Singleton that runs QQ web shares through the Tencent SDK and reports each outcome to one
 * waiting listener. init must succeed first, with a config holding a non-empty QQ app ID, because
 * the other methods read mShareMsg and mTencent. requestShare stores the request under its
 * hashCode and starts QQShareActivity. That activity calls handleActivity, which builds the SDK
 * Bundle and calls shareToQQ, and later forwards onActivityResult. The SDK then answers through
 * onComplete, onCancel or onError, and each of these reports once and clears mShareCallback so the
 * next request is accepted.
 */
package com.briroria.ruyue.coach.client.lib3rd_share.impl.qq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import sdk.client.lib.thirdparty.share.api.ShareCallbackListener;
import sdk.client.lib.thirdparty.share.api.ShareService;
import sdk.client.lib.thirdparty.share.api.bean.ShareConfig;
import sdk.client.lib.thirdparty.share.api.bean.ShareRequest;
import sdk.client.lib.thirdparty.share.api.bean.SharePlatform;
import sdk.client.lib.thirdparty.share.api.bean.QQWebShareParams;
import sdk.client.lib.thirdparty.share.api.bean.ShareCallback;
import sdk.client.lib.thirdparty.share.api.bean.ShareResult;

import java.util.HashMap;

/**
 * QQ的分享操作
 */
public enum QQShareHandler implements ShareService, IUiListener {
    INSTANCE;

    private final static String TAG = QQShareHandler.class.getSimpleName();
    private final static SharePlatform platform = SharePlatform.QQ_SDK;

    /**
     * Listener of the share in flight; while it is non-null, further requests are answered with
     * RESULT_REPEAT.
     */
    private volatile ShareCallbackListener mShareCallback;
    private ShareConfig mShareMsg;
    private Tencent mTencent;
    private volatile boolean mIsInit = false;

    /**
     * Pending requests keyed by ShareRequest.hashCode(), the same integer passed to
     * QQShareActivity; handleActivity removes the entry, so each request is shared at most once.
     */
    private HashMap<Integer, ShareRequest> mRequests = new HashMap<>();

    /**
     * 分享基于Activity操作
     * @param activity 分享的Activity
     * @param hashCode 分享的请求ID
     */
    public void handleActivity(Activity activity, int hashCode) {
        ShareRequest qqShare = mRequests.remove(hashCode);
        if (qqShare != null) {
            if (mShareMsg.isDev()) {
                Log.d(TAG, "handleActivity:" + qqShare.toString());
            }
            // Only QQWebShareParams lead to a share; a request with any other params type is
            // removed here without calling shareToQQ or the stored listener.
            if (qqShare.getParams() instanceof QQWebShareParams) {
                QQWebShareParams params = (QQWebShareParams) qqShare.getParams();
                final Bundle params1 = new Bundle();
                params1.putInt("req_type", params.getReqType());
                params1.putString("title", params.getTitle());
                params1.putString("targetUrl", params.getTargetUrl());
                // Optional fields go into the Bundle only when non-empty, and cflag only when not
                // null, so those keys are omitted from the SDK call rather than sent empty.
                if (!TextUtils.isEmpty(params.getSummary())) {
                    params1.putString("summary", params.getSummary());
                }
                if (!TextUtils.isEmpty(params.getImageUrl())) {
                    params1.putString("imageUrl", params.getImageUrl());
                }
                if (!TextUtils.isEmpty(params.getAppName())) {
                    params1.putString("appName", params.getAppName());
                }
                if (params.getCFlag() != null) {
                    params1.putInt("cflag", params.getCFlag());
                }
                mTencent.shareToQQ(activity, params1, this);
            }
        }
    }

    @Override
    public void init(ShareConfig shareMsg) {
        // A null or empty app ID leaves the handler uninitialised and keeps any earlier config and
        // Tencent instance.
        if (!TextUtils.isEmpty(shareMsg.getQqAppId())) {
            mIsInit = true;
            mShareMsg = shareMsg;
            mTencent = Tencent.createInstance(shareMsg.getQqAppId(), shareMsg.getApp());
        }
    }

    @Override
    public boolean isInit() {
        return mIsInit;
    }

    /**
     * Activity的回调,需要手动调用
     *
     * @param requestCode 请求码
     * @param resultCode  请求的状态
     * @param data        返回的数据
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mShareMsg.isDev()) {
            Log.d(TAG, "onActivityResult get");
        }
        // Passes this enum as the listener, so the SDK's verdict arrives in onComplete, onCancel
        // or onError below.
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
    }

    @Override
    public void onCancel() {
        if (mShareMsg.isDev()) {
            Log.d(TAG, "onCancel");
        }
        if (mShareCallback != null) {
            mShareCallback.onShareResult(new ShareCallback(platform, ShareResult.RESULT_CANCEL));
            // Clearing the listener after reporting lets the next requestShare through; onComplete
            // and onError do the same.
            mShareCallback = null;
        }
    }

    @Override
    public void onComplete(Object o) {
        if (mShareMsg.isDev()) {
            Log.d(TAG, "onComplete");
        }
        if (mShareCallback != null) {
            mShareCallback.onShareResult(new ShareCallback(platform, ShareResult.RESULT_OK));
            mShareCallback = null;
        }
    }

    @Override
    public void onError(UiError error) {
        if (mShareMsg.isDev()) {
            Log.d(TAG, "onError " + error.errorCode + "," + error.errorMessage + "," + error.errorDetail);
        }
        if (mShareCallback != null) {
            mShareCallback.onShareResult(new ShareCallback(platform, ShareResult.RESULT_FAIL));
            mShareCallback = null;
        }
    }

    @Override
    public void requestShare(ShareRequest request, ShareCallbackListener listener) {
        // Only one share may be pending: a second call gets RESULT_REPEAT at once and does not
        // replace the waiting listener.
        if (mShareCallback != null) {
            listener.onShareResult(new ShareCallback(platform, ShareResult.RESULT_REPEAT));
            return;
        }
        mShareCallback = listener;
        mRequests.put(request.hashCode(), request);
        Intent intent = QQShareActivity.createIntent(mShareMsg.getApp(), request.hashCode());
        // NEW_TASK is required because the activity is started from the config's app context
        // rather than from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mShareMsg.getApp().startActivity(intent);
    }
}
