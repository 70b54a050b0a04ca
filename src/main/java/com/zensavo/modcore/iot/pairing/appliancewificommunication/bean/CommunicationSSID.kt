/*
 * Holds one Wi-Fi network entry (SSID, channel, RSSI and security mode) and makes it Parcelable;
 * writeToParcel and createFromParcel must keep the same field order, three strings around one int.
 */
package com.zensavo.modcore.iot.pairing.appliancewificommunication.bean

import android.os.Parcel
import android.os.Parcelable

data class CommunicationSSID(
    val ssid: String,
    val channel: String,
    val rssi: Int,
    val securityMode: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommunicationSSID> {
            override fun createFromParcel(parcel: Parcel) = CommunicationSSID(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<CommunicationSSID?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ssid)
        dest.writeString(channel)
        dest.writeInt(rssi)
        dest.writeString(securityMode)
    }
}
