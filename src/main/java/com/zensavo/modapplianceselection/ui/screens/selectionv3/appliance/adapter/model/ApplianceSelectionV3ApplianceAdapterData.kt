package com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.adapter.model

import io.reactivex.Observable

/**
 * One appliance of the carousel.
 *
 * @param applianceName the appliance's [name]
 * @param image url of the appliance image, read as [imageUrl]
 * @param itemSize size in pixels of the (square) appliance image, read as [height]
 * @param isSelectedObservable emits whether this item is the centered (selected) one
 */
class ApplianceSelectionV3ApplianceAdapterData(
    val id: String,
    applianceName: String,
    image: String?,
    val marketDescription: String?,
    itemSize: Int,
    val isSelectedObservable: Observable<Boolean>
) {
    val name: String = applianceName
    val imageUrl: String? = image
    val height: Int = itemSize
}
