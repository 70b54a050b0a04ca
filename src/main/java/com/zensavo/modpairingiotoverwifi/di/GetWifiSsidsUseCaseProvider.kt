/*
 * Builds the Wi-Fi SSID use case for Koin from the Android context and one optional dependency
 * resolved from the requesting scope.
 */
package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modcore.iot.pairing.overwifi.usecase.GetWifiSsidsUseCase
import com.zensavo.modcore.iot.pairing.overwifi.usecase.GetWifiSsidsUseCaseImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provider for [GetWifiSsidsUseCaseImpl].
 */
internal object GetWifiSsidsUseCaseProvider : Function2<Scope, ParametersHolder, GetWifiSsidsUseCase> {

    /**
     * getOrNull returns null instead of throwing when no definition of the inferred type exists,
     * so the second argument may be null.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): GetWifiSsidsUseCase =
            GetWifiSsidsUseCaseImpl(scope.androidContext(), scope.getOrNull())
}
