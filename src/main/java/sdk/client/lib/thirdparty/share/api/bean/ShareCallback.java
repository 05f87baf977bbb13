/*
 * Immutable pairing of the platform a share went to and how it ended, both fixed at construction.
 * The constructor does not check either value, so either may be null.
 */
package sdk.client.lib.thirdparty.share.api.bean;

/**
 * The outcome of a share on a platform.
 */
public class ShareCallback {
    private final SharePlatform mPlatform;
    private final ShareResult mResultType;

    public ShareCallback(SharePlatform platform, ShareResult resultType) {
        this.mPlatform = platform;
        this.mResultType = resultType;
    }

    public SharePlatform getPlatform() {
        return mPlatform;
    }

    public ShareResult getResultType() {
        return mResultType;
    }
}
