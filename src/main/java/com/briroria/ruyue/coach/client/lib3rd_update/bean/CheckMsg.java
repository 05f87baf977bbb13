/*
 * Mutable holder for the details of an available app update: version code and name, package file
 * name, download URL, size, changelog, MD5 text, a minimum version code and a force flag. It has
 * no logic of its own; callers fill it through the setters and read it through the getters, and
 * any field never set keeps its Java default (0, false or null).
 */
package com.briroria.ruyue.coach.client.lib3rd_update.bean;

public class CheckMsg {
    private int mVersionCode;
    private String mVersionName;
    private String mApkName;
    private String mApkUrl;
    /**
     * Size is kept as text exactly as given; nothing here parses or checks it.
     */
    private String mSize;
    private String mChangelog;
    private String mMd5;

    /**
     * Held apart from mVersionCode; this class never compares the two, so any ordering between
     * them is left to callers.
     */
    private int mMinVersionCode;
    private boolean mIsForce;

    public int getMinVersionCode() {
        return mMinVersionCode;
    }

    public String getApkName() {
        return this.mApkName;
    }

    public String getApkUrl() {
        return this.mApkUrl;
    }

    public String getChangelog() {
        return this.mChangelog;
    }

    public boolean getIsForce() {
        return this.mIsForce;
    }

    public String getSize() {
        return this.mSize;
    }

    public int getVersionCode() {
        return this.mVersionCode;
    }

    public String getVersionName() { return this.mVersionName; }

    public String getMd5(){return this.mMd5;}

    public void setApkName(String name) {
        this.mApkName = name;
    }

    public void setApkUrl(String url) {
        this.mApkUrl = url;
    }

    public void setChangelog(String changelog) {
        this.mChangelog = changelog;
    }

    public void setMinVersionCode(int versionCode) {
        this.mMinVersionCode = versionCode;
    }

    public void setIsForce(boolean isForce) {
        this.mIsForce = isForce;
    }

    public void setSize(String size) {
        this.mSize = size;
    }

    public void setVersionCode(int versionCode) {
        this.mVersionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.mVersionName = versionName;
    }

    public void setMd5(String md5){this.mMd5 = md5;}
}
