/*
 * Registers the recipe detail data layer in Koin as factories: local source, gateway, remote
 * source and a cached repository.
 */
package com.zensavo.cookeat.modrecipes.integration.di

import com.zensavo.cookeat.modrecipes.api.getrecipe.RecipeRepository
import com.zensavo.cookeat.modrecipes.api.getrecipe.RecipeRepositoryImpl
import com.zensavo.cookeat.modrecipes.api.getrecipe.local.RecipeLocalDataSource
import com.zensavo.cookeat.modrecipes.api.getrecipe.local.RecipeLocalDataSourceImpl
import com.zensavo.cookeat.modrecipes.api.getrecipe.remote.RecipeGateway
import com.zensavo.cookeat.modrecipes.api.getrecipe.remote.RecipeRemoteDataSource
import com.zensavo.cookeat.modrecipes.api.getrecipe.remote.RecipeRemoteDataSourceImpl
import com.zensavo.cookeat.modrecipes.integration.gateway.RecipeGatewayImpl
import com.zensavo.modrxcache.integration.data.local.RealmCacheSystem
import org.koin.dsl.module

val recipeDetailRepositoryModule = module {
    // Local
    factory<RecipeLocalDataSource> { RecipeLocalDataSourceImpl() }

    // Remote
    factory<RecipeGateway> { RecipeGatewayImpl(get(), get()) }
    factory<RecipeRemoteDataSource> { RecipeRemoteDataSourceImpl(get()) }

    // Each get() resolves by the constructor's parameter type. Every repository instance gets a
    // new RealmCacheSystem object, all under the same fixed name.
    factory<RecipeRepository> { RecipeRepositoryImpl(get(), get(), get(), RealmCacheSystem("MODRecipes_GetRecipe")) }
}
