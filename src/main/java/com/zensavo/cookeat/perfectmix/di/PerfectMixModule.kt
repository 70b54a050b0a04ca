/*
 * Wires Perfect Mix into Koin. Each get() is resolved by type from the Koin graph when the object
 * is created, so a missing binding fails only when that object is first built. The bindings form a
 * chain: remote data sources use the gateway's binding type, and the repository takes three
 * dependencies.
 */
package com.zensavo.cookeat.perfectmix.di

import com.zensavo.cookeat.perfectmix.home.PerfectMixHomeViewModel
import com.zensavo.cookeat.perfectmix.home.floworchestrator.PerfectMixFlowOrchestrator
import com.zensavo.cookeat.perfectmix.home.floworchestrator.PerfectMixFlowRepository
import com.zensavo.cookeat.perfectmix.home.floworchestrator.PerfectMixFlowRepositoryImpl
import com.zensavo.cookeat.perfectmix.home.mixlist.PerfectMixMixListViewModel
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceViewModel
import com.zensavo.cookeat.perfectmix.ingredientchoice.usecase.GetPerfectMixIngredientsUseCase
import com.zensavo.cookeat.perfectmix.ingredientchoice.usecase.GetPerfectMixIngredientsUseCaseImpl
import com.zensavo.cookeat.perfectmix.mixdetails.PerfectMixDetailsViewModel
import com.zensavo.cookeat.perfectmix.preparationchoice.PerfectMixPreparationChoiceViewModel
import com.zensavo.cookeat.perfectmix.repository.PerfectMixRepository
import com.zensavo.cookeat.perfectmix.repository.PerfectMixRepositoryImpl
import com.zensavo.cookeat.perfectmix.repository.remote.PerfectMixDetailsRemoteDataSource
import com.zensavo.cookeat.perfectmix.repository.remote.PerfectMixDetailsRemoteDataSourceImpl
import com.zensavo.cookeat.perfectmix.repository.remote.PerfectMixMixResultRemoteDataSource
import com.zensavo.cookeat.perfectmix.repository.remote.PerfectMixMixResultRemoteDataSourceImpl
import com.zensavo.cookeat.perfectmix.repository.remote.PerfectMixPreparationRemoteDataSource
import com.zensavo.cookeat.perfectmix.repository.remote.PerfectMixPreparationRemoteDataSourceImpl
import com.zensavo.cookeat.perfectmix.repository.remote.gateway.PerfectMixGateway
import com.zensavo.cookeat.perfectmix.repository.remote.gateway.PerfectMixGatewayImpl
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeViewModel
import com.zensavo.cookeat.perfectmix.shake.detector.PerfectMixShakeDetector
import com.zensavo.cookeat.perfectmix.shake.detector.PerfectMixShakeDetectorImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Perfect Mix: data sources, repository, the flow state shared by its screens (single) and the view
 * models. The ingredient list comes from the MarketingFoodRepository of the recipes data layer.
 */
val perfectMixModule = module {
    single<PerfectMixGateway> { PerfectMixGatewayImpl(get()) }
    single<PerfectMixPreparationRemoteDataSource> { PerfectMixPreparationRemoteDataSourceImpl(get()) }
    single<PerfectMixMixResultRemoteDataSource> { PerfectMixMixResultRemoteDataSourceImpl(get()) }
    single<PerfectMixDetailsRemoteDataSource> { PerfectMixDetailsRemoteDataSourceImpl(get()) }
    // Three get() calls, each resolved by the constructor parameter's type; a single means one
    // repository is shared by every injector.
    single<PerfectMixRepository> { PerfectMixRepositoryImpl(get(), get(), get()) }
    // A single, so every class that injects PerfectMixFlowRepository gets the same instance for
    // the life of the Koin graph; any state it holds outlives one pass through the flow unless
    // code clears it.
    single<PerfectMixFlowRepository> { PerfectMixFlowRepositoryImpl() }
    // A new orchestrator is built per injection; anything the orchestrators share has to live in
    // what get() supplies.
    factory { PerfectMixFlowOrchestrator(get()) }
    // A new shake detector per injection, so detectors are not shared between screens.
    factory<PerfectMixShakeDetector> { PerfectMixShakeDetectorImpl() }
    factory<GetPerfectMixIngredientsUseCase> { GetPerfectMixIngredientsUseCaseImpl(get()) }

    // Each view model is created through Koin's viewModel DSL and kept for the owner that requests
    // it.
    viewModel { PerfectMixHomeViewModel(get(), get(), get(), get()) }
    // params.get() takes the parameter supplied at injection with parametersOf; the caller must
    // pass it, or creation fails. The other three come from the graph.
    viewModel { params -> PerfectMixMixListViewModel(params.get(), get(), get(), get()) }
    viewModel { PerfectMixIngredientChoiceViewModel(get(), get(), get(), get(), get()) }
    // The first argument comes from the injection parameters, as for the mix list view model.
    viewModel { params -> PerfectMixPreparationChoiceViewModel(params.get(), get(), get(), get()) }
    viewModel { PerfectMixDetailsViewModel(get(), get(), get(), get()) }
    viewModel { PerfectMixShakeViewModel(get(), get(), get(), get()) }
}
