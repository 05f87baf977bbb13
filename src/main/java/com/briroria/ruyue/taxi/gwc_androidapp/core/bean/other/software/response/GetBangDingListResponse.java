/*
 * One entry of the binding list returned by the server. Gson fills the four annotated fields,
 * while the selection flag carries no SerializedName and holds local state that starts false. The
 * class is Parcelable so entries can pass between Android components: writeToParcel and the
 * protected Parcel constructor move the same five values in the same order. Any new field has to
 * be added to both, at matching positions.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 获取列表响应实体bean
 */

public class GetBangDingListResponse extends BaseEntity implements Parcelable {

    @SerializedName("CertificationCode")
    private String mCertificationCode;  //验证码

    @SerializedName("PCAccount")
    private String mPCAccount; //电脑账号

    @SerializedName("AccountName")
    private String mAccountName; //账户名称

    /**
     * Kept as a raw int; nothing here maps its values to meanings.
     */
    @SerializedName("Status")
    private int mStatus;
    /**
     * Selection state with no SerializedName; false by default, and carried through the Parcel as
     * a single byte.
     */
    private boolean mIsSelect;

    /**
     * Public no-argument constructor; the protected one below exists to rebuild an entry from a
     * Parcel.
     */
    public GetBangDingListResponse() {
    }

    public String getAccountName() {
        return mAccountName;
    }

    public String getCertificationCode() {
        return mCertificationCode;
    }

    public boolean getIsSelect() {
        return mIsSelect;
    }

    public String getPCAccount() {
        return mPCAccount;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setAccountName(String mAccountName) {
        this.mAccountName = mAccountName;
    }

    public void setCertificationCode(String mCertificationCode) {
        this.mCertificationCode = mCertificationCode;
    }

    public void setIsSelect(boolean mIsSelect) {
        this.mIsSelect = mIsSelect;
    }

    public void setPCAccount(String mPCAccount) {
        this.mPCAccount = mPCAccount;
    }

    public void setStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    @Override
    public String toString() {
        return "GetBangDingListResponse{" +
                "mCertificationCode='" + mCertificationCode + '\'' +
                ", mPCAccount='" + mPCAccount + '\'' +
                ", mAccountName='" + mAccountName + '\'' +
                ", mStatus=" + mStatus +
                ", mIsSelect=" + mIsSelect +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor; a field added or moved
        // here without the same change there shifts every later value.
        dest.writeString(this.mCertificationCode);
        dest.writeString(this.mPCAccount);
        dest.writeString(this.mAccountName);
        dest.writeInt(this.mStatus);
        // The flag is written as a byte: true becomes 1 and false 0, and reading treats any
        // nonzero byte as true.
        dest.writeByte(this.mIsSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them: three strings, an int, then
     * the flag byte.
     */
    protected GetBangDingListResponse(Parcel in) {
        this.mCertificationCode = in.readString();
        this.mPCAccount = in.readString();
        this.mAccountName = in.readString();
        this.mStatus = in.readInt();
        this.mIsSelect = in.readByte() != 0;
    }

    /**
     * Creator required by Parcelable: createFromParcel hands the Parcel to the protected
     * constructor, and newArray returns an empty typed array of the given size.
     */
    public static final Parcelable.Creator<GetBangDingListResponse> CREATOR = new Parcelable.Creator<GetBangDingListResponse>() {
        @Override
        public GetBangDingListResponse createFromParcel(Parcel source) {
            return new GetBangDingListResponse(source);
        }

        @Override
        public GetBangDingListResponse[] newArray(int size) {
            return new GetBangDingListResponse[size];
        }
    };
}
