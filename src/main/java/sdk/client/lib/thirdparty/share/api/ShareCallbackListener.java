package sdk.client.lib.thirdparty.share.api;

import sdk.client.lib.thirdparty.share.api.bean.ShareCallback;

/**
 * Told how a share ended.
 */
public interface ShareCallbackListener {
    void onShareResult(ShareCallback result);
}
