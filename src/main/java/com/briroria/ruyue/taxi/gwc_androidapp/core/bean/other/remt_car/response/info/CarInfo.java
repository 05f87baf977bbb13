/*
 * Describes one car option as Gson parses it from JSON, with the keys given by each
 * @SerializedName. It is Serializable, so instances can go through Java serialization. Most
 * members are plain accessors. The ones with logic are the service-type getter, which reads the
 * rental-days field, the URL getter, which rewrites the stored path, and the Format getters, which
 * turn prices into two-decimal text. The same type fills the Data list of both GetCarResponse and
 * QueryRentCarFixedPriceStanResponse.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.info;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;
import java.util.Locale;

/**
 * 车辆信息
 *
 */
public class CarInfo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 2878412059060564924L;

    private int mCarServiceType = 1;

    // Derived from the rental days: 1 when none are given, otherwise 2
    public int getCarServiceType() {
        // NullPointUtils only tests the rental-days string for emptiness and never parses it, so
        // its numeric content has no effect on the result.
        if (NullPointUtils.isEmpty(mRentDaysCount)) {
            return 1;
        } else {
            return 2;
        }
    }

    public void setCarServiceType(int carServiceType) {
        mCarServiceType = carServiceType;
    }

    @SerializedName("TaxiModelShowName")
    private String mTaxiModelShowName;

    public String getTaxiModelShowName() {
        return mTaxiModelShowName;
    }

    public void setTaxiModelShowName(String mTaxiModelShowName) {
        this.mTaxiModelShowName = mTaxiModelShowName;
    }

    @SerializedName("TaxiModelName")
    private String mTaxiModelName;

    public String getTaxiModelName() {
        return mTaxiModelName;
    }

    public void setTaxiModelName(String mTaxiModelName) {
        this.mTaxiModelName = mTaxiModelName;
    }

    /**
     * The ID fields differ in type. BillingRuleID, OrganizationID and TaxiTypeID are ints that
     * default to 0 when absent, while ServiceTypeID is a String.
     */
    @SerializedName("BillingRuleID")
    private int mBillingRuleID;

    public int getBillingRuleID() {
        return mBillingRuleID;
    }

    public void setBillingRuleID(int mBillingRuleID) {
        this.mBillingRuleID = mBillingRuleID;
    }

    @SerializedName("ServiceTypeName")
    private String mServiceTypeName;

    public String getServiceTypeName() {
        return mServiceTypeName;
    }

    public void setServiceTypeName(String mServiceTypeName) {
        this.mServiceTypeName = mServiceTypeName;
    }

    @SerializedName("ServiceTypeID")
    private String mServiceTypeID;

    public String getServiceTypeID() {
        return mServiceTypeID;
    }

    public void setServiceTypeID(String mServiceTypeID) {
        this.mServiceTypeID = mServiceTypeID;
    }

    /**
     * This holds the text exactly as sent. Setting it changes what getCarServiceType returns,
     * because that getter reads this field.
     */
    @SerializedName("RentDaysCount")
    private String mRentDaysCount;

    public String getRentDaysCount() {
        return mRentDaysCount;
    }

    public void setRentDaysCount(String mRentDaysCount) {
        this.mRentDaysCount = mRentDaysCount;
    }

    /**
     * The over-limit fees and the service distance and time limits are kept as raw strings. This
     * class does not parse or check them, and they stay null when their keys are missing.
     */
    @SerializedName("OverFee")
    private String mOverFee;

    public String getOverFee() {
        return mOverFee;
    }

    public void setOverFee(String mOverFee) {
        this.mOverFee = mOverFee;
    }

    @SerializedName("OverDistancePerKm")
    private String mOverDistancePerKm;

    public String getOverDistancePerKm() {
        return mOverDistancePerKm;
    }

    public void setOverDistancePerKm(String mOverDistancePerKm) {
        this.mOverDistancePerKm = mOverDistancePerKm;
    }

    @SerializedName("OverTimePerMin")
    private String mOverTimePerMin;

    public String getOverTimePerMin() {
        return mOverTimePerMin;
    }

    public void setOverTimePerMin(String mOverTimePerMin) {
        this.mOverTimePerMin = mOverTimePerMin;
    }

    @SerializedName("OverTime")
    private String mOverTime;

    public String getOverTime() {
        return mOverTime;
    }

    public void setOverTime(String mOverTime) {
        this.mOverTime = mOverTime;
    }

    @SerializedName("ServiceDistance")
    private String mServiceDistance;

    public String getServiceDistance() {
        return mServiceDistance;
    }

    public void setServiceDistance(String mServiceDistance) {
        this.mServiceDistance = mServiceDistance;
    }

    @SerializedName("ServiceTime")
    private String mServiceTime;

    public String getServiceTime() {
        return mServiceTime;
    }

    public void setServiceTime(String mServiceTime) {
        this.mServiceTime = mServiceTime;
    }

    /**
     * The prices are doubles, and only the Format getters round them. Sums and comparisons on the
     * raw values keep binary floating-point error.
     */
    @SerializedName("EstimatePrice")
    private double mEstimatePrice;

    public double getEstimatePrice() {
        return mEstimatePrice;
    }

    /**
     * Rounds to two decimals using the device's default locale, so 12.5 gives "12.50" under an
     * English locale but "12,50" under a German one. The text is for display and should not be
     * passed back to Double.parseDouble.
     */
    public String getEstimatePriceFormat() {
        return String.format(Locale.getDefault(), "%.2f", getEstimatePrice());
    }

    public void setEstimatePrice(double mEstimatePrice) {
        this.mEstimatePrice = mEstimatePrice;
    }

    @SerializedName("FixedPrice")
    private double mFixedPrice;

    public double getFixedPrice() {
        return mFixedPrice;
    }

    /**
     * Uses the same locale-dependent two-decimal formatting, so a fixed price of 99.999 is shown
     * as "100.00".
     */
    public String getFixedPriceFormat() {
        return String.format(Locale.getDefault(), "%.2f", getFixedPrice());
    }

    public void setFixedPrice(double mFixedPrice) {
        this.mFixedPrice = mFixedPrice;
    }

    @SerializedName("OrganizationID")
    private int mOrganizationID;

    public int getOrganizationID() {
        return mOrganizationID;
    }

    public void setOrganizationID(int mOrganizationID) {
        this.mOrganizationID = mOrganizationID;
    }

    @SerializedName("OrganizationShortName")
    private String mOrganizationShortName;

    public String getOrganizationShortName() {
        return mOrganizationShortName;
    }

    public void setOrganizationShortName(String mOrganizationShortName) {
        this.mOrganizationShortName = mOrganizationShortName;
    }

    @SerializedName("PassengerNumber")
    private String mPassengerNumber;

    public String getPassengerNumber() {
        return mPassengerNumber;
    }

    public void setPassengerNumber(String mPassengerNumber) {
        this.mPassengerNumber = mPassengerNumber;
    }

    @SerializedName("Coty")
    private String mCoty;

    public String getCoty() {
        return mCoty;
    }

    public void setCoty(String mCoty) {
        this.mCoty = mCoty;
    }

    @SerializedName("CarCount")
    private String mCarCount;

    public String getCarCount() {
        return mCarCount;
    }

    public void setCarCount(String mCarCount) {
        this.mCarCount = mCarCount;
    }

    @SerializedName("TaxiTypeName")
    private String mTaxiTypeName;

    public String getTaxiTypeName() {
        return mTaxiTypeName;
    }

    public void setTaxiTypeName(String mTaxiTypeName) {
        this.mTaxiTypeName = mTaxiTypeName;
    }

    @SerializedName("TaxiTypeID")
    private int mTaxiTypeID;

    public int getTaxiTypeID() {
        return mTaxiTypeID;
    }

    public void setTaxiTypeID(int mTaxiTypeID) {
        this.mTaxiTypeID = mTaxiTypeID;
    }

    @SerializedName("StrGearbox")
    private String mStrGearbox;

    public String getStrGearbox() {
        return mStrGearbox;
    }

    public void setStrGearbox(String mStrGearbox) {
        this.mStrGearbox = mStrGearbox;
    }

    @SerializedName("URL")
    private String mURL = "";

    public String getURL() {
        // Returns the fixed text "none" whenever NullPointUtils.isEmpty reports the stored URL as
        // empty. In that case setURL(getURL()) stores "none" rather than the original value.
        if (NullPointUtils.isEmpty(mURL)) {
            return "none";
        } else {
            // Each backslash becomes a forward slash, so a stored img\car.png comes back as
            // img/car.png. The field itself stays unchanged.
            return mURL.replace("\\", "/");
        }
    }

    public void setURL(String URL) {
        this.mURL = URL;
    }


    /**
     * The deposits and day prices start at 0 and keep that value when their keys are missing.
     * Neither deposit has a formatting helper.
     */
    @SerializedName("RentDeposit")
    private double mRentDeposit = 0d;

    public double getRentDeposit() {
        return mRentDeposit;
    }

    public void setRentDeposit(double mRentDeposit) {
        this.mRentDeposit = mRentDeposit;
    }

    @SerializedName("PeccancyDeposit")
    private double mPeccancyDeposit = 0d;

    public double getPeccancyDeposit() {
        return mPeccancyDeposit;
    }

    public void setPeccancyDeposit(double mPeccancyDeposit) {
        this.mPeccancyDeposit = mPeccancyDeposit;
    }

    @SerializedName("AveDayPrice")
    private double mAveDayPrice = 0d;

    public double getAveDayPrice() {
        return mAveDayPrice;
    }

    /**
     * Uses the same default-locale two-decimal formatting as the other Format getters.
     */
    public String getAveDayPriceFormat() {
        return String.format(Locale.getDefault(), "%.2f", getAveDayPrice());
    }

    public void setAveDayPrice(double mAveDayPrice) {
        this.mAveDayPrice = mAveDayPrice;
    }

    /**
     * The whole-period price is stored as sent. This class does not compute it from AveDayPrice
     * and the rental days.
     */
    @SerializedName("AllDaysPrice")
    private double mAllDaysPrice = 0d;

    public double getAllDaysPrice() {
        return mAllDaysPrice;
    }

    public String getAllDaysPriceFormat() {
        return String.format(Locale.getDefault(), "%.2f", getAllDaysPrice());
    }

    public void setAllDaysPrice(double mAllDaysPrice) {
        this.mAllDaysPrice = mAllDaysPrice;
    }

}
