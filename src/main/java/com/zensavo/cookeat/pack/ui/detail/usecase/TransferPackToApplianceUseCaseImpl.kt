/*
 * Sends a pack binary cached by DownloadPackUseCaseImpl to the appliance. invoke resolves the
 * domain's appliance group and picks the cached binary for that group. It converts that binary to
 * a RecipesBinary and passes it, inside a TransferPackBinaryApplianceMessage, to the startup
 * addon's connection holder. The download use case must therefore have stored binaries first;
 * otherwise the Completable fails before anything is sent.
 */
package com.zensavo.cookeat.pack.ui.detail.usecase

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesApplianceGroup
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesBinary
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPackBinary
import com.zensavo.cookeat.modrecipes.api.connectionholder.BleConnectionHolder
import com.zensavo.cookeat.modrecipes.api.connectionholder.ConnectionHolder
import com.zensavo.cookeat.modrecipes.api.connectionholder.appliancemessage.TransferPackBinaryApplianceMessage
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.pack.ui.detail.repository.BinaryByteRepository
import com.zensavo.modcore.extension.rx.safeOnComplete
import com.zensavo.modcore.extension.rx.safeOnError
import com.zensavo.modcore.service.core.locale.GSLocaleService

import io.reactivex.Completable

class TransferPackToApplianceUseCaseImpl(
    private val addonManager: AddonManager,
    private val localeService: GSLocaleService
) : TransferPackToApplianceUseCase {
    override fun invoke(packKey: String, packDomain: String, packName: String) = Completable.create {
        val applianceGroup = getApplianceGroup(packDomain)
        val transferredBinary = getRecipePackBinaryForApplianceGroup(applianceGroup)
        // The binary is null when nothing is cached yet or no cached entry matches the group. The
        // Completable then errors and no message is sent.
        if (transferredBinary == null) {
            it.safeOnError(IllegalStateException("Recipe binary not found, transfer cancelled"))
            return@create
        }
        val communicationManager: ConnectionHolder? = addonManager.getStartupAddonForDomain(packDomain)?.connectionHolder
        (communicationManager as BleConnectionHolder).uploadRecipeToProduct(
            TransferPackBinaryApplianceMessage(
                transferredBinary.toRecipeBinary(),
                packKey,
                localeService.lang,
                packName,
                null
            )
        )
        // Completes as soon as uploadRecipeToProduct returns; no reply from the appliance is
        // awaited here.
        it.safeOnComplete()
    }

    /**
     * Copies the pack binary into the bean the message takes. The group string becomes the key of
     * a new RecipesApplianceGroup, and identifier becomes name.
     */
    private fun RecipesPackBinary.toRecipeBinary() = RecipesBinary().apply {
        this.applianceGroup = RecipesApplianceGroup().also {
            it.key = this@toRecipeBinary.applianceGroup
        }
        this.checksum = this@toRecipeBinary.checksum
        this.data = this@toRecipeBinary.data
        this.link = this@toRecipeBinary.link
        this.name = this@toRecipeBinary.identifier
        this.version = this@toRecipeBinary.version
    }

    private fun getRecipePackBinaryForApplianceGroup(applianceGroup: String): RecipesPackBinary? {
        // Reads the shared list written by DownloadPackUseCaseImpl and matches the group ignoring
        // case. If several entries share a group, the first one wins.
        return BinaryByteRepository.recipesPackBinaries?.firstOrNull { it.applianceGroup.equals(applianceGroup, true) }
    }

    private fun getApplianceGroup(packDomain: String): String {
        return addonManager.getStartupAddonForDomain(packDomain)?.applianceGroupId.orEmpty()
    }
}
