/*
 * Holds a point given by longitude, latitude and a text label, read from the EdLon, EdLat and End
 * JSON keys.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

public class ViaPoint extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -5086746124464439697L;

    /**
     * The coordinates are primitive doubles, so absent keys leave 0 rather than null. Callers
     * cannot tell a missing coordinate from a real 0.
     */
    @SerializedName("EdLon")
    private double mEdLon;

    @SerializedName("EdLat")
    private double mEdLat;

    /**
     * Has no default, so the label is null when End is absent.
     */
    @SerializedName("End")
    private String mEnd;

    public double getEdLat() {
        return mEdLat;
    }

    public double getEdLon() {
        return mEdLon;
    }

    public String getEnd() {
        return mEnd;
    }

    public void setEdLat(double edLat) {
        mEdLat = edLat;
    }

    public void setEdLon(double edLon) {
        mEdLon = edLon;
    }

    public void setEnd(String end) {
        mEnd = end;
    }

    @Override
    public String toString() {
        return "ViaPoint{" +
                "mEdLon=" + mEdLon +
                ", mEdLat=" + mEdLat +
                ", mEnd='" + mEnd + '\'' +
                '}';
    }
}
