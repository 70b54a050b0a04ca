/*
 * Passes the connection values from an app Configuration to the IoT helper. Both the context and
 * the helper come from Koin when an instance is built. initMod then hands them the market's base
 * URL, brand, market, best-locale language and the configuration's client id.
 */
package com.zensavo.cookeat.module

import android.content.Context

import com.zensavo.cookeat.iot.CktIotHelper
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Configuration

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The ModIotInitHelper
 */
class ModIotInitHelper : KoinComponent {

    /**
     * Both properties use Koin's eager get(), so building this class fails if a Context or
     * CktIotHelper is not registered yet.
     */
    private val context: Context = get()
    private val iotHelper: CktIotHelper = get()

    fun initMod(configuration: Configuration) {
        // The application context is passed instead of the stored one, so the helper does not keep
        // an Activity alive.
        iotHelper.config(
            context.applicationContext,
            configuration.bestMatchMarket.rcuBaseUrl,
            configuration.rcuClientId,
            configuration.bestMatchMarket.rcuBrand,
            configuration.bestMatchMarket.rcuMarket,
            configuration.bestMatchMarket.bestLocale.rcuLang)
    }
}
