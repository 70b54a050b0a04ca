/*
 * Koin definition that builds a WeighingManager around the AddonRecipeManager resolved from the
 * scope. The scope's parameters are ignored.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonRecipeManager
import com.zensavo.cookeat.weighing.manager.WeighingManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppModuleWeighingManagerFactory : Function2<Scope, ParametersHolder, WeighingManager> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): WeighingManager {
        // The return type is the concrete WeighingManager class, so the definition registers it
        // under that type and not under an interface.
        return WeighingManager(
            scope.get<AddonRecipeManager>()
        )
    }
}
