/*
 * Decides whether to show the mix tile by zipping a locally stored enable flag with whether any
 * owned appliance counts as a blender, and both must hold. An error from either source is logged
 * and becomes false, so the returned Single never signals an error.
 */
package com.zensavo.cookeat.perfectmix.usecase

import com.zensavo.cookeat.monetization.freemium.api.local.DigitalServiceLocalDataSource
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import timber.log.Timber

class ShouldDisplayPerfectMixTileUseCaseImpl(
    private val localDataSource: DigitalServiceLocalDataSource,
    private val applianceSelectionApi: ApplianceSelectionApi
) : ShouldDisplayPerfectMixTileUseCase {

    override fun invoke(): Single<Boolean> {
        return Single.zip(
            isPerfectMixEnabled(),
            haveABlenderProduct(),
            BiFunction { perfectMixEnabled: Boolean, hasBlender: Boolean -> perfectMixEnabled && hasBlender }
        )
            .doOnError(Timber::e)
            .onErrorReturnItem(false)
    }

    private fun isPerfectMixEnabled(): Single<Boolean> {
        return Single.fromCallable { localDataSource.isPerfectMixEnabled() }
    }

    private fun haveABlenderProduct(): Single<Boolean> {
        return applianceSelectionApi.getUserOwnedAppliances()
            .map { list ->
                list.any { isABlenderProduct(it) }
            }
    }

    private fun isABlenderProduct(appliance: Appliance): Boolean {
        // An appliance counts when any of its domain codes equals either listed code, and null
        // domains count as no match; for example, domains ["X", "PRO_BLE_WMF"] gives true.
        return appliance.domains?.any { listOf("PRO_BLE", "PRO_BLE_WMF").contains(it) } ?: false
    }
}
