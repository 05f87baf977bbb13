/*
 * Holds one order's detail record as Gson parses it from a JSON response, with each
 * @SerializedName key copied into a private field and read back through a getter. Most getters
 * return the stored value unchanged, but the time getters pass the raw string through
 * DecimalFormatUtil.formatDate on every call, several name getters swap in dash placeholders for
 * empty text, and two describe getters turn numeric codes into Chinese labels. Setters store raw
 * values only, so each formatting, fallback or label reflects whatever value was set or parsed
 * last. Fields without @SerializedName are not tied to a response key by an annotation and are
 * normally set through their setters.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DecimalFormatUtil;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 描述 ： 获取订单详情返回值
 */
public class GetOrderResponse extends BaseEntity implements Serializable
{
    /**
     * Fixes the Java serialization stream version, so serialized instances still deserialize after
     * compatible field changes; changing this number makes data serialized earlier fail with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2014536384312202957L;

    /**
     * 订单备注信息
     */
    @SerializedName("Note")
    private String mNote = "";

    /**
     * 订单用途名称
     */
    @SerializedName("OrderUseMatterName")
    private String mOrderUseMatterName = "";

    /**
     * 车辆配置 显示的名字
     */
    @SerializedName("TaxiTypeName")
    private String mTaxiTypeName = "";

    /**
     * 车辆型号 显示的名字
     */
    @SerializedName("TaxiModelName")
    private String mTaxiModelName = "";

    /**
     * 车牌号
     */
    @SerializedName("PlateNo")
    private String mPlateNo = "";

    /**
     * 派遣方式
     */
    @SerializedName("DispatchWay")
    private int mDispatchWay = 1;

    /**
     * 任务类型名称
     */
    @SerializedName("TaskTypeName")
    private String mTaskTypeName = "";

    /**
     * 实际行驶里程
     * 单位：KM
     */
    @SerializedName("ActualKm")
    private float mActualKm;

    /**
     * 受理时间
     */
    @SerializedName("AcceptTime")
    private String mAcceptTime;

    /**
     * 申请人
     */
    @SerializedName("ApplyMan")
    private String mApplyMan;

    /**
     * 到达时间
     */
    @SerializedName("ArriveTime")
    private String mArriveTime;

    /**
     * 指派审核人
     */
    @SerializedName("AssignAuditor")
    private String mAssignAuditor;

    /**
     * 是否需要审核
     */
    @SerializedName("IsNeedAudit")
    private int mIsNeedAudit;

    /**
     * 审核状态：0：待审核 1：审核通过  2：不通过 3：超时  其他：未知
     */
    @SerializedName("AuditStatus")
    private int mAuditStatus;

    /**
     * 描述审核状态，便于程序直接使用
     */
    private String mAuditStatusDescribe;

    /**
     * 出发地地址
     */
    @SerializedName("Begining")
    private String mBegining;

    /**
     * 备注信息
     */
    @SerializedName("Remark")
    private String mRemark;

    /**
     * 是否需要司机 默认0
     */
    @SerializedName("IsNeedDriver")
    private int mIsNeedDriver = 0;

    /**
     * 预结算费用
     */
    @SerializedName("ExceptAmount")
    private double mExceptAmount;

    /**
     * 结算费用
     */
    @SerializedName("OrderAmountPayable")
    private double mOrderAmountPayable;

    /**
     * Billing rule ID from the BillingRuleID key; it stays 0 when the key is absent and
     * getBillingRuleID returns it unchanged.
     */
    @SerializedName("BillingRuleID")
    private int mBillingRuleID;

    /**
     * 预计行驶里程
     */
    @SerializedName("ExceptKm")
    private float mExceptKm;

    /**
     * 实际分钟
     */
    @SerializedName("ActualMin")
    private float mActualMin;

    /**
     * 预计分钟
     */
    @SerializedName("ExceptMin")
    private float mExceptMin;

    /**
     * 开始点Lon
     */
    @SerializedName("BgGdLon")
    private double mBgGdLon;

