/*
 * Wraps the current-task payload that the server nests under the "Data" key into a single
 * CurrentTaskInfo object.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.info.CurrentTaskInfo;

public class GetCurrentTaskResponse extends BaseEntity {
    /**
     * Stays null when the response has no "Data" entry, so callers must check before reading from
     * it.
     */
    @SerializedName("Data")
    private CurrentTaskInfo mCurrentTaskInfo;

    public CurrentTaskInfo getCurrentTaskInfo() {
        return mCurrentTaskInfo;
    }

    public void setCurrentTaskInfo(CurrentTaskInfo CurrentTaskInfo) {
        mCurrentTaskInfo = CurrentTaskInfo;
    }

    @Override
    public String toString() {
        return "GetCurrentTaskResponse{" +
                "mCurrentTaskInfo=" + mCurrentTaskInfo +
                '}';
    }
}
