/*
 * Holds the envelope of one socket message, with header fields mapped to JSON keys by Gson's
 * @SerializedName and the payload kept as a raw string under the Data key. Each new instance takes
 * a sequence number from a counter shared by the whole class, so objects built in one process get
 * "0", "1", "2" and so on in the order they are created. A value read from JSON, or passed to
 * setWorkSeg, then replaces that number. Receiver and MerchantCode start with fixed defaults, the
 * other strings start empty, and IsFeedback starts at 0.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.util.concurrent.atomic.AtomicInteger;

public class BaseSocketBean extends BaseEntity{
    /**
     * One counter serves every instance; getAndIncrement is atomic, so instances created at the
     * same time on different threads never receive the same number.
     */
    private static final AtomicInteger mAtomicInteger = new AtomicInteger();

    /**
     * 版本号
     */
    @SerializedName("Version") private String  mVersion      = "";
    /**
     * 数据类型
     */
    @SerializedName("DataType") private String  mDataType     = "";
    /**
     * 映射标识
     */
    @SerializedName("Mapping") private String  mMapping      = "";
    /**
     * 接收者
     */
    @SerializedName("Receiver") private String  mReceiver     = "GongWuChe";
    /**
     * 发送者
     */
    @SerializedName("Sender") private String  mSender       = "";
    /**
     * 编号
     */
    @SerializedName("WorkSeg") private String mWorkSeg     = String.valueOf(mAtomicInteger.getAndIncrement());  // 保证第一次使用的值为0
    /**
     * 时间戳
     */
    @SerializedName("WorkTime") private String  mWorkTime     = "";
    /**
     * 命令号
     */
    @SerializedName("Cmd") private String  mCmd          = "";
    /**
     * 关键字
     */
    @SerializedName("SessionKey") private String  mSessionKey   = "";
    /**
     * 商户标识
     */
    @SerializedName("MerchantCode") private String  mMerchantCode = "PassengerApp";
    /**
     * 是否需要反馈
     */
    @SerializedName("IsFeedback") private int  mIsFeedback;
    /**
     * 数据字符串
     */
    @SerializedName("Data") private String  mDataString   = "";


    //----------------------------------
    //Getter&Setter
    //----------------------------------
    public String getCmd() {
        return mCmd;
    }
    public String getDataString() {
        return mDataString;
    }
    public String getDataType() {
        return mDataType;
    }
    public int getIsFeedback() {
        return mIsFeedback;
    }
    public String getMapping() {
        return mMapping;
    }
    public String getMerchantCode() {
        return mMerchantCode;
    }
    public String getReceiver() {
        return mReceiver;
    }
    public String getSender() {
        return mSender;
    }
    public String getSessionKey() {
        return mSessionKey;
    }
    public String getVersion() {
        return mVersion;
    }
    /**
     * Returns the decimal text of the counter value taken when the object was built, for example
     * "0" for the first instance, unless a setter or deserialization replaced it.
     */
    public String getWorkSeg() {
        return mWorkSeg;
    }
    public String getWorkTime() {
        return mWorkTime;
    }
    public void setCmd(String Cmd) {
        this.mCmd = Cmd;
    }
    public void setDataString(String DataString) {
        this.mDataString = DataString;
    }
    public void setDataType(String DataType) {
        this.mDataType = DataType;
    }
    public void setIsFeedback(int IsFeedback) {
        this.mIsFeedback = IsFeedback;
    }
    public void setMapping(String Mapping) {
        this.mMapping = Mapping;
    }
    public void setMerchantCode(String MerchantCode) {
        this.mMerchantCode = MerchantCode;
    }
    public void setReceiver(String Receiver) {
        this.mReceiver = Receiver;
    }
    public void setSender(String Sender) {
        this.mSender = Sender;
    }
    public void setSessionKey(String SessionKey) {
        this.mSessionKey = SessionKey;
    }
    public void setVersion(String Version) {
        this.mVersion = Version;
    }
    /**
     * Replaces only this instance's value; the shared counter is not touched, so the next new
     * instance still takes the next number.
     */
    public void setWorkSeg(String WorkSeg) {
        this.mWorkSeg = WorkSeg;
    }
    public void setWorkTime(String WorkTime) {
        this.mWorkTime = WorkTime;
    }

    @Override
    public String toString() {
        // Includes every field, and prints mWorkSeg unquoted like the int mIsFeedback even though
        // it is a String.
        return "BaseSocketBean{" +
                ", mVersion='" + mVersion + '\'' +
                ", mDataType='" + mDataType + '\'' +
                ", mMapping='" + mMapping + '\'' +
                ", mReceiver='" + mReceiver + '\'' +
                ", mSender='" + mSender + '\'' +
                ", mWorkSeg=" + mWorkSeg +
                ", mWorkTime='" + mWorkTime + '\'' +
                ", mCmd='" + mCmd + '\'' +
                ", mSessionKey='" + mSessionKey + '\'' +
                ", mMerchantCode='" + mMerchantCode + '\'' +
                ", mIsFeedback=" + mIsFeedback +
                ", mDataString='" + mDataString + '\'' +
                '}';
    }
}
