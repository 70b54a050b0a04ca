package com.zensavo.cookeat.modrecipes.api.connectionholder

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.connectionholder.appliancemessage.recipeupload.UploadRecipeApplianceMessage
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The link between an addon and its appliance (BLE, IoT or none): connection state and the
 * recipes sent to it.
 */
interface ConnectionHolder {
    fun isApplianceConnected(): Boolean
    fun isApplianceCooking(): Boolean
    fun isApplianceTransferring(): Boolean
    fun getAppliancePairingState(): Single<AppliancePairingState>
    fun pushRecipe(recipe: RecipesRecipe): Completable
    fun connect(silentMode: Boolean)
    fun disconnect()
    fun uploadRecipeToProduct(uploadRecipeApplianceMessage: UploadRecipeApplianceMessage)

    /**
     * The addon became the one of the user's selected appliance.
     */
    fun onBecameStartup()

    /**
     * The addon is no longer used.
     */
    fun onRemoved()
    fun recoverConnection()
    fun refresh()
}
