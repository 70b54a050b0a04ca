/*
 * Runs the selection V3 presenter against the real appliance modules. Hawk and Realm are
 * initialised for local storage, and Koin loads the stub bus with the data source, repository and
 * presentation modules. An ApplianceSelectionPacket is published on the bus, and the API loads the
 * appliances. The presenter is taken from Koin with a recording view and a navigation view model
 * as parameters, started, and sent a SelectionDone action for one appliance with a nickname. Once
 * the view reports the new user appliance ids, the API must read back that appliance with its id
 * and nickname, and the owned appliances must hold exactly one name.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.orhanobut.hawk.Hawk
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.testing.StubDcp
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.integration.autobus.ApplianceSelectionPacket
import com.zensavo.modapplianceselection.integration.di.applianceRepositoryModule
import com.zensavo.modapplianceselection.integration.di.commonDiModule
import com.zensavo.modapplianceselection.integration.di.userApplianceDataSourceModule
import com.zensavo.modapplianceselection.integration.di.userKitchenwareDataSourceModule
import com.zensavo.modapplianceselection.ui.di.presentationModules
import com.zensavo.modapplianceselection.ui.screens.selectionv3.model.ApplianceSelectionV3Appliance
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacket
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacket.Action
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacketViewModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.gateway.ApplianceSelectionV3NavigationGatewayImpl
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The appliances the user picks in the selection V3 are saved as the user's appliances. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApplianceSelectionV3SaveTest {

    @get:Rule val dcp = StubDcp()

    @After fun tearDown() = stopKoin()

    @Test
    fun theSelectedApplianceBecomesAnOwnedAppliance() {
        val context = RuntimeEnvironment.getApplication()
        // Both storage libraries need an init with the context before first use, so they are set
        // up before anything in Koin is built.
        Hawk.init(context).build()
        Realm.init(context)
        startKoin {
            androidContext(context)
            modules(listOf(module { single<IAutoBus<BusPacket>> { dcp.bus } }, commonDiModule, userApplianceDataSourceModule,
                userKitchenwareDataSourceModule, applianceRepositoryModule) + presentationModules)
        }
        dcp.bus.publish(ApplianceSelectionPacket(false, emptyMap(), true, emptyList(), packetSource = "test"))
        val api = KoinJavaComponent.get<ApplianceSelectionApi>(ApplianceSelectionApi::class.java)
        // blockingGet waits until the appliance list has been fetched through the stub, before the
        // presenter starts.
        api.getAppliances().blockingGet()

        val saved = mutableListOf<String>()
        val view = object : ApplianceSelectionV3Contract.View {
            override fun finishWithNewUserAppliances(userAppliancesIds: List<String>) { saved += userAppliancesIds }
            // Only the new-user-appliances path is recorded; the other finish is ignored.
            override fun finishWithAppliancesSelection(appliances: List<ApplianceSelectionV3Appliance>) = Unit
        }
        val navigation = ApplianceSelectionV3NavigationPacketViewModel(ApplianceSelectionV3NavigationGatewayImpl())
        // parametersOf hands the view and the navigation view model to the presenter's Koin
        // definition by position, so their order must match that definition.
        val presenter = KoinJavaComponent.get<ApplianceSelectionV3Contract.Presenter>(
            ApplianceSelectionV3Contract.Presenter::class.java, null) { parametersOf(view, navigation) }
        presenter.start(true)
        // Published after start, the action carries one appliance: its id, a null, an empty list
        // and a nickname; the nickname must come back on the saved user appliance.
        navigation.publishPacket(ApplianceSelectionV3NavigationPacket(
            Action.SelectionDone(listOf(Action.SelectionDone.Appliance("APPLIANCE_1050", null, emptyList(), "My Cookeo"))), "test"))

        // Up to 50 rounds of 100 ms, about five seconds, each draining the main looper; once an id
        // has been reported, the remaining rounds do nothing.
        repeat(50) { if (saved.isEmpty()) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        // Exactly one id is expected, one for each appliance picked.
        assertEquals(1, saved.size)
        val userAppliance = api.getUserApplianceById(saved[0]).blockingGet()
        assertEquals("APPLIANCE_1050", userAppliance.applianceId)
        assertEquals("My Cookeo", userAppliance.nickname)
        // The owned list carries the catalogue's name for the appliance, not the nickname checked
        // above.
        assertEquals(listOf("Cookeo"), api.getUserOwnedAppliances().blockingGet().map { it.name })
        presenter.stop()
    }
}
