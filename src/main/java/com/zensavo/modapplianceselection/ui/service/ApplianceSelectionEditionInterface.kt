/*
 * Declares the contract for reacting to product edits on a user appliance, where each call returns
 * a Single that emits where the user should be sent next.
 */
package com.zensavo.modapplianceselection.ui.service

import android.app.Activity

import io.reactivex.Single

/**
 * Service interface for editing products.
 */
interface ApplianceSelectionEditionInterface {

    enum class ProductChangePostRedirection {
        OWNED_APPLIANCE, QUIT
    }

    fun onProductChange(editionType: EditionType): Single<ProductChangePostRedirection>
    fun onProductDeleting(activity: Activity, userApplianceId: String, productId: String?): Single<ProductChangePostRedirection>

    /**
     * Each variant carries the user appliance ids involved, and the product id may be null for a
     * deletion or a change.
     */
    sealed class EditionType {
        class AdditionType(val userApplianceId: String) : EditionType()
        class DeletionType(val userApplianceId: String, val productId: String?) : EditionType()
        class ChangeType(val formerUserApplianceId: String,
                         val formerUserApplianceProductId: String?,
                         val newUserApplianceId: String) : EditionType()
    }
}
