/*
 * Chooses which Wi-Fi data source the pairing scope gets: a stub when stub mode is on, otherwise
 * an implementation picked by the device's Android version. Each choice pulls its constructor
 * arguments from the same Koin scope.
 */
package com.zensavo.modpairingiotoverwifi.di

import android.os.Build
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modpairingiotoverwifi.wifi.datasource.PairingIotWifiLegacyDataSource
import com.zensavo.modpairingiotoverwifi.wifi.datasource.PairingIotWifiLocalDataSource
import com.zensavo.modpairingiotoverwifi.wifi.datasource.PairingIotWifiStubRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provider for [PairingIotWifiDataSource].
 *
 * Used to inject the right implementation of PairingIotWifiDataSource into Koin.
 */
internal object PairingIotWifiDataSourceProvider : Function2<Scope, ParametersHolder, PairingIotWifiDataSource> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): PairingIotWifiDataSource =
            when {
                // Checked first, so stub mode wins on every Android version, because when takes
                // the first true branch.
                isStubModeEnabled(scope) -> {
                    PairingIotWifiStubRepository(scope.get())
                }
                // Q is API 29, so a device on API 28 gets the legacy source, while one on API 29
                // or higher falls through to else.
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                    // Each scope.get() resolves by the parameter type it fills, and Koin throws if
                    // no matching definition exists.
                    PairingIotWifiLegacyDataSource(
                            scope.androidContext(),
                            scope.get(),
                            scope.get(),
                            scope.get(),
                            scope.get(),
                            scope.get(),
                            scope.get()
                    )
                }
                else -> {
                    PairingIotWifiLocalDataSource(
                            scope.androidContext(),
                            scope.get(),
                            scope.get(),
                            scope.get()
                    )
                }
            }

}
