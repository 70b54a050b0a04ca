/*
 * Holds weighing helpers: one clamps a percentage into 0..100, and another reports whether the
 * user owns a kitchen scale, either as kitchenware or as an appliance, through the
 * ApplianceSelectionApi injected by Koin.
 */
package com.zensavo.cookeat.weighing

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object WeighingHelper : KoinComponent {

    private val applianceSelectionApi: ApplianceSelectionApi by inject()

    @JvmStatic
    fun getRange(rangePercent: Float): Float {
        // Values outside the range are clamped, so 150 gives 100 and -5 gives 0.
        return Math.max(Math.min(rangePercent, 100f), 0f)
    }

    @JvmStatic
    fun hasKitchenScale(): Single<Boolean> {
        // zip waits for both lookups and fails if either one fails, so an error in one source is
        // not read as false.
        return Single.zip(hasKitchenScaleKitchenware(), hasKitchenScaleAppliance(), { t1, t2 ->
            t1 || t2
        })
    }

    private fun hasKitchenScaleKitchenware(): Single<Boolean> {
        // Kitchenware and appliance lists use different identifiers, so each checks its own.
        return applianceSelectionApi.getUserOwnedKitchenware().observeOn(Schedulers.io()).map { kitchenwareList ->
            kitchenwareList.any {
                it.isKitchenScale()
            }
        }
    }

    private fun hasKitchenScaleAppliance(): Single<Boolean> {
        return applianceSelectionApi.getUserOwnedAppliances().observeOn(Schedulers.io()).map { appliancesList ->
            appliancesList.any {
                it.category?.key == "haxo.category.kitchenScale" || it.haxonversionId == "haxo.category.kitchenScale"
            }
        }
    }

}
