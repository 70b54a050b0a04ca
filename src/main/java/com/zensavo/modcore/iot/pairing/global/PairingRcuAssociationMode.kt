/*
 * Models whether pairing also associates an RCU: either None, or RcuAssociation with five string
 * settings. Both cases are Parcelable with their own CREATOR, and each reads back exactly what it
 * writes.
 */
package com.zensavo.modcore.iot.pairing.global

import android.os.Parcel
import android.os.Parcelable

sealed class PairingRcuAssociationMode : Parcelable {
    object None : PairingRcuAssociationMode(), Parcelable {
            @JvmField
            val CREATOR = object : Parcelable.Creator<None> {
                // Consumes the placeholder int written by writeToParcel and returns the singleton,
                // so unparceling keeps None's identity.
                override fun createFromParcel(parcel: Parcel) = parcel.readInt().let {
                    None
                }

                override fun newArray(size: Int) = arrayOfNulls<None>(size)
            }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    data class RcuAssociation(
        val rcuBaseUrl: String,
        val functionalId: String,
        val rcuBrand: String,
        val rcuMarket: String,
        val rcuLanguage: String
    ) : Parcelable, PairingRcuAssociationMode() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RcuAssociation> {
                // Reads the five strings in write order; a null in any of them throws
                // NullPointerException.
                override fun createFromParcel(parcel: Parcel) = RcuAssociation(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<RcuAssociation>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(rcuBaseUrl)
            writeString(functionalId)
            writeString(rcuBrand)
            writeString(rcuMarket)
            writeString(rcuLanguage)


        }
    }

}
