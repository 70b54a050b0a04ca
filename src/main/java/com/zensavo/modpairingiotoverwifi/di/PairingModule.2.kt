package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modpairingiotoverwifi.withwebview.ui.pairaccountwithappliance.PairAccountWithApplianceViewModel
import com.zensavo.modpairingiotoverwifi.withwebview.ui.pairaccountwithappliance.error.PairAccountWithApplianceErrorViewModel
import com.zensavo.modpairingiotoverwifi.withwebview.ui.pairaccountwithappliance.success.PairAccountWithApplianceSuccessViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Module body written as a function so it can be applied to any Koin Module; registers the
 * pair-account view models.
 */
internal object PairingModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.run {
            // Each get() is resolved by the type of the constructor parameter it fills, so the
            // number of get() calls must match the constructor.
            viewModel { PairAccountWithApplianceViewModel(androidApplication(), get(), get(), get(), get(), get()) }
            viewModel { PairAccountWithApplianceSuccessViewModel(androidApplication(), get(), get(), get(), get(), get()) }
            viewModel { PairAccountWithApplianceErrorViewModel(androidApplication(), get(), get(), get(), get()) }
        }
    }
}
