/*
 * Declares the Koin modules of the appliance selection. They cover the gateways, lock,
 * preferences, API and watchdog used by all, the user appliance and kitchenware repositories, the
 * domain use case, and two interchangeable bindings of the catalogue repositories. Each single is
 * built on its first request and then shared, while the use case is a factory built anew on each
 * request. Constructor arguments come from get(), so every type they need, the IAutoBus<BusPacket>
 * included, must be bound in a loaded module.
 */
package com.zensavo.modapplianceselection.integration.di

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.ApplianceSelectionApiImpl
import com.zensavo.modapplianceselection.api.ApplianceSelectionIntegrityWatchdog
import com.zensavo.modapplianceselection.api.data.remote.appliance.ApplianceRepository
import com.zensavo.modapplianceselection.api.data.remote.appliance.ApplianceRepositoryImpl
import com.zensavo.modapplianceselection.api.data.remote.appliance.datasource.ApplianceLocalDataSource
import com.zensavo.modapplianceselection.api.data.remote.appliance.datasource.ApplianceRemoteDataSource
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.KitchenwareRepository
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.KitchenwareRepositoryImpl
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.datasource.KitchenwareLocalDataSource
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.datasource.KitchenwareRemoteDataSource
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.datasource.KitchenwareStubDataSource
import com.zensavo.modapplianceselection.api.data.selection.userappliance.UserApplianceRepository
import com.zensavo.modapplianceselection.api.data.selection.userappliance.UserApplianceRepositoryImpl
import com.zensavo.modapplianceselection.api.data.selection.userappliance.datasource.UserApplianceLocalDataSource
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.UserKitchenwareRepositoryImpl
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.datasource.UserKitchenwareLocalDataSource
import com.zensavo.modapplianceselection.api.gateway.ApplianceDeviceStateGateway
import com.zensavo.modapplianceselection.api.gateway.ApplianceSelectionGateway
import com.zensavo.modapplianceselection.api.gateway.ApplianceSelectionMutableGateway
import com.zensavo.modapplianceselection.api.usecase.GetAvailableDomainsToSelectApplianceUseCase
import com.zensavo.modapplianceselection.api.usecase.GetAvailableDomainsToSelectApplianceUseCaseImpl
import com.zensavo.modapplianceselection.api.utils.ApplianceSelectionPrefHelper
import com.zensavo.modapplianceselection.api.utils.RxResourceLock
import com.zensavo.modapplianceselection.integration.autobus.ApplianceDeviceStateGatewayImpl
import com.zensavo.modapplianceselection.integration.autobus.ApplianceSelectionGatewayImpl
import com.zensavo.modiotseb.utils.RetrofitServiceInitializer
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val commonDiModule = module {
    // The read-only gateway is the same instance as the mutable one.
    single<ApplianceSelectionMutableGateway> { ApplianceSelectionGatewayImpl(get<IAutoBus<BusPacket>>()) }
    single<ApplianceSelectionGateway> { get<ApplianceSelectionMutableGateway>() }
    single<ApplianceDeviceStateGateway> { ApplianceDeviceStateGatewayImpl(get<IAutoBus<BusPacket>>()) }
    // A single lock, so every component that receives it waits on one shared locked state.
    single { RxResourceLock() }
    single { ApplianceSelectionPrefHelper() }
    single<ApplianceSelectionApi> { ApplianceSelectionApiImpl(get(), get()) }
    single { ApplianceSelectionIntegrityWatchdog(get(), get(), get(), get()) }
}

val userApplianceDataSourceModule = module {
    // The local data source is built inline rather than bound, so it reaches the graph only
    // through this repository.
    single<UserApplianceRepository> { UserApplianceRepositoryImpl(UserApplianceLocalDataSource()) }
}

val userKitchenwareDataSourceModule = module {
    // Bound by its concrete class, which implements no interface, so callers ask for
    // UserKitchenwareRepositoryImpl.
    single { UserKitchenwareRepositoryImpl(UserKitchenwareLocalDataSource()) }
}

val useCaseDiModule = module {
    // Each injection builds a new use case around the shared ApplianceSelectionApi single.
    factory<GetAvailableDomainsToSelectApplianceUseCase> { GetAvailableDomainsToSelectApplianceUseCaseImpl(get()) }
}

val applianceRepositoryModule = module {
    single<ApplianceRepository> {
        // Each repository gets its own RetrofitServiceInitializer and its own inline local and
        // remote sources.
        ApplianceRepositoryImpl(ApplianceLocalDataSource(get()), ApplianceRemoteDataSource(get(), RetrofitServiceInitializer()))
    }
    single<KitchenwareRepository> {
        KitchenwareRepositoryImpl(KitchenwareLocalDataSource(), KitchenwareRemoteDataSource(get(), RetrofitServiceInitializer()))
    }
}

/**
 * Binds the same types as [applianceRepositoryModule], with the kitchenware of the stub file
 * instead of the server's; load one or the other.
 */
val applianceStubModule = module {
    single<ApplianceRepository> {
        // Same appliance repository binding as applianceRepositoryModule.
        ApplianceRepositoryImpl(ApplianceLocalDataSource(get()), ApplianceRemoteDataSource(get(), RetrofitServiceInitializer()))
    }
    single<KitchenwareRepository> {
        // androidContext() needs the Koin application to have been given an Android context, or
        // resolving this single fails.
        KitchenwareRepositoryImpl(KitchenwareLocalDataSource(), KitchenwareStubDataSource(androidContext()))
    }
}
