/*
 * Supplies the kitchenware-change listener for Koin as CktUserKitchenwareChangeListenerForRecipes.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.recipes.listener.CktUserKitchenwareChangeListenerForRecipes
import com.zensavo.cookeat.recipes.usecase.UpdateKitchenScaleDeclarationTechnicalUseCase
import com.zensavo.modapplianceselection.api.listener.UserKitchenwareChangeListener
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserKitchenwareChangeListenerFactory :
        (Scope, ParametersHolder) -> UserKitchenwareChangeListener {

    /**
     * Its only dependency, UpdateKitchenScaleDeclarationTechnicalUseCase, is looked up in the
     * scope with no qualifier on each call and passed to the listener's constructor.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): UserKitchenwareChangeListener = CktUserKitchenwareChangeListenerForRecipes(
        scope.get<UpdateKitchenScaleDeclarationTechnicalUseCase>(
            qualifier = null,
            parameters = null,
        ),
    )
}
