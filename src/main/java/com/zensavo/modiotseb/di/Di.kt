package com.zensavo.modiotseb.di

import com.google.gson.GsonBuilder
import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.error.PairingErrorHandler
import com.zensavo.modcore.iot.pairing.salesforce.SalesforceInterface
import com.zensavo.modcore.iot.pairing.salesforce.service.UserServiceInterface
import com.zensavo.modiot.api.rx.IotRxManager
import com.zensavo.modiotseb.R
import com.zensavo.modiotseb.communication.appliance.SebIotApplianceCommunicationManager
import com.zensavo.modiotseb.communication.appliance.SebIotApplianceCommunicationManagerImpl
import com.zensavo.modiotseb.communication.iot.SebIotDataSource
import com.zensavo.modiotseb.communication.iot.SebIotDataSourceImpl
import com.zensavo.modiotseb.communication.platform.IotPlatformCommunicationManager
import com.zensavo.modiotseb.communication.serviceavailability.IotServiceAvailability
import com.zensavo.modiotseb.pairing.applianceconnection.service.SebIotCommunicationService
import com.zensavo.modiotseb.pairing.appliancewificommunication.ApplianceWifiCommunicationOkHttpInitializer
import com.zensavo.modiotseb.pairing.appliancewificommunication.SebApplianceWifiCommunicationRemoteDataSource
import com.zensavo.modiotseb.pairing.appliancewificommunication.SebApplianceWifiCommunicationRepository
import com.zensavo.modiotseb.pairing.ble.BleService
import com.zensavo.modiotseb.pairing.ble.BleServiceImpl
import com.zensavo.modiotseb.pairing.ble.EncryptCredentialsUseCase
import com.zensavo.modiotseb.pairing.ble.EncryptCredentialsUseCaseImpl
import com.zensavo.modiotseb.pairing.ble.SebBleCommunicationService
import com.zensavo.modiotseb.pairing.hotspot.SebHotspotCommunicationService
import com.zensavo.modiotseb.scheduling.SebSchedulingIotRxInterface
import com.zensavo.modiotseb.scheduling.SebSchedulingIotRxService
import com.zensavo.modiotseb.utils.RetrofitServiceInitializer
import com.polidea.rxandroidble2.RxBleClient
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * IotRxManager and OkHttpClient are not defined here; they must come from another loaded module,
 * or get() fails on first resolution.
 */
private val communicationModule = module {

    /**
     * Service allowing to know if an appliance supports IoT communication.
     */
    single { IotServiceAvailability(iotRxManager = get<IotRxManager>()) }

    /**
     * Manager allowing to retrieve data from an appliance.
     * The manager is a singleton, also exposed through its interface below.
     */
    single<SebIotApplianceCommunicationManagerImpl> { SebIotApplianceCommunicationManagerImpl(iotRxManager = get(), iotServiceAvailability = get()) }
    // Resolves the Impl singleton, so the interface and the Impl share one instance;
    // SebIotDataSourceImpl below asks for the Impl type and gets that same object.
    single<SebIotApplianceCommunicationManager> { get<SebIotApplianceCommunicationManagerImpl>() }

    /**
     * Manager allowing to retrieve data from an IoT platform.
     */
    single { IotPlatformCommunicationManager(iotRxManager = get()) }

    /**
     * Retrofit Service Initializer.
     */
    factory { RetrofitServiceInitializer() }

    /**
     * Data Source allowing to retrieve and send data to an appliance
     * via Wi-Fi Hotspot of the Appliance.
     */
    single<SebApplianceWifiCommunicationRemoteDataSource> {
        // Starts from newBuilder() of the shared OkHttpClient, so its settings are kept while the
        // hotspot client is customised without changing the shared client.
        val okHttpClient = ApplianceWifiCommunicationOkHttpInitializer.getOkHttpClient(
            androidContext(),
            get<OkHttpClient>().newBuilder()
        )
        val ipAddress = androidContext().getString(R.string.appliance_hotspot_ip_address)
        val port = androidContext().getString(R.string.appliance_hotspot_port)
        get<RetrofitServiceInitializer>().createRetrofitBuilder("https://$ipAddress:$port", okHttpClient)
            .build()
            .create(SebApplianceWifiCommunicationRemoteDataSource::class.java)
    }

    /**
     * Data Source allowing to retrieve and send data to an appliance.
     */
    single<SebIotDataSource> { SebIotDataSourceImpl(iotRxManager = get(), iotAppliancesCommunicationManager = get<SebIotApplianceCommunicationManagerImpl>(), iotServiceAvailability = get()) }

    /**
     * Service allowing to connect an appliance to an IoT platform.
     */
    factory {
        // A factory, so every injection gets a new service. Optional collaborators use getOrNull
        // and are passed as null when not bound, so this module loads without them.
        SebIotCommunicationService(
            iotManager = get(),
            environmentInterface = getOrNull<EnvironmentInterface>(),
            salesforceInterface = getOrNull<SalesforceInterface>(),
            userServiceInterface = getOrNull<UserServiceInterface>(),
            applianceInterface = getOrNull<ApplianceInterface>(),
            pairingErrorHandler = getOrNull<PairingErrorHandler>(),
            gsonBuilder = getOrNull<GsonBuilder>() ?: GsonBuilder().setPrettyPrinting()
        )
    }

    /**
     * BLE client from RxAndroidBle.
     */
    single { RxBleClient.create(androidContext()) }

    /**
     * Service allowing to communicate with an appliance via BLE.
     */
    single<BleService> { BleServiceImpl(rxBleClient = get()) }

    /**
     * Use case allowing to encrypt the Wi-Fi credentials sent to an appliance via BLE.
     */
    single<EncryptCredentialsUseCase> { EncryptCredentialsUseCaseImpl() }
}

/**
 * errorHandler is optional and left null when no handler is bound.
 */
private val pairingModule = module {

    /**
     * Repository allowing to communicate with the Hotspot of an appliance.
     */
    single { SebApplianceWifiCommunicationRepository(sebRemoteDataSource = get<SebApplianceWifiCommunicationRemoteDataSource>(), pairingErrorHandler = getOrNull()) }

    /**
     * Service allowing to communicate with the Hotspot of an appliance.
     */
    factory { SebHotspotCommunicationService(applianceWifiCommunication = get(), pairingErrorHandler = getOrNull()) }

    /**
     * Service allowing to communicate with an appliance via BLE.
     */
    single { SebBleCommunicationService(bleService = get(), pairingErrorHandler = getOrNull()) }
}

private val schedulingModule = module {
    // Depends on SebIotDataSource from communicationModule; Koin resolves it lazily, at first use.
    single<SebSchedulingIotRxInterface> { SebSchedulingIotRxService(sebIotDataSource = get()) }
}

/**
 * Load these three modules together, since pairingModule and schedulingModule resolve definitions
 * from communicationModule.
 */
val sebIotModule: List<Module> = listOf(communicationModule, pairingModule, schedulingModule)
