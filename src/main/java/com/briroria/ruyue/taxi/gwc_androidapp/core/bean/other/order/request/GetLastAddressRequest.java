/*
 * Request body with an organization id, a platform id and a city, each written by Gson under its
 * annotated key. The two ids default to -1 and the city to an empty string, so a bare instance
 * still serializes all three keys with those values.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class GetLastAddressRequest extends BaseEntity {

    @SerializedName(value = "OrganizationID")
    private int mOrganizationID = -1;
    @SerializedName(value = "PlatformID")
    private int mPlatformID = -1;
    @SerializedName(value = "City")
    private String mCity = "";

    public String getCity() {
        return mCity;
    }

    public int getOrganizationID() {
        return mOrganizationID;
    }

    public int getPlatformID() {
        return mPlatformID;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public void setOrganizationID(int organizationID) {
        mOrganizationID = organizationID;
    }

    public void setPlatformID(int platformID) {
        mPlatformID = platformID;
    }
}
