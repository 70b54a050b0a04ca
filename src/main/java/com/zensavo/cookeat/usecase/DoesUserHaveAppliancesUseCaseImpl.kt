package com.zensavo.cookeat.usecase

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi

import io.reactivex.Single

internal class DoesUserHaveAppliancesUseCaseImpl(
    private val applianceSelectionApi: ApplianceSelectionApi
) : DoesUserHaveAppliancesUseCase {
    /**
     * Emits whether the user has appliances; errors from the lookup pass through
     * unchanged.
     */
    override fun invoke(): Single<Boolean> =
        applianceSelectionApi.getUserAppliances().map { it.isNotEmpty() }
}
