package com.zensavo.cookeat.start

import com.zensavo.cookeat.inspiration.InspirationActivity
import com.zensavo.cookeat.service.countevent.CountEventDataSource
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import com.zensavo.moddatatracking.ui.LegalWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J1: a start of a user who has been through the onboarding and declared an appliance, with no cookie consent kept (a
 * new consent page, an expired answer): the user answers the consent page and the start goes on to home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class NextStartTest : StubBackendTest() {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun theConsentLeadsToHome() {
        val consent = StartApp.startAndFollow(timeoutMs = 30_000, quietMs = 3_000)
        assertEquals(LegalWebViewActivity::class.java, consent.javaClass)
        // what the earlier start left, put in the app's stores once it has opened them
        get<CountEventDataSource>(CountEventDataSource::class.java).increaseCount(CountEventDataSource.CountEventType.ONBOARDING_V2_DISPLAYED)
        get<ApplianceSelectionApi>(ApplianceSelectionApi::class.java).addUserAppliance(UserAppliance().apply { applianceId = "APPLIANCE_1050" }).blockingAwait()

        StartApp.answerConsent(consent, "audience")
        val home = StartApp.follow(timeoutMs = 30_000, quietMs = 5_000)

        assertEquals(InspirationActivity::class.java, home.javaClass)
    }
}
