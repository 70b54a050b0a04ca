/*
 * Wires the premium subscription and paywall features into a Koin dependency graph. One module
 * supplies the paywall view model, and the other chains use cases to a digital-assets repository,
 * remote data source and gateway. Each definition is a lambda that runs only when its type is
 * first requested, so the order of declarations inside a module does not matter. Every type passed
 * to get() must still be defined in some module loaded alongside these.
 */
package com.zensavo.cookeat.monetization.subscriptions.di

import com.zensavo.cookeat.monetization.freemium.api.DigitalServiceRepository
import com.zensavo.cookeat.monetization.freemium.usecase.GetPremiumServiceAccessUseCase
import com.zensavo.cookeat.monetization.freemium.usecase.GetPremiumServiceAccessUseCaseImpl
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.cookeat.monetization.freemium.usecase.HasPremiumServiceAccessUseCase
import com.zensavo.cookeat.monetization.freemium.usecase.HasPremiumServiceAccessUseCaseImpl
import com.zensavo.cookeat.monetization.purchasely.ui.PurchaselyPaywallViewModel
import com.zensavo.cookeat.monetization.purchasely.usecase.GetPurchaselyContentIdUseCase
import com.zensavo.cookeat.monetization.subscriptions.GetPlanFragmentUseCase
import com.zensavo.cookeat.monetization.subscriptions.GetPlanFragmentUseCaseImpl
import com.zensavo.cookeat.monetization.subscriptions.GetSubscriptionIdUseCase
import com.zensavo.cookeat.monetization.subscriptions.GetSubscriptionIdUseCaseImpl
import com.zensavo.cookeat.monetization.subscriptions.api.MonetizationDigitalAssetsRepository
import com.zensavo.cookeat.monetization.subscriptions.api.MonetizationDigitalAssetsRepositoryImpl
import com.zensavo.cookeat.monetization.subscriptions.api.remote.MonetizationDigitalAssetsRemoteDataSource
import com.zensavo.cookeat.monetization.subscriptions.api.remote.MonetizationDigitalAssetsRemoteDataSourceImpl
import com.zensavo.cookeat.monetization.subscriptions.api.remote.gateway.MonetizationDigitalAssetGateway
import com.zensavo.cookeat.monetization.subscriptions.api.remote.gateway.MonetizationDigitalAssetGatewayImpl
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase
import com.zensavo.moduser.ui.navigation.UserNavigator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

private val viewModelModule = module {
    // Each of the seven untyped get() calls resolves by the declared type of the matching
    // constructor parameter, so adding or removing a parameter means adding or removing a get()
    // here.
    viewModel {
        PurchaselyPaywallViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}

private val useCaseModule = module {
    // A factory builds a fresh instance on every request, so no instance is shared between
    // injection sites.
    factory<HasPremiumServiceAccessUseCase> {
        HasPremiumServiceAccessUseCaseImpl(
            get<IsBrandPremiumUseCase>(),
            get<GetServiceStatusUseCase>()
        )
    }
    factory<GetPremiumServiceAccessUseCase> {
        GetPremiumServiceAccessUseCaseImpl(
            get<DigitalServiceRepository>()
        )
    }
    factory<GetSubscriptionIdUseCase> {
        GetSubscriptionIdUseCaseImpl(
            get<MonetizationDigitalAssetsRepository>()
        )
    }
    // The repository is a factory, but the data source it wraps is a single, so every repository
    // instance shares one data source and, through it, one gateway.
    factory<MonetizationDigitalAssetsRepository> {
        MonetizationDigitalAssetsRepositoryImpl(
            get<MonetizationDigitalAssetsRemoteDataSource>()
        )
    }
    // This untyped get() resolves by the gateway constructor's parameter type, which must be
    // defined by another loaded module.
    single<MonetizationDigitalAssetGateway> { MonetizationDigitalAssetGatewayImpl(get()) }
    single<MonetizationDigitalAssetsRemoteDataSource> {
        MonetizationDigitalAssetsRemoteDataSourceImpl(
            get<MonetizationDigitalAssetGateway>()
        )
    }
    factory<GetPlanFragmentUseCase> {
        GetPlanFragmentUseCaseImpl(
            get<GetPurchaselyContentIdUseCase>(),
            get<UserNavigator>()
        )
    }
}

/**
 * Groups both modules into one list so they can be loaded as a unit.
 */
val premiumSubscriptionModule = listOf(
    viewModelModule,
    useCaseModule
)
