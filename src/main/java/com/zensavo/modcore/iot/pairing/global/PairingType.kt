/*
 * Models the pairing mode as a sealed Parcelable hierarchy with two stateless singletons and a
 * Wifi variant carrying credentials. Each singleton writes one int marker, then reads it back on
 * restore and returns its own shared instance, so identity checks still hold after unparcelling.
 * Wifi writes the ssid as a nested parcelable and then the password, and its creator reads them in
 * that same order.
 */
package com.zensavo.modcore.iot.pairing.global

import android.os.Parcel
import android.os.Parcelable
import com.zensavo.modcore.iot.pairing.overwifi.model.Ssid

sealed class PairingType : Parcelable {
    object BLE : PairingType() {
        @JvmField
        val CREATOR: Parcelable.Creator<BLE> = object : Parcelable.Creator<BLE> {
            // The read value is ignored; reading it only consumes the marker written by
            // writeToParcel so the parcel position stays aligned.
            override fun createFromParcel(parcel: Parcel) = run { parcel.readInt(); BLE }

            override fun newArray(size: Int): Array<BLE?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    object Standalone : PairingType() {
        @JvmField
        val CREATOR: Parcelable.Creator<Standalone> = object : Parcelable.Creator<Standalone> {
            override fun createFromParcel(parcel: Parcel) = run { parcel.readInt(); Standalone }

            override fun newArray(size: Int): Array<Standalone?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    data class Wifi(var ssid: Ssid, var password: String) : PairingType(), Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Wifi> = object : Parcelable.Creator<Wifi> {
                // Both reads are asserted non-null, so a parcel lacking either field throws
                // NullPointerException instead of building a Wifi.
                override fun createFromParcel(parcel: Parcel) =
                    Wifi(parcel.readParcelable(Wifi::class.java.classLoader)!!, parcel.readString()!!)

                override fun newArray(size: Int): Array<Wifi?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(ssid, flags)
            dest.writeString(password)
        }
    }
}
