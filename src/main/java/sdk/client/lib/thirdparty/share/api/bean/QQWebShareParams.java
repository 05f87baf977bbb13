package sdk.client.lib.thirdparty.share.api.bean;

/**
 * A web page to share to QQ: the values QQShareHandler puts in the share bundle. Summary, image
 * url, app name and cflag are optional (null leaves them out).
 */
public class QQWebShareParams {
    private int mReqType;
    private String mTitle;
    private String mTargetUrl;
    private String mSummary;
    private String mImageUrl;
    private String mAppName;
    private Integer mCFlag;

    public int getReqType() {
        return mReqType;
    }

    public void setReqType(int reqType) {
        this.mReqType = reqType;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getTargetUrl() {
        return mTargetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.mTargetUrl = targetUrl;
    }

    public String getSummary() {
        return mSummary;
    }

    public void setSummary(String summary) {
        this.mSummary = summary;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    public String getAppName() {
        return mAppName;
    }

    public void setAppName(String appName) {
        this.mAppName = appName;
    }

    public Integer getCFlag() {
        return mCFlag;
    }

    public void setCFlag(Integer cFlag) {
        this.mCFlag = cFlag;
    }
}
