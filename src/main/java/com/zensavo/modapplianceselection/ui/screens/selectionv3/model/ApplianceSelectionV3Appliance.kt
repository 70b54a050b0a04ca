/*
 * Parcelable record of one chosen appliance: id, optional capacity, selected kitchenware keys and
 * nickname, null unless given; Parcelize generates the parcel code.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.model

import android.os.Parcelable
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApplianceSelectionV3Appliance(
    val id: String,
    val capacity: ApplianceCapacity?,
    val selectedKitchenwareKeys: List<String>,
    val nickname: String? = null,
) : Parcelable
