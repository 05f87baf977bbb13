/*
 * Mutable description of a web-page share, filled through setters before it is handed on: a scene
 * number, two titles, a link and a thumbnail bitmap.
 */
package sdk.client.lib.thirdparty.share.api.bean;

import android.graphics.Bitmap;

/**
 * A web page to share to WeChat. Scene 0 is a chat, 1 the moments timeline.
 */
public class ShareParams {
    /**
     * No range check on the scene number; left unset it is 0.
     */
    private int mShareScene;
    private String mTitle;
    /**
     * Kept apart from mTitle, so the two titles can differ.
     */
    private String mShareTitle;
    private String mShareUrl;
    /**
     * The setter stores the caller's Bitmap itself, so recycling or changing that bitmap later
     * also changes the one this object holds.
     */
    private Bitmap mThumbnail;

    public int getShareScene() {
        return mShareScene;
    }

    public void setShareScene(int shareScene) {
        this.mShareScene = shareScene;
    }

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

    public String getShareUrl() {
        return mShareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.mShareUrl = shareUrl;
    }

    public Bitmap getThumbnail() {
        return mThumbnail;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.mThumbnail = thumbnail;
    }
}
