/*
 * Creates the Kitchenware block presenter by combining the caller-supplied view with the
 * selected-appliance and selected-kitchenware use cases and the event collector, each resolved
 * from the Koin scope.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.GetSelectedKitchenwareUseCase
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.kitchenware.KitchenwareBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.kitchenware.KitchenwareContract
import com.zensavo.modeventcollector.GSEventCollector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for the Kitchenware block presenter
 */
internal object KitchenwareBlockFactory : Function2<Scope, ParametersHolder, KitchenwareContract.Presenter> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): KitchenwareContract.Presenter {
        // Each invocation builds a new presenter; the view is read from parameter index 0, while
        // the three remaining arguments come from scope lookups that must all be defined.
        return KitchenwareBlock(
            parametersHolder.elementAt(0, KitchenwareContract.View::class),
            scope.get<GetSelectedApplianceUseCase>(),
            scope.get<GetSelectedKitchenwareUseCase>(),
            scope.get<GSEventCollector>()
        )
    }
}
