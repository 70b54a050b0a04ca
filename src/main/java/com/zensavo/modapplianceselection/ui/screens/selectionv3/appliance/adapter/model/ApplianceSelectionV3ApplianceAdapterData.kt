package com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.adapter.model

import io.reactivex.Observable

/**
 * One appliance of the carousel.
 *
 * @param height size in pixels of the (square) appliance image
 * @param isSelectedObservable emits whether this item is the centered (selected) one
 */
data class ApplianceSelectionV3ApplianceAdapterData(
    val id: String,
    val name: String,
    val imageUrl: String?,
    val marketDescription: String?,
    val height: Int,
    val isSelectedObservable: Observable<Boolean>
)
