/*
 * Registers the search and history dependencies for Koin, grouped by feature into seven private
 * modules and exposed together as one public list. The recipe, ingredient and foods-cooking
 * modules have the same three-layer shape. Each has a gateway shared as a single, a remote data
 * source built fresh on each request, and a repository built fresh on each request. Each get()
 * call resolves a constructor argument by type at creation time, so every type it needs must be
 * registered in some loaded module.
 */
package com.zensavo.cookeat.modrecipes.integration.di

import com.zensavo.cookeat.modrecipes.api.recipehistory.RecipeHistoryRepository
import com.zensavo.cookeat.modrecipes.api.recipehistory.RecipeHistoryRepositoryImpl
import com.zensavo.cookeat.modrecipes.api.recipehistory.local.RecipeHistoryLocalDataSource
import com.zensavo.cookeat.modrecipes.api.recipehistory.local.RecipeHistoryLocalDataSourceImpl
import com.zensavo.cookeat.modrecipes.api.search.analytics.SearchAnalyticsRepository
import com.zensavo.cookeat.modrecipes.api.search.analytics.SearchAnalyticsRepositoryImpl
import com.zensavo.cookeat.modrecipes.api.search.context.SearchContextApi
import com.zensavo.cookeat.modrecipes.api.search.context.SearchContextApiImpl
import com.zensavo.cookeat.modrecipes.api.search.foodscooking.SearchFoodsCookingRepository
import com.zensavo.cookeat.modrecipes.api.search.foodscooking.SearchFoodsCookingRepositoryImpl
import com.zensavo.cookeat.modrecipes.api.search.foodscooking.remote.SearchFoodsCookingGateway
import com.zensavo.cookeat.modrecipes.api.search.foodscooking.remote.SearchFoodsCookingRemoteDataSource
import com.zensavo.cookeat.modrecipes.api.search.foodscooking.remote.SearchFoodsCookingRemoteDataSourceImpl
import com.zensavo.cookeat.modrecipes.api.search.ingredients.SearchIngredientsRepository
import com.zensavo.cookeat.modrecipes.api.search.ingredients.SearchIngredientsRepositoryImpl
import com.zensavo.cookeat.modrecipes.api.search.ingredients.remote.SearchIngredientsGateway
import com.zensavo.cookeat.modrecipes.api.search.ingredients.remote.SearchIngredientsRemoteDataSource
import com.zensavo.cookeat.modrecipes.api.search.ingredients.remote.SearchIngredientsRemoteDataSourceImpl
import com.zensavo.cookeat.modrecipes.api.search.recipes.SearchRecipesRepository
import com.zensavo.cookeat.modrecipes.api.search.recipes.SearchRecipesRepositoryImpl
import com.zensavo.cookeat.modrecipes.api.search.recipes.remote.SearchRecipesGateway
import com.zensavo.cookeat.modrecipes.api.search.recipes.remote.SearchRecipesRemoteDataSource
import com.zensavo.cookeat.modrecipes.api.search.recipes.remote.SearchRecipesRemoteDataSourceImpl
import com.zensavo.cookeat.modrecipes.api.searchhistory.SearchHistoryRepository
import com.zensavo.cookeat.modrecipes.api.searchhistory.SearchHistoryRepositoryImpl
import com.zensavo.cookeat.modrecipes.api.searchhistory.local.SearchHistoryLocalDataSource
import com.zensavo.cookeat.modrecipes.api.searchhistory.local.SearchHistoryLocalDataSourceImpl
import com.zensavo.cookeat.modrecipes.integration.gateway.SearchFoodsCookingGatewayImpl
import com.zensavo.cookeat.modrecipes.integration.gateway.SearchIngredientsGatewayImpl
import com.zensavo.cookeat.modrecipes.integration.gateway.SearchRecipesGatewayImpl
import org.koin.dsl.module

/**
 * A single instance is created lazily on first resolution and reused for the container's lifetime.
 */
private val searchRecipesRepositoryModule = module {

    // Binding to the interface lets consumers ask for SearchRecipesGateway while this module
    // decides that SearchRecipesGatewayImpl backs it.
    single<SearchRecipesGateway> {
        SearchRecipesGatewayImpl(
            get()
        )
    }
    // Because this is a factory, every get() of this type builds a new instance, while the shared
    // gateway single stays the same.
    factory<SearchRecipesRemoteDataSource> {
        SearchRecipesRemoteDataSourceImpl(
            get()
        )
    }
    // The repository is also a factory, so two consumers injected at the same time receive
    // distinct repository objects.
    factory<SearchRecipesRepository> {
        SearchRecipesRepositoryImpl(
            get()
        )
    }
}

/**
 * Same single-gateway, factory-data-source, factory-repository arrangement as the recipe module,
 * for ingredient search.
 */
private val searchIngredientsRepositoryModule = module {

    single<SearchIngredientsGateway> {
        SearchIngredientsGatewayImpl(
            get()
        )
    }
    factory<SearchIngredientsRemoteDataSource> {
        SearchIngredientsRemoteDataSourceImpl(
            get()
        )
    }
    factory<SearchIngredientsRepository> {
        SearchIngredientsRepositoryImpl(
            get()
        )
    }
}

/**
 * Same three-layer arrangement again, for foods-cooking search.
 */
private val searchFoodsCookingRepositoryModule = module {

    single<SearchFoodsCookingGateway> {
        SearchFoodsCookingGatewayImpl(
            get()
        )
    }
    factory<SearchFoodsCookingRemoteDataSource> {
        SearchFoodsCookingRemoteDataSourceImpl(
            get()
        )
    }
    factory<SearchFoodsCookingRepository> {
        SearchFoodsCookingRepositoryImpl(
            get()
        )
    }
}

private val searchHistoryModule = module {

    // This data source takes no constructor arguments, so resolving it never depends on other
    // definitions.
    factory<SearchHistoryLocalDataSource> {
        SearchHistoryLocalDataSourceImpl()
    }

    // A single resolves its get() arguments only once, on first creation, so whatever factory
    // instance it receives is kept for as long as the container lives.
    single<SearchHistoryRepository> {
        SearchHistoryRepositoryImpl(
            get()
        )
    }
}

/**
 * The analytics repository has no constructor dependencies and is shared as one instance.
 */
private val searchAnalyticsModule = module {

    single<SearchAnalyticsRepository> {
        SearchAnalyticsRepositoryImpl()
    }
}

/**
 * The search context is held as one shared instance, so every consumer sees the same object.
 */
private val searchContextModule = module {

    single<SearchContextApi> {
        SearchContextApiImpl()
    }
}

private val recipeHistoryModule = module {

    // Unlike the search history data source, this one needs an injected argument, resolved by type
    // when it is built.
    factory<RecipeHistoryLocalDataSource> {
        RecipeHistoryLocalDataSourceImpl(
            get()
        )
    }

    // As with search history, the repository is a single, so it holds onto its first resolved
    // dependency.
    single<RecipeHistoryRepository> {
        RecipeHistoryRepositoryImpl(
            get()
        )
    }
}

/**
 * No interface is bound in more than one of these modules, so the order of this list does not
 * affect which implementation is resolved.
 */
val searchModule = listOf(
    searchRecipesRepositoryModule,
    searchIngredientsRepositoryModule,
    searchFoodsCookingRepositoryModule,
    searchHistoryModule,
    searchAnalyticsModule,
    searchContextModule,
    recipeHistoryModule
)
