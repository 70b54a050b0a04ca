/*
 * Carries appliance-selection results between screens as parcelable records and turns a returned
 * Intent into a typed result. The ForResultData records go into the Intent as parcelable
 * array-list extras, and getResultDataFromIntent maps them to a selection list, a single deletion,
 * or NoResult.
 */
package com.zensavo.modapplianceselection.ui.utils

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

import com.zensavo.modapplianceselection.ui.extension.ResultApplianceType

object ApplianceSelectionActivityForResultHelper {
    data class ForResultData(
        val selectedApplianceId: String,
        val selectedUserApplianceId: String? = null,
        val selectedProductId: String? = null,
    ) : Parcelable {
        /**
         * The parcel is read back in the same order writeToParcel writes it, and a null
         * selectedApplianceId is replaced with an empty string.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
        )

        override fun toString(): String = "$selectedApplianceId - $selectedUserApplianceId - $selectedProductId"

        /**
         * The write order must match the constructor's read order, or the fields come back
         * swapped.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(selectedApplianceId)
            parcel.writeString(selectedUserApplianceId)
            parcel.writeString(selectedProductId)
        }

        override fun describeContents(): Int = 0

        /**
         * Android looks up this CREATOR object to rebuild ForResultData instances from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<ForResultData> {
            override fun createFromParcel(parcel: Parcel): ForResultData = ForResultData(parcel)

            override fun newArray(size: Int): Array<ForResultData?> = arrayOfNulls(size)
        }
    }

    sealed class ForResultDataType {
        class ResultSelectionAppliances(val selectedData: List<ForResultData>) : ForResultDataType()

        class ResultDeletionAppliance(val deletedResultData: ForResultData) : ForResultDataType()

        object NoResult : ForResultDataType()
    }

    // ------------------------------------------------------
    // HELPER Java: get data (bundle) for onActivityForResultBundle
    // ------------------------------------------------------

    @JvmStatic
    fun getResultDataFromIntent(data: Intent?): ForResultDataType =
        when {
            // The selection extra is checked first, so an intent carrying both extras is read as a
            // selection, and a null list becomes an empty selection.
            data != null && data.hasExtra(ResultApplianceType.SELECTED_APPLIANCES.value) ->
                ForResultDataType.ResultSelectionAppliances(
                    data
                        .getParcelableArrayListExtra<ForResultData>(ResultApplianceType.SELECTED_APPLIANCES.value)
                        ?.toList()
                        .orEmpty(),
                )

            // A deletion is also stored as an array list, and only its first element is used; a
            // missing or empty list yields NoResult.
            data != null && data.hasExtra(ResultApplianceType.DELETED_APPLIANCE.value) ->
                data
                    .getParcelableArrayListExtra<ForResultData>(ResultApplianceType.DELETED_APPLIANCE.value)
                    ?.firstOrNull()
                    ?.let { deletedAppliance ->
                        ForResultDataType.ResultDeletionAppliance(deletedAppliance)
                    } ?: ForResultDataType.NoResult

            else -> ForResultDataType.NoResult
        }
}
