package sdk.client.lib.thirdparty.share.api;

import sdk.client.lib.thirdparty.share.api.bean.ShareConfig;
import sdk.client.lib.thirdparty.share.api.bean.ShareRequest;

/**
 * Sharing to third-party platforms (WeChat, QQ).
 */
public interface ShareService {

    void init(ShareConfig config);

    boolean isInit();

    /**
     * Shares request.getParams(); the outcome goes to listener.
     */
    void requestShare(ShareRequest request, ShareCallbackListener listener);

}
