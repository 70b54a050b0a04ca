package com.zensavo.modapplianceselection.ui.screens.selectionv3.category.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A domain or a family offered in the selection, with its icon when it has one.
 */
@Parcelize
data class CategorySelectionModel(
    val id: String,
    val name: String,
    val iconResourceId: Int?
) : Parcelable
