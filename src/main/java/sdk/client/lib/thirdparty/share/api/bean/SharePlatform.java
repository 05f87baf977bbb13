package sdk.client.lib.thirdparty.share.api.bean;

/**
 * The platform a share went to.
 */
public enum SharePlatform {
    WECHAT_SDK,
    QQ_SDK
}
