/*
 * Declares Koin singletons for the recipes API, its gateway and the search API, and exposes both
 * modules as one list.
 */
package com.zensavo.cookeat.modrecipes.integration.di

import com.zensavo.cookeat.modrecipes.api.RecipesApi
import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.integration.gateway.RecipesGatewayImpl
import org.koin.dsl.module

private val recipesModule = module {
    single { RecipesApi() }
    single<RecipesGateway> { RecipesGatewayImpl(get()) }
}

private val recipesSearchModule = module {
    // All five constructor arguments are resolved by type from Koin when the singleton is first
    // requested.
    single {
        RecipesSearchApi(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}

val recipesApiModule = listOf(
    recipesModule,
    recipesSearchModule
)
