/*
 * Parcelable ingredient holding id, name and media URL strings so it can be passed between Android
 * components.
 */
package com.zensavo.cookeat.modrecipes.api.marketingfood.models

import android.os.Parcel
import android.os.Parcelable

data class MarketingFood(
    val id: String,
    val name: String,
    val mediaUrl: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(name)
            writeString(mediaUrl)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<MarketingFood> {

            // Reads the strings in the same order writeToParcel writes them; any null string
            // throws a NullPointerException through !!.
            override fun createFromParcel(input: Parcel) = MarketingFood(input.readString()!!, input.readString()!!, input.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<MarketingFood>(size)
        }
    }
}
