package com.zensavo.modpairingiotcore.di

import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.salesforce.SalesforceInterface
import com.zensavo.modpairingiotcore.extension.IOT_PAIRING_SCOPE_QUALIFIER
import com.zensavo.modpairingiotcore.extension.getOrCreateIotPairingScope
import com.zensavo.modpairingiotcore.location.PairingIotLocationUtils
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesService
import com.zensavo.modpairingiotcore.service.ApplianceService
import com.zensavo.modpairingiotcore.service.EnvironmentService
import com.zensavo.modpairingiotcore.service.SalesforceService
import com.zensavo.modpairingiotcore.stub.StubDataManager
import com.zensavo.modpairingiotcore.ui.viewmodel.PairingIotActivityViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Data of the pairing session (the IoT pairing scope is never closed). The appliance, environment and account are
 * singles, so that the IoT services defined outside the scope (the SEB IoT communication service) read them too.
 */
private val pairingSessionModule = module {
    single<ApplianceInterface> { ApplianceService() }
    single<EnvironmentInterface> { EnvironmentService() }
    single<SalesforceInterface> { SalesforceService() }
    scope(IOT_PAIRING_SCOPE_QUALIFIER) {
        scoped<PairingResourcesInterface> { PairingResourcesService() }
    }
    factory { PairingIotLocationUtils(androidContext()) }
    single { StubDataManager() }
}

private val pairingIotActivityModule = module {
    viewModel {
        PairingIotActivityViewModel(
            androidApplication(),
            get(),
            get(),
            getOrCreateIotPairingScope().get(),
            getOrNull()
        )
    }
}

/**
 * Koin modules of the pairing core.
 */
val pairingIotCoreModules: List<Module> = listOf(pairingSessionModule, pairingIotActivityModule)
