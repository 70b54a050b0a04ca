/*
 * Carries a pair of recipe identifiers between Android components by writing both strings to a
 * Parcel and reading them back in the same order. The CREATOR field is the factory that Android
 * looks up to rebuild the object.
 */
package com.zensavo.cookeat.modrecipes.ui.notebook.service

import android.os.Parcel
import android.os.Parcelable

class NotebookBottomSheetServiceRecipeInfo(
    val topRecipeId: String,
    val variantId: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(topRecipeId)
        dest.writeString(variantId)
    }

    companion object {
        @Suppress("Unused")
        @JvmField
        val CREATOR: Parcelable.Creator<NotebookBottomSheetServiceRecipeInfo> = object : Parcelable.Creator<NotebookBottomSheetServiceRecipeInfo> {
            // Reads the two strings in the order writeToParcel wrote them. The non-null assertion
            // throws if either string comes back null.
            override fun createFromParcel(source: Parcel): NotebookBottomSheetServiceRecipeInfo =
                NotebookBottomSheetServiceRecipeInfo(
                    source.readString()!!,
                    source.readString()!!
                )

            override fun newArray(size: Int): Array<NotebookBottomSheetServiceRecipeInfo?> = arrayOfNulls(size)
        }
    }
}
