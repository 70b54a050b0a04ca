/*
 * Builds a ProfilePartnerPresenter for Koin from two positional call parameters and eight scope
 * lookups. Callers pass the view first and the partner id second. The remaining dependencies are
 * resolved from the scope by their constructor parameter types.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.partner.ui.ProfilePartnerContract
import com.zensavo.cookeat.modrecipes.ui.partner.ui.ProfilePartnerPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory to instanciate [ProfilePartnerPresenter]
 */
internal object ProfilePartnerPresenterFactory : Function2<Scope, ParametersHolder, ProfilePartnerContract.Presenter> {

    override fun invoke(scope: Scope, args: ParametersHolder): ProfilePartnerContract.Presenter {
        // elementAt checks both position and type, so swapping the view and the id, or leaving
        // either out, fails when the presenter is requested.
        return ProfilePartnerPresenter(
            _view = args.elementAt(0, ProfilePartnerContract.View::class),
            partnerId = args.elementAt(1, String::class),
            partnerRepository = scope.get(),
            domainService = scope.get(),
            getSelectedApplianceUseCase = scope.get(),
            getPartnerRecipes = scope.get(),
            getPartnerIllustration = scope.get(),
            eventCollector = scope.get(),
            getNotebookMealPlanningService = scope.get(),
            showPaywall = scope.get()
        )
    }
}
