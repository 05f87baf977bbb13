/*
 * Maps the server's destination list onto ViaPoint items, reusing the type from the trip response
 * package.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;

import java.util.ArrayList;

public class GetOrderDestinationResponse extends BaseEntity {
    /**
     * The lowercase "descs" key differs from the capitalized keys used elsewhere, so renaming it
     * would silently leave the list null.
     */
    @SerializedName("descs")
    private ArrayList<ViaPoint> mViaPoints;

    /**
     * Hands back the stored list itself, which is null when the key was absent.
     */
    public ArrayList<ViaPoint> getViaPoints() {
        return mViaPoints;
    }

    public void setViaPoints(ArrayList<ViaPoint> ViaPoints) {
        mViaPoints = ViaPoints;
    }

    @Override
    public String toString() {
        return "GetOrderDestinationResponse{" +
                "mViaPoints=" + mViaPoints +
                '}';
    }
}
