package sdk.client.lib.thirdparty.share.api.bean;

/**
 * How a share ended.
 */
public enum ShareResult {
    RESULT_OK,
    RESULT_CANCEL,
    RESULT_FAIL,
    /** Another share is still in progress. */
    RESULT_REPEAT,
    /** The platform's app or SDK is not available. */
    RESULT_UN_SUPPORT
}
