/*
 * Koin module that binds three appliance and kitchenware profile use cases to their
 * implementations as factories, so each injection builds a new instance. It binds the scale
 * declaration data source as one singleton built on the Android context.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appliance.usecase.CleanUserAppliancesUseCase
import com.zensavo.cookeat.appliance.usecase.CleanUserAppliancesUseCaseImpl
import com.zensavo.cookeat.appliance.usecase.RemoveUserApplianceAndKitchenwareFromProfileUseCase
import com.zensavo.cookeat.appliance.usecase.RemoveUserApplianceAndKitchenwareFromProfileUseCaseImpl
import com.zensavo.cookeat.appliance.usecase.SaveKitchenwareAndAppliancesFromProfileUseCase
import com.zensavo.cookeat.appliance.usecase.SaveKitchenwareAndAppliancesFromProfileUseCaseImpl
import com.zensavo.cookeat.kitchenscale.declaration.repository.ScaleDeclarationDataSource
import com.zensavo.cookeat.kitchenscale.declaration.repository.ScaleDeclarationLocalDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Synchronization of the user's appliances with the profile, and the kitchen scale declaration.
 */
val applianceSynchronizationModule = module {
    // Each get() is resolved by type, from the modules loaded with this one, at the moment the use
    // case is requested.
    factory<CleanUserAppliancesUseCase> { CleanUserAppliancesUseCaseImpl(get()) }
    factory<RemoveUserApplianceAndKitchenwareFromProfileUseCase> {
        RemoveUserApplianceAndKitchenwareFromProfileUseCaseImpl(get(), get())
    }
    factory<SaveKitchenwareAndAppliancesFromProfileUseCase> {
        SaveKitchenwareAndAppliancesFromProfileUseCaseImpl(get(), get())
    }
    // androidContext() needs Koin to have been started with a context; otherwise this definition
    // fails when first requested.
    single<ScaleDeclarationDataSource> { ScaleDeclarationLocalDataSource(androidContext()) }
}
