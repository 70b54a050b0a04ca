/*
 * Koin module for the fridge: a local data source and the ingredient API, both factories, so each
 * injection creates new instances.
 */
package com.zensavo.cookeat.modrecipes.integration.di

import com.zensavo.cookeat.modrecipes.api.myfridge.MyFridgeIngredientApi
import com.zensavo.cookeat.modrecipes.api.myfridge.local.MyFridgeLocalDataSource
import com.zensavo.cookeat.modrecipes.api.myfridge.local.MyFridgeLocalDataSourceImpl
import org.koin.dsl.module

val myFridgeModule = module {
    factory<MyFridgeLocalDataSource> { MyFridgeLocalDataSourceImpl() }
    // Both arguments are resolved by Koin from the constructor's parameter types.
    factory { MyFridgeIngredientApi(get(), get()) }
}
