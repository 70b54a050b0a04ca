/*
 * Parcelable action entry that the bottom sheet carries in its arguments Bundle. writeToParcel
 * writes the id, title resource, icon resource and lock flag in that order, storing the flag as
 * the int 1 or 0. The Parcel constructor reads the values back in the same order.
 */
package com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class BottomSheetActionsEntryItem(
    val id: String,
    @StringRes val titleResId: Int,
    @DrawableRes val iconResId: Int,
    val shouldDisplayLock: Boolean = false
) : Parcelable {
    /**
     * The read order must match writeToParcel. The id is asserted non-null because it is always
     * written from a non-null String.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(titleResId)
        parcel.writeInt(iconResId)
        parcel.writeInt(if (shouldDisplayLock) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Parcelable framework can find it when it rebuilds the
     * entry array.
     */
    companion object CREATOR : Parcelable.Creator<BottomSheetActionsEntryItem> {
        override fun createFromParcel(parcel: Parcel): BottomSheetActionsEntryItem {
            return BottomSheetActionsEntryItem(parcel)
        }

        override fun newArray(size: Int): Array<BottomSheetActionsEntryItem?> {
            return arrayOfNulls(size)
        }
    }
}
