/*
 * Wraps a single picture path string read from the FullPath JSON key.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

/**
 * @desc : 图片地址信息
 */

public class PictureInfo extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 3054023053877058581L;

    /**
     * Starts as "", so a missing key gives an empty path rather than null, though setFullPath can
     * still store null.
     */
    @SerializedName("FullPath")
    private String mFullPath = "";

    public String getFullPath() {
        return mFullPath;
    }

    public void setFullPath(String fullPath) {
        mFullPath = fullPath;
    }

    @Override
    public String toString() {
        return "PictureInfo{" +
                "mFullPath='" + mFullPath + '\'' +
                '}';
    }
}
