/*
 * Holds one appliance's id, device kind, connection state, label, icon resource and sign-in flag,
 * and lets it cross a Parcel. writeToParcel and Creator.createFromParcel must keep the same field
 * order, because Parcel reads are positional.
 */
package com.zensavo.modapplianceselection.api.data

import android.os.Parcel
import android.os.Parcelable

data class ApplianceDeviceState(
        val id: String,
        val type: ApplianceDeviceType,
        val connectionState: DeviceConnectionState,
        val label: String,
        val iconResId: Int,
        val isUserAuthenticated: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Enums are written by constant name and read back with valueOf, which throws on a name
        // the enum does not have.
        out.writeString(type.name)
        out.writeString(connectionState.name)
        out.writeString(label)
        out.writeInt(iconResId)

        // Boolean is written as an int
        out.writeInt(if (isUserAuthenticated) 1 else 0)
    }

    class Creator : Parcelable.Creator<ApplianceDeviceState> {

        /**
         * Fields are read in write order. The !! asserts hold because every string property is
         * non-null when written.
         */
        override fun createFromParcel(parcel: Parcel) = ApplianceDeviceState(
                id = parcel.readString()!!,
                type = ApplianceDeviceType.valueOf(parcel.readString()!!),
                connectionState = DeviceConnectionState.valueOf(parcel.readString()!!),
                label = parcel.readString()!!,
                iconResId = parcel.readInt(),
                isUserAuthenticated = parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<ApplianceDeviceState>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplianceDeviceState> = Creator()
    }

}