    /**
     * 开始点Lat
     */
    @SerializedName("BgGdLat")
    private double mBgGdLat;

    /**
     * 结束点Lon
     */
    @SerializedName("EdGdLon")
    private double mEdGdLon;

    /**
     * 结束点Lat
     */
    @SerializedName("EdGdLat")
    private double mEdGdLat;

    /**
     * 经过点集合
     */
    private ArrayList<ViaPoint> mViaPoints;

    /**
     * 出发时间
     */
    @SerializedName("DepartureTime")
    private String mDepartureTime;

    /**
     * 目的地地址名字
     */
    @SerializedName("End")
    private String mEnd;

    /**
     * 结束时间
     */
    @SerializedName("EndTime")
    private String mEndTime;

    /**
     * 预计结束时间
     */
    @SerializedName("ExpectedEndTime")
    private String mExpectedEndTime;

    /**
     * 乘客类型
     */
    @SerializedName("Type")
    private int mType;

    /**
     * 评价状态
     */
    @SerializedName("EvaluateStatus")
    private int mEvaluateStatus;

    /**
     * 订单来源：1乘客端APP；2机构网站；3微信公众号；4终端机；其他
     */
    @SerializedName("OrderSource")
    private int mOrderSource;

    /**
     * 订单来源名称；便于程序直接使用
     */
    private String mOrderSourceDescribe;

    /**
     * 服务类型
     */
    @SerializedName("ServiceTypeInt")
    private int mServiceTypeInt;

    /**
     * 服务商
     */
    @SerializedName("ServiceProvider")
    private int mServiceProvider;

    /**
     * 上车时间
     */
    @SerializedName("GetonTime")
    private String mGetonTime;

    /**
     * 订单号
     */
    @SerializedName("OrderNo")
    private String mOrderNo;

    /**
     * 订单模式
     */
    @SerializedName("OrderMode")
    private int mOrderMode;

    /**
     * 乘客人数
     */
    @SerializedName("PassengerNumber")
    private int mPassengerNumber;

    /**
     * 调度人
     */
    @SerializedName("Dispatcher")
    private String mDispatcher;

    /**
     * 调度人名称
     */
    @SerializedName("DispatcherName")
    private String mDispatcherName;

    /**
     * 用车时间
     */
    @SerializedName("UseTime")
    private String mUseTime;

    /**
     * 姓名
     */
    @SerializedName("Name")
    private String mName;

    /**
     * 手机号码
     */
    @SerializedName("Phone")
    private String mPhone;

    /**
     * 服务类型ID
     */
    @SerializedName("ServiceTypeID")
    private String mServiceTypeID;

    /**
     * 服务类型名称
     */
    @SerializedName("ServiceTypeName")
    private String mServiceTypeName;

    /**
     * 订单状态
     */
    @SerializedName("OrderStatus")
    private int mOrderStatus;

    /**
     * 用新的状态显示的订单状态
     */
    @SerializedName("NewOrderStatusStr")
    private String mNewOrderStatusStr;

    /**
     * 订单状态字符串
     */
    @SerializedName("OrderStatusStr")
    private String mOrderStatusStr;

    /**
     * 司机姓名
     */
    @SerializedName("DriverName")
    private String mDriverName;

    /**
     * 司机电话
     */
    @SerializedName("DriverPhone")
    private String mDriverPhone;

    /**
     * 订单处理结果
     */
    @SerializedName("OrderResult")
    private int mOrderResult;

    /**
     * 接单时间
     */
    @SerializedName("SubmitTime")
    private String mSubmitTime;

    /**
     * 接单机构
     */
    @SerializedName("SubmitOrganizationName")
    private String mSubmitOrganizationName;

    /**
     * 接单车牌
     */
    @SerializedName("SubmitPlateNo")
    private String mSubmitPlateNo;

    /**
     * 支付状态
     */
    @SerializedName("PaidStatus")
    private int mPaidStatus;

