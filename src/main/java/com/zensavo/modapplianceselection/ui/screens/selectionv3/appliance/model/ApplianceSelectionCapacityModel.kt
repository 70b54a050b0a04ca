package com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A capacity an appliance of the selection comes in, for example 6 of unit "UNIT_32" (liters).
 */
@Parcelize
data class ApplianceSelectionCapacityModel(
    val value: Float,
    val unit: String
) : Parcelable
