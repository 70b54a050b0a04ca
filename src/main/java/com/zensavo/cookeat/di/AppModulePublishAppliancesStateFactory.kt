/*
 * Koin definition that assembles PublishAppliancesStateUseCaseImpl from four dependencies resolved
 * in constructor order: an Android Context, the AddonManager, a bus and the UserApi.
 */
package com.zensavo.cookeat.di

import android.content.Context
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.usecase.PublishAppliancesStateUseCase
import com.zensavo.cookeat.usecase.PublishAppliancesStateUseCaseImpl
import com.zensavo.moduser.api.user.UserApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppModulePublishAppliancesStateFactory : Function2<Scope, ParametersHolder, PublishAppliancesStateUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): PublishAppliancesStateUseCase {
        // The untyped get relies on Kotlin inferring the third constructor parameter's type, so
        // changing that parameter's type changes which definition Koin looks up.
        return PublishAppliancesStateUseCaseImpl(
            scope.get<Context>(),
            scope.get<AddonManager>(),
            // resolved as IAutoBus
            scope.get(),
            scope.get<UserApi>()
        )
    }
}