    /**
     * 平台ID
     */
    @SerializedName("PlatformID")
    private int mPlatformID = -1;

    /**
     * 平台名称
     */
    @SerializedName("PlatformName")
    private String mPlatformName;

    /**
     * 机构ID
     */
    @SerializedName("OrganizationID")
    private int mOrganizationID = -1;

    /**
     * 机构名称
     */
    @SerializedName("OrganizationName")
    private String mOrganizationName;

    /**
     * 订单用途
     */
    @SerializedName("OrderUseMatter")
    private int mOrderUseMatter;

    /**
     * 是否二维码订单
     */
    @SerializedName("IsQRCode")
    private int mIsQRCode = 0;

    /**
     * 是否是上报订单
     */
    private boolean mIsReportOrder;

    /**
     * 订单操作状态
     */
    private int mOrderOperationStatus = 0;

    /**
     * Formats the stored accept time with DecimalFormatUtil.formatDate on every call rather than
     * once at parse time; the field has no initializer, so when AcceptTime is absent from the
     * response formatDate receives null.
     */
    public String getAcceptTime()
    {
        return DecimalFormatUtil.formatDate(mAcceptTime);
    }

    public float getActualKm()
    {
        return mActualKm;
    }

    public float getActualMin()
    {
        return mActualMin;
    }

    public String getApplyMan()
    {
        return mApplyMan;
    }

    /**
     * Same read-time formatting as getAcceptTime, applied to the arrival time.
     */
    public String getArriveTime()
    {
        return DecimalFormatUtil.formatDate(mArriveTime);
    }

    public String getAssignAuditor()
    {
        return mAssignAuditor;
    }

    public int getAuditStatus()
    {
        return mAuditStatus;
    }

    /**
     * Maps mAuditStatus to a label and writes it into mAuditStatusDescribe on every call, so a
     * value stored by setAuditStatusDescribe lasts only until the next call; for example status 2
     * yields 审核不通过 and status 7 falls to 审核状态未知.
     */
    public String getAuditStatusDescribe()
    {
        // Switches on getAuditStatus, so the label always follows whatever mAuditStatus holds at
        // the moment of the call.
        switch (getAuditStatus())
        {
            case 0:
                mAuditStatusDescribe = "待审核";
                break;
            case 1:
                mAuditStatusDescribe = "审核通过";
                break;
            case 2:
                mAuditStatusDescribe = "审核不通过";
                break;
            case 3:
                mAuditStatusDescribe = "审核超时";
                break;
            // Every code outside 0 to 3, negatives included, lands here.
            default:
                mAuditStatusDescribe = "审核状态未知";
                break;
        }

        return mAuditStatusDescribe;
    }

    public String getBegining()
    {
        return mBegining;
    }

    public double getBgGdLat()
    {
        return mBgGdLat;
    }

    public double getBgGdLon()
    {
        return mBgGdLon;
    }

    public int getBillingRuleID()
    {
        return mBillingRuleID;
    }

    /**
     * Departure time, formatted on read like the other time getters.
     */
    public String getDepartureTime()
    {
        return DecimalFormatUtil.formatDate(mDepartureTime);
    }

    public int getDispatchWay()
    {
        return mDispatchWay;
    }

    public String getDispatcher()
    {
        return mDispatcher;
    }

    public String getDispatcherName()
    {
        return mDispatcherName;
    }

    public String getDriverName()
    {
        return mDriverName;
    }

    public String getDriverPhone()
    {
        return mDriverPhone;
    }

    public double getEdGdLat()
    {
        return mEdGdLat;
    }

    public double getEdGdLon()
    {
        return mEdGdLon;
    }

    public String getEnd()
    {
        return mEnd;
    }

    /**
     * End time, formatted on read like getAcceptTime.
     */
    public String getEndTime()
    {
        return DecimalFormatUtil.formatDate(mEndTime);
    }

    public int getEvaluateStatus()
    {
        return mEvaluateStatus;
    }

