/*
 * Builds the Koin dependency graph for digital services and the paywall. The remote data source
 * can come from one of two modules: a real one built on the gateway, or a stub. apiModule holds
 * the gateway, repository and paywall service as shared singletons. Use cases are factories, so
 * each injection gets a new instance. freemiumModule bundles the real remote module with the API
 * and use case modules.
 */
package com.zensavo.cookeat.monetization.freemium.di

import com.zensavo.cookeat.mealplanning.usecase.HasPremiumServiceAccessUseCase
import com.zensavo.cookeat.mealplanning.usecase.HasPremiumServiceAccessUseCaseImpl
import com.zensavo.cookeat.modrecipes.ui.monetization.usecase.ShowSubscriptionPaywallUseCase
import com.zensavo.cookeat.monetization.freemium.api.DigitalServiceRepository
import com.zensavo.cookeat.monetization.freemium.api.FreemiumRepositoryImpl
import com.zensavo.cookeat.monetization.freemium.api.local.DigitalServiceLocalDataSource
import com.zensavo.cookeat.monetization.freemium.api.local.DigitalServiceLocalDataSourceImpl
import com.zensavo.cookeat.monetization.freemium.api.remote.DigitalServiceRemoteDataSource
import com.zensavo.cookeat.monetization.freemium.api.remote.DigitalServiceRemoteDataSourceImpl
import com.zensavo.cookeat.monetization.freemium.api.remote.StubDigitalServiceDataSourceImpl
import com.zensavo.cookeat.monetization.freemium.api.remote.gateway.DigitalServiceGateway
import com.zensavo.cookeat.monetization.freemium.api.remote.gateway.DigitalServiceGatewayImpl
import com.zensavo.cookeat.monetization.freemium.service.ShowPaywallService
import com.zensavo.cookeat.monetization.freemium.service.ShowPaywallServiceImpl
import com.zensavo.cookeat.monetization.freemium.usecase.ClearAndRefreshDigitalServicesUseCase
import com.zensavo.cookeat.monetization.freemium.usecase.ClearAndRefreshDigitalServicesUseCaseImpl
import com.zensavo.cookeat.monetization.freemium.usecase.ClearDigitalServiceUseCase
import com.zensavo.cookeat.monetization.freemium.usecase.ClearDigitalServiceUseCaseImpl
import com.zensavo.cookeat.monetization.freemium.usecase.GetButtonPlusServicesUseCase
import com.zensavo.cookeat.monetization.freemium.usecase.GetButtonPlusServicesUseCaseImpl
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCaseImpl
import com.zensavo.cookeat.monetization.freemium.usecase.UpdateDigitalServiceWithUserStatusUseCaseImpl
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase
import com.zensavo.modrxcache.integration.data.local.RealmCacheSystem
import org.koin.dsl.module

val digitalServicesModule = module {
    // A factory, so each injection builds a new remote source around the single gateway from
    // apiModule.
    factory<DigitalServiceRemoteDataSource>() { DigitalServiceRemoteDataSourceImpl(get<DigitalServiceGateway>()) }
}

val digitalServicesStubModule = module {
    // Binds the same DigitalServiceRemoteDataSource type as digitalServicesModule, so whichever
    // module is loaded decides which implementation get() returns.
    factory<DigitalServiceRemoteDataSource>() { StubDigitalServiceDataSourceImpl(get()) }
}

val apiModule = module {
    single<DigitalServiceGateway> { DigitalServiceGatewayImpl(get()) }

    // Created once. The two get() calls resolve by the constructor's parameter types, but the
    // Realm cache is built inline, so other definitions cannot get it through Koin.
    single<DigitalServiceRepository> {
        FreemiumRepositoryImpl(
            get(),
            get(),
            RealmCacheSystem("FreemiumSchemaName")
        )
    }

    // Unlike the shared repository, this gives a new instance on every request.
    factory<DigitalServiceLocalDataSource> { DigitalServiceLocalDataSourceImpl() }

    single<ShowPaywallService> {
        // Dependencies go into named locals because the constructor order differs: status use
        // case, then paywall use case, then brand check.
        val showSubscriptionPaywallUseCase = get<ShowSubscriptionPaywallUseCase>()
        val getServiceStatusUseCase = get<GetServiceStatusUseCase>()
        val isBrandPremiumUseCase = get<IsBrandPremiumUseCase>()
        ShowPaywallServiceImpl(getServiceStatusUseCase, showSubscriptionPaywallUseCase, isBrandPremiumUseCase)
    }
}

private val useCaseModule = module {
    factory<GetServiceStatusUseCase> { GetServiceStatusUseCaseImpl(get()) }
    // Two interfaces named HasPremiumServiceAccessUseCase live in different packages, and each
    // gets its own factory. The second is written with full names to avoid clashing with the
    // imported one.
    factory<HasPremiumServiceAccessUseCase> { HasPremiumServiceAccessUseCaseImpl(get(), get()) }
    // The same use case as the screens of the profile and the recipes inject it.
    factory<com.zensavo.cookeat.monetization.freemium.usecase.HasPremiumServiceAccessUseCase> {
        com.zensavo.cookeat.monetization.freemium.usecase.HasPremiumServiceAccessUseCaseImpl(get(), get())
    }
    factory<ClearDigitalServiceUseCase> { ClearDigitalServiceUseCaseImpl(get()) }
    factory<ClearAndRefreshDigitalServicesUseCase> { ClearAndRefreshDigitalServicesUseCaseImpl(get(), get()) }
    factory<GetButtonPlusServicesUseCase> { GetButtonPlusServicesUseCaseImpl(get()) }
    // createdAtStart makes Koin build this instance eagerly at startup rather than on first
    // injection. It is bound only under its concrete class.
    single(createdAtStart = true) { UpdateDigitalServiceWithUserStatusUseCaseImpl(get()) }
}

/**
 * useCaseModule is private, so this list is its only route into Koin.
 */
val freemiumModule = listOf(apiModule, useCaseModule, digitalServicesModule)
