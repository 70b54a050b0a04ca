/*
 * Registers BLE use cases as Koin factories, so every injection gets a fresh instance built from
 * dependencies bound elsewhere in the graph.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.ble.usecase.IsThereAtLeastOnePairedBleApplianceUseCase
import com.zensavo.cookeat.ble.usecase.IsThereAtLeastOnePairedBleApplianceUseCaseImpl
import com.zensavo.cookeat.ble.usecase.ShouldRequestBlePermissionUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val bleModule = module {
  factory {
    ShouldRequestBlePermissionUseCase(
        context = androidContext(),
        bleApplianceRepositoryApi = get()
    )
  }

  // Bound under the interface type, so consumers must ask for
  // IsThereAtLeastOnePairedBleApplianceUseCase, not the Impl class.
  factory<IsThereAtLeastOnePairedBleApplianceUseCase> {
    // Backed by the AddonManager
    IsThereAtLeastOnePairedBleApplianceUseCaseImpl(
        get()
    )
  }
}
