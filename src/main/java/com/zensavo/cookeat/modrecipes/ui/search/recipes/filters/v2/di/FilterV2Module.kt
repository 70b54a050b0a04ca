/*
 * Wires the version-two recipe search filter screen into Koin by binding use case interfaces to
 * their implementations as factories and declaring the filter view model that consumes them. Every
 * get() call resolves a constructor argument by its declared type from the whole Koin graph, so
 * any binding not declared here must come from other modules loaded alongside this one. Factory
 * bindings build a fresh use case instance on each resolution. The view model also needs two
 * runtime parameters from whoever requests it.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.di

import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetFacetsUseCase
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetFacetsUseCaseImpl
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetProductFilterV2UseCase
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetProductFilterV2UseCaseImpl
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetRecipeAuthorFilterUseCase
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetRecipeAuthorFilterUseCaseImpl
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetRecipeResultCountAndFacetsUseCase
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetRecipeResultCountAndFacetsUseCaseImpl
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetUpdatedFacetFiltersAndUpdateSearchApiUseCase
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetUpdatedFacetFiltersAndUpdateSearchApiUseCaseImpl
import com.zensavo.cookeat.modrecipes.ui.usecase.FindKitchenwareInFacetsUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.FindKitchenwareInFacetsUseCaseImpl

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * These bindings can only be resolved once this module is included in the module list that Koin is
 * started with.
 */
val searchRecipeFilterV2Module = module {
    // Binding to the interface type means a request for GetFacetsUseCase returns this
    // implementation, while a request for the implementation class itself finds no match.
    factory<GetFacetsUseCase> {
        GetFacetsUseCaseImpl(
            searchRecipesRepository = get(),
            recipesSearchApi = get()
        )
    }

    factory<GetProductFilterV2UseCase> {
        GetProductFilterV2UseCaseImpl(
            getProductFilter = get(),
            gateway = get(),
            recipesSearchApi = get()
        )
    }

    factory<GetUpdatedFacetFiltersAndUpdateSearchApiUseCase> {
        GetUpdatedFacetFiltersAndUpdateSearchApiUseCaseImpl(
            recipesSearchApi = get()
        )
    }

    factory<GetRecipeResultCountAndFacetsUseCase> {
        GetRecipeResultCountAndFacetsUseCaseImpl(
            searchRecipe = get()
        )
    }

    // androidContext() only works when Koin was started with an Android context; without one,
    // resolving this use case fails.
    factory<GetRecipeAuthorFilterUseCase> {
        GetRecipeAuthorFilterUseCaseImpl(
            context = androidContext(),
            recipesSearchApi = get(),
            brandService = get(),
            featureFlagService = get()
        )
    }

    // Its four dependencies must be bound in other modules of the graph.
    factory<FindKitchenwareInFacetsUseCase> {
        FindKitchenwareInFacetsUseCaseImpl(
            getSelectedAppliances = get(),
            localeService = get(),
            domainService = get(),
            appConfigurationApi = get()
        )
    }

    // The caller must pass the query string first and the body type second, e.g.
    // parametersOf(query, bodyType), because the destructuring below reads them by position. Since
    // the instance is kept per ViewModelStoreOwner, these parameters only take effect when it is
    // first created.
    viewModel { params ->
        // Query and body type are passed by the caller as injection parameters
        val (defaultQuery: String, searchBodyType: RecipesSearchApi.SearchBodyType) = params
        // Each remaining argument is resolved by its parameter type, so adding a constructor
        // parameter also requires a matching binding in one of the loaded modules.
        SearchRecipesFiltersV2ViewModel(
            query = defaultQuery,
            searchBodyType = searchBodyType,
            recipesSearchApi = get(),
            getRecipeResultCountAndFacets = get(),
            generateNewQueryId = get(),
            getProductFilter = get(),
            getExcludedFoodsFromProfile = get(),
            getExcludedFood = get(),
            getMarketingFoodsFromProfile = get(),
            getMarketingFood = get(),
            isDislikedFoodServiceEnabled = get(),
            hasPremiumServiceAccess = get(),
            userApi = get(),
            getFacets = get(),
            getUpdatedFacetFilters = get(),
            eventCollector = get(),
            getRecipeTypeFilter = get(),
            findKitchenwareInFacets = get()
        )
    }
}
