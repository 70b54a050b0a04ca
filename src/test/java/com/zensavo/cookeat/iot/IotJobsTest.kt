package com.zensavo.cookeat.iot

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.iot.pairingincitement.v2.IotPairingIncitementV2Activity
import com.zensavo.cookeat.iot.pairingincitement.v2.IotPairingIncitementV2Contract.IotPairingIncitementV2State.SelectedApplianceState
import com.zensavo.cookeat.testing.StartedApp
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.moduser.ui.signin.RcuSignInActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The connected appliance jobs (J22, J23, J25) as the started app opens them, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class IotJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = StartedApp.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = StartedApp.stopBackend()
    }

    @Before fun load() = StartedApp.loadDependencies()

    @After fun stop() = stopKoin()

    /** J22: connecting the Cookeo from the invitation asks an anonymous user to sign in first. */
    @Test
    fun connectingFromTheInvitationAsksToSignInFirst() {
        StartedApp.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1051", "APPLIANCE_GROUP_15").blockingAwait()

        val invitation = StartedApp.open("IotPairingIncitementV2Path",
            NavigationParameter("appliance_id", "APPLIANCE_1051")) as IotPairingIncitementV2Activity
        var loaded: SelectedApplianceState.Loaded? = null
        assertTrue(StartedApp.idleUntil {
            loaded = invitation.viewModel.uiState.value.selectedApplianceState as? SelectedApplianceState.Loaded
            loaded != null
        })
        assertEquals("APPLIANCE_1051", loaded!!.selectedApplianceWrapper.appliance.id)
        invitation.connect(loaded!!.selectedApplianceWrapperList, loaded!!.selectedApplianceWrapper)

        assertTrue(StartedApp.idleUntil { shadowOf(invitation).peekNextStartedActivity() != null })
        assertEquals(RcuSignInActivity::class.java.name, StartedApp.activityOf(shadowOf(invitation).nextStartedActivity))
    }

    /** J25: the pairing code help shows the troubleshooting page of the user's Cookeo. */
    @Test
    fun findMyPairingCodeShowsTheTroubleshootingPage() {
        StartedApp.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1051", "APPLIANCE_GROUP_15").blockingAwait()

        val help = StartedApp.open("IotPairingFindCodePath", NavigationParameter("appliance_id", "APPLIANCE_1051")) as AppCompatActivity
        assertTrue(StartedApp.idleUntil { help.supportActionBar?.title == "Mon Cookeo affiche E3" })
        val page = shadowOf(help.findViewById<WebView>(R.id.wv_content)).lastLoadDataWithBaseURL
        assertTrue(page.data, page.data.contains("Vérifiez que le joint est bien en place"))
    }
}
