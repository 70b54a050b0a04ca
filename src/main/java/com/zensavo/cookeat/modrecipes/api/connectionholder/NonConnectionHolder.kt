/*
 * Implements ConnectionHolder for products that cannot connect: the connected, cooking and
 * transferring checks return false, the pairing state is NOT_SUPPORTED, recipe pushes complete at
 * once, and the connect and upload calls do nothing. Its only effects are posting and removing a
 * sticky NonConnectibleEvent on the default EventBus.
 */
package com.zensavo.cookeat.modrecipes.api.connectionholder

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.connectionholder.appliancemessage.recipeupload.UploadRecipeApplianceMessage
import com.zensavo.cookeat.modrecipes.api.eventbus.NonConnectibleEvent
import com.zensavo.modcore.extension.rx.safeOnSuccess
import io.reactivex.Completable
import io.reactivex.Single
import org.greenrobot.eventbus.EventBus

class NonConnectionHolder : ConnectionHolder {

    override fun isApplianceConnected(): Boolean = false

    override fun isApplianceCooking(): Boolean = false

    override fun isApplianceTransferring(): Boolean = false

    /**
     * Resolves at once with NOT_SUPPORTED, so callers can check pairing through the same Single as
     * with any other holder.
     */
    override fun getAppliancePairingState(): Single<AppliancePairingState> = Single.create<AppliancePairingState> {
        it.safeOnSuccess(AppliancePairingState.NOT_SUPPORTED)
    }

    override fun pushRecipe(recipe: RecipesRecipe): Completable = Completable.complete()

    override fun connect(silentMode: Boolean) {
        // Do Nothing
    }

    override fun disconnect() {
        // Do Nothing
    }

    override fun uploadRecipeToProduct(uploadRecipeApplianceMessage: UploadRecipeApplianceMessage) {
        // Do Nothing
    }

    override fun onBecameStartup() {
        // The event is sticky, so subscribers that register after this call still receive SELECTED
        // until onRemoved clears it.
        EventBus.getDefault().postSticky(NonConnectibleEvent(NonConnectibleEvent.NonConnectibleState.SELECTED))
    }

    override fun onRemoved() {
        EventBus.getDefault().removeStickyEvent(NonConnectibleEvent::class.java)
    }

    override fun recoverConnection() {
        // Do Nothing
    }

    override fun refresh() {
        // Do Nothing
    }
}