    public double getExceptAmount()
    {
        return mExceptAmount;
    }

    public float getExceptKm()
    {
        return mExceptKm;
    }

    public float getExceptMin()
    {
        return mExceptMin;
    }

    /**
     * Expected end time, formatted on read; the stored field keeps the server's raw text.
     */
    public String getExpectedEndTime()
    {
        return DecimalFormatUtil.formatDate(mExpectedEndTime);
    }

    /**
     * Boarding time, formatted on read like the other time getters.
     */
    public String getGetonTime()
    {
        return DecimalFormatUtil.formatDate(mGetonTime);
    }

    public int getIsNeedAudit()
    {
        return mIsNeedAudit;
    }

    public int getIsNeedDriver()
    {
        return mIsNeedDriver;
    }

    public int getIsQRCode()
    {
        return mIsQRCode;
    }

    /**
     * Computed on each call from mOrderMode: true only when the mode is exactly 2, so mode 2 gives
     * true and modes 0, 1 or 3 give false.
     */
    public boolean getIsReportOrder()
    {
        return mOrderMode == 2;
    }

    public String getName()
    {
        return mName;
    }

    public String getNewOrderStatusStr()
    {
        return mNewOrderStatusStr;
    }

    public String getNote()
    {
        return mNote;
    }

    public double getOrderAmountPayable()
    {
        return mOrderAmountPayable;
    }

    /**
     * Builds the payable amount as text with exactly two decimals in the device's default locale,
     * so 12.5 becomes 12.50 and 8 becomes 8.00, while a locale with a comma decimal separator
     * gives 12,50.
     */
    public String getOrderAmountPayableFormat()
    {
        return String.format(Locale.getDefault(), "%.2f", getOrderAmountPayable());
    }

    public int getOrderMode()
    {
        return mOrderMode;
    }

    public String getOrderNo()
    {
        return mOrderNo;
    }

    public int getOrderOperationStatus()
    {
        return mOrderOperationStatus;
    }

    public int getOrderResult()
    {
        return mOrderResult;
    }

    public int getOrderSource()
    {
        return mOrderSource;
    }

    /**
     * Recomputes the source label from mOrderSource on every call and overwrites
     * mOrderSourceDescribe, so a value from setOrderSourceDescribe holds only until the next read;
     * source 3 yields 微信公众号, while 0 or 5 yield 其他.
     */
    public String getOrderSourceDescribe()
    {
        switch (getOrderSource())
        {
            case 1:
                mOrderSourceDescribe = "乘客端APP";
                break;
            case 2:
                mOrderSourceDescribe = "机构网站";
                break;
            case 3:
                mOrderSourceDescribe = "微信公众号";
                break;
            case 4:
                mOrderSourceDescribe = "终端机";
                break;
            // Every code other than 1 to 4 shares this label.
            default:
                mOrderSourceDescribe = "其他";
                break;
        }

        return mOrderSourceDescribe;
    }

    public int getOrderStatus()
    {
        return mOrderStatus;
    }

    public String getOrderStatusStr()
    {
        return mOrderStatusStr;
    }

    public int getOrderUseMatter()
    {
        return mOrderUseMatter;
    }

    public String getOrderUseMatterName()
    {
        return mOrderUseMatterName;
    }

    public int getOrganizationID()
    {
        return mOrganizationID;
    }

    public String getOrganizationName()
    {
        return mOrganizationName;
    }

    public int getPaidStatus()
    {
        return mPaidStatus;
    }

    public int getPassengerNumber()
    {
        return mPassengerNumber;
    }

    public String getPhone()
    {
        return mPhone;
    }

    /**
     * Returns two dashes when NullPointUtils.isEmpty reports the plate number empty; the field
     * starts as an empty string, so an order whose response lacks PlateNo also reads back as --.
     */
    public String getPlateNo()
    {
        if (NullPointUtils.isEmpty(mPlateNo))
        {
            return "--";
        }

        return mPlateNo;
    }

