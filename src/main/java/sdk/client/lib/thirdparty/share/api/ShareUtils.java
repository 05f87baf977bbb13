/*
 * Routes a share by the runtime type of its params. TextParams are rebuilt as a QQ link share and
 * passed to QQShareHandler: the share title becomes the QQ title, the title becomes the summary,
 * and the share url becomes the target. Any other params go to WxApiHandler. init hands one config
 * to both handlers and marks the service ready.
 */
package sdk.client.lib.thirdparty.share.api;

import com.briroria.ruyue.coach.client.lib3rd_share.impl.qq.QQShareHandler;
import com.briroria.ruyue.coach.client.lib3rd_wechat.WxApiHandler;

import sdk.client.lib.thirdparty.share.api.bean.QQWebShareParams;
import sdk.client.lib.thirdparty.share.api.bean.ShareConfig;
import sdk.client.lib.thirdparty.share.api.bean.ShareParams;
import sdk.client.lib.thirdparty.share.api.bean.ShareRequest;
import sdk.client.lib.thirdparty.share.api.bean.TextParams;

/**
 * The app's share service: a web page (ShareParams) goes to WeChat through WxApiHandler, a text
 * (TextParams) to QQ as a link through QQShareHandler.
 */
public enum ShareUtils implements ShareService {

    INSTANCE;

    /** QQ's share type of a link with title and summary (QQShare.SHARE_TO_QQ_TYPE_DEFAULT). */
    private static final int QQ_SHARE_TYPE_DEFAULT = 1;

    /**
     * Set only by init; isInit is true once a non-null config has been passed.
     */
    private ShareConfig mConfig;

    @Override
    public void init(ShareConfig config) {
        mConfig = config;
        QQShareHandler.INSTANCE.init(config);
        WxApiHandler.INSTANCE.init(config);
    }

    @Override
    public boolean isInit() {
        return mConfig != null;
    }

    @Override
    public void requestShare(ShareRequest request, ShareCallbackListener listener) {
        if (request.getParams() instanceof TextParams) {
            TextParams text = (TextParams) request.getParams();
            QQWebShareParams params = new QQWebShareParams();
            params.setReqType(QQ_SHARE_TYPE_DEFAULT);
            params.setTitle(text.getShareTitle());
            params.setSummary(text.getTitle());
            params.setTargetUrl(text.getShareUrl());
            params.setAppName(text.getAppName());
            QQShareHandler.INSTANCE.requestShare(new ShareRequest<>(params), listener);
        } else {
            // Params that are not TextParams must be ShareParams, or this cast throws
            // ClassCastException.
            WxApiHandler.INSTANCE.requestShare((ShareParams) request.getParams(), listener);
        }
    }
}
