package com.zensavo.modapplianceselection.ui.screens.selectionv3.category.adapter.model

/**
 * A row of the domain or family list.
 */
data class ApplianceSelectionV3CategoryAdapterModel(
    val id: String,
    val name: String,
    val iconResourceId: Int?
)
