/*
 * Reports asynchronously whether a BLE appliance is already paired, by asking the connection
 * holder of a registered BLE add-on.
 */
package com.zensavo.cookeat.ble.usecase

import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType
import com.zensavo.cookeat.modrecipes.api.connectionholder.AppliancePairingState
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import io.reactivex.Single

class IsThereAtLeastOnePairedBleApplianceUseCaseImpl(
        private val addonManager: AddonManager
) : IsThereAtLeastOnePairedBleApplianceUseCase {

    /**
     * Only the first BLE add-on is checked; with no such add-on or holder the result is an
     * immediate false.
     */
    override fun invoke(): Single<Boolean> =
            addonManager.registeredAddons
                    .firstOrNull { it.appliance.connectionType == ConnectionType.BLE }
                    ?.connectionHolder
                    ?.getAppliancePairingState()
                    ?.map { it == AppliancePairingState.ALREADY_PAIRED }
                    ?: Single.just(false)
}
