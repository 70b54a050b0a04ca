package com.zensavo.cookeat.di

import com.google.gson.Gson
import com.zensavo.cookeat.addons.iot.connectionholder.ObserveIotState
import com.zensavo.cookeat.addons.iot.service.IotApplianceService
import com.zensavo.cookeat.addons.iot.service.IotPairingService
import com.zensavo.cookeat.addons.iot.usecase.GetNotPairedAppliancesFromApplianceIdsUseCase
import com.zensavo.cookeat.addons.iot.usecase.GetNotPairedAppliancesFromApplianceIdsUseCaseImpl
import com.zensavo.cookeat.iot.CktIotHelper
import com.zensavo.cookeat.iot.CktUiFlowPairingService
import com.zensavo.cookeat.iot.services.cookingstatus.CookingStatusService
import com.zensavo.cookeat.iot.services.cookingstatus.CookingStatusServiceImpl
import com.zensavo.cookeat.modrecipes.api.beans.iot.CookingStatus
import com.zensavo.modcore.model.iot.IotAppliance
import com.zensavo.modpairingiotcore.extension.IOT_PAIRING_SCOPE_QUALIFIER
import com.zensavo.modpairingiotcore.ui.UiFlowPairingInterface
import io.reactivex.Flowable
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Services of the IoT appliances driven by the addons.
 */
val iotAddonsModule = module {
    single { CktIotHelper() }
    // the JSON of the messages to the appliances (shadow updates, hotspot answers in the pairing logs)
    single { Gson() }
    single { IotApplianceService(get(), get(), get()) }
    single { IotPairingService(androidContext(), get()) }
    factory { ObserveIotState(get()) }
    factory<GetNotPairedAppliancesFromApplianceIdsUseCase> { GetNotPairedAppliancesFromApplianceIdsUseCaseImpl(get()) }
    // what the app hands the pairing screens of one pairing session
    scope(IOT_PAIRING_SCOPE_QUALIFIER) { scoped<UiFlowPairingInterface> { CktUiFlowPairingService() } }
}

/**
 * Cooking statuses read from the appliances (IotCookingStatusStubServiceFeature off).
 */
val iotCookingStatusService = module {
    factory<CookingStatusService> { CookingStatusServiceImpl(get(), get()) }
}

/**
 * No appliance reports any cooking status (IotCookingStatusStubServiceFeature on).
 */
val iotCookingStatusStubService = module {
    factory<CookingStatusService> {
        object : CookingStatusService {
            override fun subscribeToCookingStatus(appliance: IotAppliance): Flowable<CookingStatus> = Flowable.never()
        }
    }
}