    public int getPlatformID()
    {
        return mPlatformID;
    }

    public String getPlatformName()
    {
        return mPlatformName;
    }

    public String getRemark()
    {
        return mRemark;
    }

    public int getServiceProvider()
    {
        return mServiceProvider;
    }

    public String getServiceTypeID()
    {
        return mServiceTypeID;
    }

    public int getServiceTypeInt()
    {
        return mServiceTypeInt;
    }

    public String getServiceTypeName()
    {
        return mServiceTypeName;
    }

    /**
     * Uses a three-dash placeholder, unlike the two dashes of getPlateNo and the taxi name
     * getters; this field has no initializer, so a missing key reaches the isEmpty check as null.
     */
    public String getSubmitOrganizationName()
    {
        if (NullPointUtils.isEmpty(mSubmitOrganizationName))
        {
            return "---";
        }

        return mSubmitOrganizationName;
    }

    /**
     * Same three-dash fallback as getSubmitOrganizationName, applied to the plate number of the
     * accepting side.
     */
    public String getSubmitPlateNo()
    {
        if (NullPointUtils.isEmpty(mSubmitPlateNo))
        {
            return "---";
        }

        return mSubmitPlateNo;
    }

    /**
     * Submit time, formatted on read like the other time getters.
     */
    public String getSubmitTime()
    {
        return DecimalFormatUtil.formatDate(mSubmitTime);
    }

    public String getTaskTypeName()
    {
        return mTaskTypeName;
    }

    /**
     * Two-dash fallback as in getPlateNo; the field starts as an empty string, so an absent
     * TaxiModelName key also reads back as --.
     */
    public String getTaxiModelName()
    {
        if (NullPointUtils.isEmpty(mTaxiModelName))
        {
            return "--";
        }

        return mTaxiModelName;
    }

    /**
     * Two-dash fallback as in getTaxiModelName, applied to the vehicle configuration name.
     */
    public String getTaxiTypeName()
    {
        if (NullPointUtils.isEmpty(mTaxiTypeName))
        {
            return "--";
        }

        return mTaxiTypeName;
    }

    public int getType()
    {
        return mType;
    }

