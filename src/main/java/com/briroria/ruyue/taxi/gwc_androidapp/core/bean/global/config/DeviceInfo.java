/*
 * Supplies device details to the shared configuration: the OS release and model are captured once
 * when the object is built, while the operator type is recomputed from the subscriber ID on every
 * request.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.config;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.base.bean.config.BaseDeviceInfo;

public class DeviceInfo extends BaseDeviceInfo {

    private int operatorType;
    private String osVersion = Build.VERSION.RELEASE;
    private String model = Build.MODEL;

    private TelephonyManager telephonyManager;

    public DeviceInfo(Context context, GlobalConfig globalConfig) {
        super(context, globalConfig);
        // Kept in a field so each operator lookup reuses the same telephony service.
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public String getModel() {
        return this.model;
    }

    public int getOperatorType() {
        // Refreshes before returning, so the value reflects the current subscriber ID rather than
        // the one seen at construction.
        updateOperatorType();
        return this.operatorType;
    }

    // Maps the IMSI prefix to a carrier: 1 China Mobile, 2 China Unicom, 3 China Telecom, 4 unknown
    public void updateOperatorType() {
        try {
            String subscriberId = this.telephonyManager.getSubscriberId();
            if (NullPointUtils.isEmpty(subscriberId)) {
                this.operatorType = 4;
            } else if (subscriberId.startsWith("46000") || subscriberId.startsWith("46002")) {
                this.operatorType = 1;
            } else if (subscriberId.startsWith("46001")) {
                this.operatorType = 2;
            } else if (subscriberId.startsWith("46003")) {
                this.operatorType = 3;
            } else {
                this.operatorType = 4;
            }
        } catch (Exception e) {
            this.operatorType = 4;
        }
    }

    public String getOsVersion() {
        return this.osVersion;
    }
}
