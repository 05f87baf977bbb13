/*
 * Holds the server's reply to an image upload, filled from the JSON keys named in the
 * SerializedName annotations, and carries it between Android components as a Parcelable.
 * writeToParcel writes the five strings and then the int result, and the Parcel constructor reads
 * them back in that same order, which CREATOR relies on to rebuild instances. The path and URL
 * getters do not hand back the raw fields: they return "none" for an empty value and rewrite the
 * stored text.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class UploadImgFileResponse extends BaseEntity implements Parcelable {
    //图片上传成功后的id
    @SerializedName("ID")
    private String mID = "";
    //图片上传成功后的新文件名称
    @SerializedName("NewFileName")
    private String mNewFileName = "";
    //图片上传成功后的原始文件名称
    @SerializedName("OldFileName")
    private String mOldFileName = "";
    //图片上传成功后的远程地址
    @SerializedName("URL")
    private String mURL = "";
    //图片上传成功后的本地地址
    @SerializedName("FullPath")
    private String mFullPath = "";
    //图片上传结果
    @SerializedName("Result")
    private int mResult;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding, removing or
     * reordering a field in one method but not the other shifts every later value.
     */
    protected UploadImgFileResponse(Parcel in) {
        mID = in.readString();
        mNewFileName = in.readString();
        mOldFileName = in.readString();
        mURL = in.readString();
        mFullPath = in.readString();
        mResult = in.readInt();
    }

    /**
     * Used by the Android framework to rebuild instances from a Parcel; newArray only allocates
     * the array and leaves every slot null.
     */
    public static final Creator<UploadImgFileResponse> CREATOR = new Creator<UploadImgFileResponse>() {
        @Override
        public UploadImgFileResponse createFromParcel(Parcel in) {
            return new UploadImgFileResponse(in);
        }

        @Override
        public UploadImgFileResponse[] newArray(int size) {
            return new UploadImgFileResponse[size];
        }
    };

    /**
     * Returns "none" when NullPointUtils reports the path empty; otherwise each backslash becomes
     * a forward slash, e.g. "img\a.jpg" becomes "img/a.jpg". The field itself is left unchanged.
     */
    public String getFullPath() {
        if (NullPointUtils.isEmpty(mFullPath)) return "none";
        return mFullPath.replace("\\", "/");
    }

    public String getID() {
        return mID;
    }

    public String getNewFileName() {
        return mNewFileName;
    }

    public String getOldFileName() {
        return mOldFileName;
    }

    public int getResult() {
        return mResult;
    }

    /**
     * Applies the same "none" fallback and slash conversion as getFullPath, then replaces one
     * fixed host string with another; setURL and toString still see the raw stored value.
     */
    public String getURL() {
        if (NullPointUtils.isEmpty(mURL)) return "none";
        return mURL.replace("\\", "/").replace("172.16.14.251", "203.0.113.10");
    }

    public void setFullPath(String fullPath) {
        mFullPath = fullPath;
    }

    public void setID(String ID) {
        mID = ID;
    }

    public void setNewFileName(String newFileName) {
        mNewFileName = newFileName;
    }

    public void setOldFileName(String oldFileName) {
        mOldFileName = oldFileName;
    }

    public void setResult(int result) {
        mResult = result;
    }

    public void setURL(String URL) {
        mURL = URL;
    }

    @Override
    public String toString() {
        return "UploadImgFileResponse{" +
                "mID='" + mID + '\'' +
                ", mNewFileName='" + mNewFileName + '\'' +
                ", mOldFileName='" + mOldFileName + '\'' +
                ", mURL='" + mURL + '\'' +
                ", mFullPath='" + mFullPath + '\'' +
                ", mResult=" + mResult +
                '}';
    }

    /**
     * Returns 0 because the parcel carries only strings and an int, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mID);
        dest.writeString(mNewFileName);
        dest.writeString(mOldFileName);
        dest.writeString(mURL);
        dest.writeString(mFullPath);
        dest.writeInt(mResult);
    }
}
