/*
 * Holds overriding resources grouped by type and then by string key, and looks them up on both
 * levels, returning null when either level is missing. The nested map is flattened into a Parcel
 * as the outer count, then for each type its name, the inner count and key/parcelable pairs. The
 * Parcel constructor reads that same sequence back in the same order, so any change on one side
 * misaligns every later read.
 */
package com.zensavo.modpairingiotcore.pairingresources.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

class OverriddenResources(
    private val resources: Map<OverriddenResourceType, Map<String, OverriddenResource>>
) : Parcelable {
    enum class OverriddenResourceType {
        IMAGE,
        ANIMATION,
        INSTRUCTIONS,
        ERROR_PAGE
    }

    constructor(parcel: Parcel) : this(
        mutableMapOf<OverriddenResourceType, Map<String, OverriddenResource>>().apply {
            repeat(parcel.readInt()) {
                val type = OverriddenResourceType.valueOf(parcel.readString()!!)
                val overriddenResources: MutableMap<String, OverriddenResource> = mutableMapOf()
                repeat(parcel.readInt()) {
                    // On TIRAMISU and later the type-checked readParcelable is used, and older
                    // versions fall back to the deprecated untyped overload. Either result is
                    // forced non-null with !!.
                    overriddenResources[parcel.readString()!!] = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        parcel.readParcelable(OverriddenResource::class.java.classLoader, OverriddenResource::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        parcel.readParcelable(OverriddenResource::class.java.classLoader)
                    }!!
                }
                this[type] = overriddenResources
            }
        }
    )

    fun getOverriddenResources(
        type: OverriddenResourceType,
        resourceKey: String
    ): OverriddenResource? {
        // Example: with only IMAGE mapped, a lookup for ANIMATION returns null at the first level,
        // whatever resourceKey is.
        return resources[type]?.get(resourceKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(resources.size)
            for (entry in resources) {
                writeString(entry.key.name)
                writeInt(entry.value.size)
                for (resourceEntry in entry.value) {
                    writeString(resourceEntry.key)
                    // writeParcelable also records the runtime class name, which lets the reader
                    // pick the concrete OverriddenResource subclass.
                    writeParcelable(resourceEntry.value, 0)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OverriddenResources> = object : Parcelable.Creator<OverriddenResources> {
            override fun createFromParcel(parcel: Parcel): OverriddenResources {
                return OverriddenResources(parcel)
            }

            override fun newArray(size: Int): Array<OverriddenResources?> {
                return arrayOfNulls(size)
            }
        }
    }
}
