/*
 * Builds SearchHomeV2ViewModel for Koin from twelve scope-resolved dependencies, which are eleven
 * APIs and use cases plus the event collector. Each dependency is first bound to a local whose
 * declared type selects the definition. The locals are then passed to the constructor in its own
 * parameter order, which differs from the order they were resolved in. No caller-supplied
 * parameters are read.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.api.notebook.usecase.IsNoteBookServiceEnabledUseCase
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeResultCountUseCase
import com.zensavo.cookeat.search.v2.home.SearchHomeV2ViewModel
import com.zensavo.cookeat.search.v2.home.usecase.HasPerfectMixAccessUseCase
import com.zensavo.cookeat.search.v2.home.usecase.IsCulinaryTechniquesAvailableUseCase
import com.zensavo.cookeat.search.v2.home.usecase.IsFoodCookingAvailableUseCase
import com.zensavo.cookeat.usecase.GetBasicPreparationCategoriesUseCase
import com.zensavo.cookeat.usecase.GetExpressSearchThemesUseCase
import com.zensavo.cookeat.usecase.GetPacksUseCase
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchHomeV2ViewModelFactory : Function2<Scope, ParametersHolder, SearchHomeV2ViewModel> {
    /**
     * Any get() that finds no definition throws, so the view model is built only when all twelve
     * dependencies resolve.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SearchHomeV2ViewModel {
        // Dependencies are resolved in this order; the event collector comes before the last two use cases
        val getRecipeResultCountUseCase: GetRecipeResultCountUseCase = scope.get()
        val recipesSearchApi: RecipesSearchApi = scope.get()
        val userApi: UserApi = scope.get()
        val appConfigurationApi: AppConfigurationApi = scope.get()
        val isFoodCookingAvailableUseCase: IsFoodCookingAvailableUseCase = scope.get()
        val isCulinaryTechniquesAvailableUseCase: IsCulinaryTechniquesAvailableUseCase = scope.get()
        val getPacksUseCase: GetPacksUseCase = scope.get()
        val getExpressSearchThemesUseCase: GetExpressSearchThemesUseCase = scope.get()
        val getBasicPreparationCategoriesUseCase: GetBasicPreparationCategoriesUseCase = scope.get()
        // This dependency is resolved tenth but passed as the final constructor argument.
        val eventCollector: GSEventCollector = scope.get()
        val hasPerfectMixAccessUseCase: HasPerfectMixAccessUseCase = scope.get()
        val isNoteBookServiceEnabledUseCase: IsNoteBookServiceEnabledUseCase = scope.get()
        // Arguments follow the constructor's parameter order, not the resolution order above.
        // Because the twelve declared types differ, a misplaced argument would usually fail to
        // compile rather than inject the wrong object.
        return SearchHomeV2ViewModel(
            getRecipeResultCountUseCase,
            recipesSearchApi,
            userApi,
            appConfigurationApi,
            isFoodCookingAvailableUseCase,
            isCulinaryTechniquesAvailableUseCase,
            getPacksUseCase,
            getExpressSearchThemesUseCase,
            getBasicPreparationCategoriesUseCase,
            hasPerfectMixAccessUseCase,
            isNoteBookServiceEnabledUseCase,
            eventCollector
        )
    }
}
