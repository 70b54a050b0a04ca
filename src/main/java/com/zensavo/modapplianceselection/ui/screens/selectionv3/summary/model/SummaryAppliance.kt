/*
 * Holds one appliance's summary data and lets Android pass it between components by flattening it
 * into a Parcel. writeToParcel writes the fields in a fixed order, and CREATOR reads them back in
 * that same order, so both must change together.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.model

import android.os.Parcel
import android.os.Parcelable
import com.zensavo.modapplianceselection.api.data.ApplianceDeviceState
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity

data class SummaryAppliance(
    val id: String,
    val userApplianceId: String?,
    val domainKey: String,
    val capacity: ApplianceCapacity?,
    val selectedKitchenwareCount: Int?,
    val nickname: String?,
    val imageUrl: String?,
    val deviceState: ApplianceDeviceState?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * A mismatch with createFromParcel's read order shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userApplianceId)
        parcel.writeString(domainKey)
        parcel.writeSerializable(capacity)
        // Presence flag followed by the value
        if (selectedKitchenwareCount == null) {
            parcel.writeInt(0)
        } else {
            // For example, a count of 5 is written as 1 then 5, while null is written as a lone 0.
            parcel.writeInt(1)
            parcel.writeInt(selectedKitchenwareCount)
        }
        parcel.writeString(nickname)
        parcel.writeString(imageUrl)
        parcel.writeParcelable(deviceState, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SummaryAppliance> {
            // A null id or domainKey in the parcel throws NullPointerException here.
            override fun createFromParcel(parcel: Parcel): SummaryAppliance = SummaryAppliance(
                id = parcel.readString()!!,
                userApplianceId = parcel.readString(),
                domainKey = parcel.readString()!!,
                capacity = parcel.readSerializable() as ApplianceCapacity?,
                selectedKitchenwareCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                nickname = parcel.readString(),
                imageUrl = parcel.readString(),
                deviceState = parcel.readParcelable(SummaryAppliance::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<SummaryAppliance?> = arrayOfNulls(size)
        }
    }
}
