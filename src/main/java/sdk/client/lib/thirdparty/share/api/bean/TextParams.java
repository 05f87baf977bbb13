/*
 * Mutable holder of a text share's parts: a title, a share title, an app name and a link. Every
 * field stays null until its setter runs.
 */
package sdk.client.lib.thirdparty.share.api.bean;

/**
 * A text share: title and link, signed with the app name.
 */
public class TextParams {
    private String mTitle;
    private String mShareTitle;
    /**
     * Kept apart from the titles and the link, so it can be set on its own.
     */
    private String mAppName;
    private String mShareUrl;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getShareTitle() {
        return mShareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.mShareTitle = shareTitle;
    }

    public String getAppName() {
        return mAppName;
    }

    public void setAppName(String appName) {
        this.mAppName = appName;
    }

    public String getShareUrl() {
        return mShareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.mShareUrl = shareUrl;
    }
}