    /**
     * Use time, formatted on read like the other time getters.
     */
    public String getUseTime()
    {
        return DecimalFormatUtil.formatDate(mUseTime);
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by a caller show up in this
     * object; it is null until something assigns it, since the field has no initializer.
     */
    public ArrayList<ViaPoint> getViaPoints()
    {
        return mViaPoints;
    }

    /**
     * Stores the time text as given; getAcceptTime applies DecimalFormatUtil.formatDate to it on
     * each later read, and the other time setters work the same way.
     */
    public void setAcceptTime(String pAcceptTime)
    {
        mAcceptTime = pAcceptTime;
    }

    public void setActualKm(float pActualKm)
    {
        mActualKm = pActualKm;
    }

    public void setActualMin(float pActualMin)
    {
        mActualMin = pActualMin;
    }

    public void setApplyMan(String pApplyMan)
    {
        mApplyMan = pApplyMan;
    }

    public void setArriveTime(String pArriveTime)
    {
        mArriveTime = pArriveTime;
    }

    public void setAssignAuditor(String pAssignAuditor)
    {
        mAssignAuditor = pAssignAuditor;
    }

    /**
     * Changes the code that getAuditStatusDescribe maps on its next call.
     */
    public void setAuditStatus(int pAuditStatus)
    {
        mAuditStatus = pAuditStatus;
    }

    /**
     * The value stored here is replaced by the next getAuditStatusDescribe call, which rebuilds it
     * from mAuditStatus.
     */
    public void setAuditStatusDescribe(String pAuditStatusDescribe)
    {
        mAuditStatusDescribe = pAuditStatusDescribe;
    }

    public void setBegining(String pBegining)
    {
        mBegining = pBegining;
    }

    public void setBgGdLat(double pBgGdLat)
    {
        mBgGdLat = pBgGdLat;
    }

    public void setBgGdLon(double pBgGdLon)
    {
        mBgGdLon = pBgGdLon;
    }

    public void setBillingRuleID(int pBillingRuleID)
    {
        mBillingRuleID = pBillingRuleID;
    }

    public void setDepartureTime(String pDepartureTime)
    {
        mDepartureTime = pDepartureTime;
    }

    /**
     * Replaces the default of 1 that the field keeps when DispatchWay is absent from the response.
     */
    public void setDispatchWay(int pDispatchWay)
    {
        mDispatchWay = pDispatchWay;
    }

    public void setDispatcher(String pDispatcher)
    {
        mDispatcher = pDispatcher;
    }

    public void setDispatcherName(String pDispatcherName)
    {
        mDispatcherName = pDispatcherName;
    }

    public void setDriverName(String pDriverName)
    {
        mDriverName = pDriverName;
    }

    public void setDriverPhone(String pDriverPhone)
    {
        mDriverPhone = pDriverPhone;
    }

    public void setEdGdLat(double pEdGdLat)
    {
        mEdGdLat = pEdGdLat;
    }

    public void setEdGdLon(double pEdGdLon)
    {
        mEdGdLon = pEdGdLon;
    }

    public void setEnd(String pEnd)
    {
        mEnd = pEnd;
    }

    public void setEndTime(String pEndTime)
    {
        mEndTime = pEndTime;
    }

    public void setEvaluateStatus(int pEvaluateStatus)
    {
        mEvaluateStatus = pEvaluateStatus;
    }

    public void setExceptAmount(double pExceptAmount)
    {
        mExceptAmount = pExceptAmount;
    }

    public void setExceptKm(float pExceptKm)
    {
        mExceptKm = pExceptKm;
    }

    public void setExceptMin(float pExceptMin)
    {
        mExceptMin = pExceptMin;
    }

    public void setExpectedEndTime(String pExpectedEndTime)
    {
        mExpectedEndTime = pExpectedEndTime;
    }

    public void setGetonTime(String pGetonTime)
    {
        mGetonTime = pGetonTime;
    }

    public void setIsNeedAudit(int pIsNeedAudit)
    {
        mIsNeedAudit = pIsNeedAudit;
    }

    public void setIsNeedDriver(int pIsNeedDriver)
    {
        mIsNeedDriver = pIsNeedDriver;
    }

    public void setIsQRCode(int pIsQRCode)
    {
        mIsQRCode = pIsQRCode;
    }

    public void setIsReportOrder(boolean pIsReportOrder)
    {
        mIsReportOrder = pIsReportOrder;
    }

    public void setName(String pName)
    {
        mName = pName;
    }

    public void setNewOrderStatusStr(String pNewOrderStatusStr)
    {
        mNewOrderStatusStr = pNewOrderStatusStr;
    }

    public void setNote(String pNote)
    {
        mNote = pNote;
    }

    /**
     * getOrderAmountPayableFormat reads this value, so a new amount also changes its two-decimal
     * text.
     */
    public void setOrderAmountPayable(double pOrderAmountPayable)
    {
        mOrderAmountPayable = pOrderAmountPayable;
    }

    /**
     * Also decides getIsReportOrder, which returns true only while the mode stored here is 2.
     */
    public void setOrderMode(int pOrderMode)
    {
        mOrderMode = pOrderMode;
    }

    public void setOrderNo(String pOrderNo)
    {
        mOrderNo = pOrderNo;
    }

    public void setOrderOperationStatus(int pOrderOperationStatus)
    {
        mOrderOperationStatus = pOrderOperationStatus;
    }

    public void setOrderResult(int pOrderResult)
    {
        mOrderResult = pOrderResult;
    }

    /**
     * Changes the code that getOrderSourceDescribe maps to a label on its next call.
     */
    public void setOrderSource(int pOrderSource)
    {
        mOrderSource = pOrderSource;
    }

    /**
     * The value stored here is overwritten by the next getOrderSourceDescribe call, which rebuilds
     * it from mOrderSource.
     */
    public void setOrderSourceDescribe(String pOrderSourceDescribe)
    {
        mOrderSourceDescribe = pOrderSourceDescribe;
    }

    public void setOrderStatus(int pOrderStatus)
    {
        mOrderStatus = pOrderStatus;
    }

    public void setOrderStatusStr(String pOrderStatusStr)
    {
        mOrderStatusStr = pOrderStatusStr;
    }

    public void setOrderUseMatter(int pOrderUseMatter)
    {
        mOrderUseMatter = pOrderUseMatter;
    }

    public void setOrderUseMatterName(String pOrderUseMatterName)
    {
        mOrderUseMatterName = pOrderUseMatterName;
    }

    /**
     * Replaces the -1 default that the field keeps when OrganizationID is absent from the
     * response.
     */
    public void setOrganizationID(int pOrganizationID)
    {
        mOrganizationID = pOrganizationID;
    }

    public void setOrganizationName(String pOrganizationName)
    {
        mOrganizationName = pOrganizationName;
    }

    public void setPaidStatus(int pPaidStatus)
    {
        mPaidStatus = pPaidStatus;
    }

    public void setPassengerNumber(int pPassengerNumber)
    {
        mPassengerNumber = pPassengerNumber;
    }

    public void setPhone(String pPhone)
    {
        mPhone = pPhone;
    }

    /**
     * An empty value set here reads back through getPlateNo as two dashes.
     */
    public void setPlateNo(String pPlateNo)
    {
        mPlateNo = pPlateNo;
    }

    /**
     * Replaces the -1 default that the field keeps when PlatformID is absent from the response.
     */
    public void setPlatformID(int pPlatformID)
    {
        mPlatformID = pPlatformID;
    }

    public void setPlatformName(String pPlatformName)
    {
        mPlatformName = pPlatformName;
    }

    public void setRemark(String pRemark)
    {
        mRemark = pRemark;
    }

    public void setServiceProvider(int pServiceProvider)
    {
        mServiceProvider = pServiceProvider;
    }

    public void setServiceTypeID(String pServiceTypeID)
    {
        mServiceTypeID = pServiceTypeID;
    }

    public void setServiceTypeInt(int pServiceTypeInt)
    {
        mServiceTypeInt = pServiceTypeInt;
    }

    public void setServiceTypeName(String pServiceTypeName)
    {
        mServiceTypeName = pServiceTypeName;
    }

    /**
     * An empty name set here reads back through getSubmitOrganizationName as three dashes.
     */
    public void setSubmitOrganizationName(String pSubmitOrganizationName)
    {
        mSubmitOrganizationName = pSubmitOrganizationName;
    }

    /**
     * An empty plate set here reads back through getSubmitPlateNo as three dashes.
     */
    public void setSubmitPlateNo(String pSubmitPlateNo)
    {
        mSubmitPlateNo = pSubmitPlateNo;
    }

    public void setSubmitTime(String pSubmitTime)
    {
        mSubmitTime = pSubmitTime;
    }

    public void setTaskTypeName(String pTaskTypeName)
    {
        mTaskTypeName = pTaskTypeName;
    }

    /**
     * An empty model name set here reads back through getTaxiModelName as two dashes.
     */
    public void setTaxiModelName(String pTaxiModelName)
    {
        mTaxiModelName = pTaxiModelName;
    }

    /**
     * An empty configuration name set here reads back through getTaxiTypeName as two dashes.
     */
    public void setTaxiTypeName(String pTaxiTypeName)
    {
        mTaxiTypeName = pTaxiTypeName;
    }

    public void setType(int pType)
    {
        mType = pType;
    }

    public void setUseTime(String pUseTime)
    {
        mUseTime = pUseTime;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list are seen through
     * getViaPoints.
     */
    public void setViaPoints(ArrayList<ViaPoint> pViaPoints)
    {
        mViaPoints = pViaPoints;
    }
}
