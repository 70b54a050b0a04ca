/*
 * Configures and starts the Purchasely SDK with the Google store and an API key read from string
 * resources, then announces the resulting anonymous user ID on the app bus. Everything happens in
 * one pass of invoke: setConfig fills the two lateinit fields, the builder reads them, a listener
 * that logs every event is registered before start, and deeplinks are enabled before the packet is
 * published.
 */
package com.zensavo.cookeat.monetization.purchasely.usecase

import android.content.Context
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.MonetizationPacket
import com.zensavo.cookeat.R
import io.purchasely.ext.EventListener
import io.purchasely.ext.LogLevel
import io.purchasely.ext.PLYEvent
import io.purchasely.ext.PLYRunningMode
import io.purchasely.ext.Purchasely
import io.purchasely.google.GoogleStore
import timber.log.Timber

class InitPurchaselyUseCaseImpl(
        private val applicationContext: Context,
        private val autoBus: IAutoBus<BusPacket>
) : InitPurchaselyUseCase {

    private lateinit var apiKey: String
    private lateinit var logLevel: LogLevel

    override fun invoke() {
        // Must run first, because reading either lateinit field in the builder before it is
        // assigned throws UninitializedPropertyAccessException.
        setConfig()

        Purchasely
                .Builder(applicationContext)
                .apiKey(apiKey)
                .logLevel(logLevel)
                .runningMode(PLYRunningMode.Full)
                .stores(listOf(GoogleStore()))
                .build()

        Purchasely.setEventListener(object : EventListener {
            override fun onEvent(event: PLYEvent) {
                Timber.d("Purchasely Event : ${event.name} (${event.properties})")
            }
        })
        Purchasely.start()

        Purchasely.setReadyToOpenDeeplink(true)

        autoBus.publish(MonetizationPacket(Purchasely.getAnonymousUserId(), InitPurchaselyUseCaseImpl::class.java.simpleName))
    }

    private fun setConfig() {
        logLevel = LogLevel.WARN
        apiKey = applicationContext.getString(R.string.purchasely_api_key)
    }

}
