/*
 * Holds an appliance's MAC address and Wi-Fi firmware version as nullable strings and makes them
 * Parcelable, so they can pass through an Android Parcel and be rebuilt field by field.
 */
package com.zensavo.modcore.iot.pairing.appliancewificommunication.bean

import android.os.Parcel
import android.os.Parcelable

data class CommunicationApplianceInformation(
    var macAddress: String? = null,
    var wifiFirmwareVersion: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommunicationApplianceInformation> {
            // Reads the fields in the order writeToParcel writes them; a null string stays null,
            // since both fields accept null.
            override fun createFromParcel(parcel: Parcel) = CommunicationApplianceInformation(
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<CommunicationApplianceInformation?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.macAddress)
        dest.writeString(this.wifiFirmwareVersion)
    }
}
