/*
 * Declares the objects that live inside a Koin scope, so each registered type gets one instance
 * per scope, created lazily on its first get. This block has to be applied inside a scope
 * declaration, since its receiver is ScopeDSL. The pairing service is assembled from other scoped
 * and root definitions. It also gets a Gson that parses authentication status responses with a
 * custom deserializer.
 */
package com.zensavo.modpairingiotoverwifi.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.global.error.PairingErrorHandler
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.salesforce.SalesforceInterface
import com.zensavo.modcore.iot.pairing.salesforce.service.UserServiceInterface
import com.zensavo.modiot.api.rx.IotRxManager
import com.zensavo.modpairingiotoverwifi.hotspot.GlobalService
import com.zensavo.modpairingiotoverwifi.service.appliance.PairingAppliance
import com.zensavo.modpairingiotoverwifi.service.appliance.PairingApplianceService
import com.zensavo.modpairingiotoverwifi.withwebview.pairing.beans.DeviceAuthenticationStatusResponse
import com.zensavo.modpairingiotoverwifi.withwebview.pairing.service.DeviceAuthenticationResponseJsonDeserializer
import com.zensavo.modpairingiotoverwifi.withwebview.pairing.service.PairingInterface
import com.zensavo.modpairingiotoverwifi.withwebview.pairing.service.PairingService
import org.koin.dsl.ScopeDSL
import java.util.UUID

internal val scopedDefinitions: ScopeDSL.() -> Unit
    get() = {
        scoped<GlobalFlowInterface> { GlobalService() }
        scoped<PairingApplianceInterface> {
            // A fresh random UUID string is generated each time a scope creates this service, so
            // every scope instance carries its own identifier; the first argument is resolved from
            // the container.
            PairingApplianceService(
                get(),
                UUID.randomUUID().toString()
            )
        }
        scoped { PairingAppliance() }
        scoped<PairingInterface> {
            val iotRxManager: IotRxManager = get()
            // The Gson is built per service instance, and the custom deserializer only changes how
            // DeviceAuthenticationStatusResponse is parsed.
            val gson: Gson = GsonBuilder()
                .registerTypeAdapter(
                    DeviceAuthenticationStatusResponse::class.java,
                    DeviceAuthenticationResponseJsonDeserializer()
                )
                .create()
            val salesforceInterface = get<SalesforceInterface>()
            val userServiceInterface = get<UserServiceInterface>()
            val environmentInterface = get<EnvironmentInterface>()
            val applianceInterface = get<ApplianceInterface>()
            // getOrNull means that a missing PairingErrorHandler definition passes null into the
            // service instead of making its creation fail.
            val pairingErrorHandler = getOrNull<PairingErrorHandler>()
            PairingService(
                iotRxManager,
                gson,
                salesforceInterface,
                userServiceInterface,
                environmentInterface,
                applianceInterface,
                pairingErrorHandler
            )
        }
    }
