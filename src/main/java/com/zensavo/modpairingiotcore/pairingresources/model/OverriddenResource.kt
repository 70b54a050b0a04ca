/*
 * Three parcelable variants of an overriding resource: an error page key, an integer id and an
 * image URL. Each variant writes exactly one value to the Parcel, and its own CREATOR reads that
 * same value back, so the write and read sides must stay matched. The sealed parent declares no
 * CREATOR, so a variant is restored through the class name that writeParcelable records, which
 * selects that subclass's static CREATOR.
 */
package com.zensavo.modpairingiotcore.pairingresources.model

import android.os.Parcel
import android.os.Parcelable
import com.zensavo.modcore.iot.pairing.global.error.ErrorPageKeys

sealed class OverriddenResource : Parcelable {
    data class ResourceErrorPageKey(
        val errorPageKey: ErrorPageKeys
    ) : OverriddenResource() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The enum is stored by its name, so a reader whose ErrorPageKeys has no constant with
            // that name fails in valueOf.
            parcel.writeString(errorPageKey.name)
        }

        class Creator : Parcelable.Creator<ResourceErrorPageKey> {
            override fun createFromParcel(parcel: Parcel): ResourceErrorPageKey {
                // A null string fails at !! with a NullPointerException, and an unknown name makes
                // valueOf throw IllegalArgumentException.
                return ResourceErrorPageKey(ErrorPageKeys.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<ResourceErrorPageKey?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR = Creator()
        }
    }
    data class ResourceId(
        val id: Int
    ) : OverriddenResource() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
        }

        class Creator : Parcelable.Creator<ResourceId> {
            override fun createFromParcel(parcel: Parcel): ResourceId {
                return ResourceId(parcel.readInt())
            }

            override fun newArray(size: Int): Array<ResourceId?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR = Creator()
        }
    }

    data class ResourceImageUrl(
        val url: String
    ) : OverriddenResource() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
        }

        class Creator : Parcelable.Creator<ResourceImageUrl> {
            override fun createFromParcel(parcel: Parcel): ResourceImageUrl {
                // A null string read back throws here; the non-null String type of url keeps null
                // off the write side.
                return ResourceImageUrl(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ResourceImageUrl?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR = Creator()
        }
    }
}
