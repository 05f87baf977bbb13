package sdk.client.lib.thirdparty.share.api;

import android.widget.Toast;

import sdk.client.lib.thirdparty.share.api.bean.ShareCallback;
import sdk.client.lib.thirdparty.share.api.bean.ShareConfig;
import sdk.client.lib.thirdparty.share.api.bean.SharePlatform;
import sdk.client.lib.thirdparty.share.api.bean.ShareRequest;
import sdk.client.lib.thirdparty.share.api.bean.ShareResult;

/**
 * The app's share service. No platform SDK is linked into this build, so every share is answered
 * with RESULT_UN_SUPPORT (the caller's listener shows why); without a listener a toast says so.
 */
public enum ShareUtils implements ShareService {

    INSTANCE;

    private ShareConfig mConfig;

    @Override
    public void init(ShareConfig config) {
        mConfig = config;
    }

    @Override
    public boolean isInit() {
        return mConfig != null;
    }

    @Override
    public void requestShare(ShareRequest request, ShareCallbackListener listener) {
        if (listener != null) {
            listener.onShareResult(new ShareCallback(SharePlatform.WECHAT_SDK, ShareResult.RESULT_UN_SUPPORT));
        } else {
            Toast.makeText(mConfig.getApp(), "分享平台不可用", Toast.LENGTH_SHORT).show();
        }
    }
}
