/*
 * Combines a Koin module that provides one shared PairingSwitcher with the core and over-Wi-Fi
 * pairing modules into the internal pairingGlobalCoreModule.
 */
package com.zensavo.modpairingiot.di

import com.zensavo.modpairingiot.PairingSwitcher
import com.zensavo.modpairingiotcore.di.pairingIotCoreModules
import com.zensavo.modpairingiotoverwifi.di.pairingIotOverWifiModules
import org.koin.dsl.module

private val pairingSwitcherModule = module {
    single {
        PairingSwitcher()
    }
}

private val pairingIotModules =
    pairingSwitcherModule + pairingIotCoreModules

internal val pairingGlobalCoreModule =
    pairingIotModules + pairingIotOverWifiModules
