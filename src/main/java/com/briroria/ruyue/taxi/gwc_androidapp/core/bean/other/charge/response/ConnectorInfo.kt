/*
 * Holds one charging connector's data and moves between Android components as a Parcelable. The
 * nationalStandard and connectorType getters replace their stored code with a readable label on
 * first read. statusStr is rebuilt from status on every read.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.charge.response

import android.os.Parcel
import android.os.Parcelable
import com.briroria.ruyue.lib_common.base.bean.BaseEntity

class ConnectorInfo() :
    BaseEntity(), Parcelable {
    var connectorId: String? = ""// 充电座编号
    var status: String? = ""// 充电座状态（0 离线 1空闲 2占用-未充电 3占用（充电中） 4占用（预约锁定） 255故障）
    var current: String? = ""// 电流
    var voltageLowerLimits: String? = ""// 电压下限
    var voltageUpperLimits: String? = ""// 电压上限
    var connectorName: String? = ""// 充电座名称
    var nationalStandard: String? = ""// 国家标准
        get() {
            // After the rewrite the field holds the label, so later reads pass through unchanged;
            // a code other than "1" or "2" is returned as stored.
            when {
                field == "1" -> field = "国标2011"
                field == "2" -> field = "国标2015"
            }
            return field
        }
    var power: String? = ""// 功率
    var connectorType: String? = ""// 接口类型
        get() {
            when (field) {
                "1" -> field = "家用插座（模式2）"
                "2" -> field = "交流接口插座（模式3，连接方式B）"
                "3" -> field = "交流接口插头（带枪线，模式3，连接方式C）"
                "4" -> field = "直流接口枪头（带枪线，模式4）"
                "5" -> field = "无线充电座"
                "6" -> field = "其他"
            }
            return field
        }
    var statusStr: String? = ""// 充电桩状态 String:0 离线  1空闲  2占用-未充电  3占用（充电中）  4占用（预约锁定）255故障）
        get() {
            // Any value set on statusStr, including one read from a parcel, is replaced here; e.g.
            // status "3" gives "占用\n充电中", and an unlisted code gives "未知".
            field = when (status) {
                "0" -> "离网"
                "1" -> "空闲"
                "2" -> "占用\n未充电"
                "3" -> "占用\n充电中"
                "4" -> "占用\n预约"
                "255" -> "故障"
                else -> "未知"
            }
            return field
        }

    /**
     * Joins the two limits into a range, e.g. 200 and 750 give "200V-750V"; a null limit appears
     * as "null".
     */
    fun getRatedVoltage(): String {
        return "${voltageLowerLimits}V-${voltageUpperLimits}V"
    }

    /**
     * Reads the ten strings in the same order writeToParcel writes them; changing one order
     * without the other puts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        connectorId = parcel.readString()
        status = parcel.readString()
        current = parcel.readString()
        voltageLowerLimits = parcel.readString()
        voltageUpperLimits = parcel.readString()
        connectorName = parcel.readString()
        nationalStandard = parcel.readString()
        power = parcel.readString()
        connectorType = parcel.readString()
        statusStr = parcel.readString()
    }

    /**
     * Reads go through the getters, so nationalStandard, connectorType and statusStr are written
     * as labels, not raw codes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(connectorId)
        parcel.writeString(status)
        parcel.writeString(current)
        parcel.writeString(voltageLowerLimits)
        parcel.writeString(voltageUpperLimits)
        parcel.writeString(connectorName)
        parcel.writeString(nationalStandard)
        parcel.writeString(power)
        parcel.writeString(connectorType)
        parcel.writeString(statusStr)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ParcelCreator : Parcelable.Creator<ConnectorInfo> {
        override fun createFromParcel(parcel: Parcel): ConnectorInfo {
            return ConnectorInfo(parcel)
        }

        override fun newArray(size: Int): Array<ConnectorInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }
}
