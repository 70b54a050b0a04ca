package com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An appliance offered in the selection.
 */
@Parcelize
data class ApplianceSelectionModel(
    val id: String,
    val name: String,
    val order: Int,
    val capacities: List<ApplianceSelectionCapacityModel>,
    val imageUrl: String?,
    val marketDescription: String?
) : Parcelable
