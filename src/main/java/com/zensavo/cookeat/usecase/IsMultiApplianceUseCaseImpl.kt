/*
 * Reports whether the user owns more than one appliance, judged by the size of the appliance list.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class IsMultiApplianceUseCaseImpl(
    private val applianceSelectionApi: ApplianceSelectionApi,
) : IsMultiApplianceUseCase {
    override operator fun invoke(): Single<Boolean> {
        return applianceSelectionApi
            .getUserAppliances()
            .observeOn(AndroidSchedulers.mainThread())
            .map { applianceList -> applianceList.size > 1 }
    }
}
