/*
 * Koin module for the kitchenware detail page, binding its view model and seven use cases as
 * factories, so every injection builds a new instance. The view model and three use cases are
 * built by definition functions that receive the scope and the injection parameters. The other
 * four use cases take one dependency resolved with get() and ignore any parameters.
 */
package com.zensavo.cookeat.kitchenware.di

import com.zensavo.cookeat.di.AddKitchenwareUseCaseDefinition
import com.zensavo.cookeat.di.Get10MostPopularRecipesFromKitchenwareUseCaseDefinition
import com.zensavo.cookeat.di.KitchenwareDetailsViewModelDefinition
import com.zensavo.cookeat.di.RemoveUserKitchenwareUseCaseDefinition
import com.zensavo.cookeat.kitchenware.usecase.AddKitchenwareUseCase
import com.zensavo.cookeat.kitchenware.usecase.Get10MostPopularRecipesFromKitchenwareUseCase
import com.zensavo.cookeat.kitchenware.usecase.GetAccessoryListUseCase
import com.zensavo.cookeat.kitchenware.usecase.GetAccessoryListUseCaseImpl
import com.zensavo.cookeat.kitchenware.usecase.GetKitchenwareBuyUrlUseCase
import com.zensavo.cookeat.kitchenware.usecase.GetKitchenwareBuyUrlUseCaseImpl
import com.zensavo.cookeat.kitchenware.usecase.GetKitchenwareDetailsUseCase
import com.zensavo.cookeat.kitchenware.usecase.GetKitchenwareDetailsUseCaseImpl
import com.zensavo.cookeat.kitchenware.usecase.GetUserApplianceUseCase
import com.zensavo.cookeat.kitchenware.usecase.GetUserApplianceUseCaseImpl
import com.zensavo.cookeat.kitchenware.usecase.RemoveUserKitchenwareUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The kitchenware page: its view model takes the kitchenware key, appliance id, appliance group
 * and the two flags as injection parameters.
 */
val kitchenwareModule = module {
    // params carries the values the page supplies when it asks for its view model; the definition
    // function decides how they are read.
    viewModel { params -> KitchenwareDetailsViewModelDefinition(this, params) }
    factory<AddKitchenwareUseCase> { params -> AddKitchenwareUseCaseDefinition(this, params) }
    factory<RemoveUserKitchenwareUseCase> { params -> RemoveUserKitchenwareUseCaseDefinition(this, params) }
    factory<Get10MostPopularRecipesFromKitchenwareUseCase> { params -> Get10MostPopularRecipesFromKitchenwareUseCaseDefinition(this, params) }
    // get() resolves the single constructor argument from whatever is bound for its type elsewhere
    // in the graph.
    factory<GetUserApplianceUseCase> { GetUserApplianceUseCaseImpl(get()) }
    factory<GetKitchenwareDetailsUseCase> { GetKitchenwareDetailsUseCaseImpl(get()) }
    factory<GetAccessoryListUseCase> { GetAccessoryListUseCaseImpl(get()) }
    factory<GetKitchenwareBuyUrlUseCase> { GetKitchenwareBuyUrlUseCaseImpl(get()) }
}
