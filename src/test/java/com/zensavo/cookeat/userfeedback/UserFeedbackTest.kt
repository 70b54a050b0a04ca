package com.zensavo.cookeat.userfeedback

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zensavo.cookeat.R
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.cookeat.start.StartApp
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.cookeat.userfeedback.view.UserFeedbackWidget
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A satisfaction survey that the remote configuration gives for home shows on home and opens its page; home on a tall screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class UserFeedbackTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    @Test
    fun homeOffersTheSurveyOfItsRemoteConfiguration() {
        val page = "${app.url}/pages/Survey"
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("user_feedback_config" to """[{"location": "home", "url": "$page"}]"""))
        val home = app.open<Activity>("InspirationPath")
        fun survey() = app.shown<View>(home).firstOrNull { it.id == R.id.ivBackground && it.parent is UserFeedbackWidget }
        // the survey takes clicks once its page's address has come
        app.idleUntil { survey()?.hasOnClickListeners() == true }
        // the survey stands folded as its light bulb on its background, which a finger opens
        assertNull(shadowOf(home).nextStartedActivity)
        app.touch(requireNotNull(survey()) { "no survey shown" })

        val opened = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals(page, opened?.dataString)
    }

    /**
     * Home, whole on a tall screen, ends its recipe creation block, for a Cookeo owner who has
     * not bought the creation service, on the freemium tile that offers it.
     */
    @Test
    @Config(qualifiers = "fr-rFR-h3000dp")
    fun homeOffersTheRecipeCreationNotBought() {
        app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1050", "APPLIANCE_GROUP_10").blockingAwait()
        app.get<GetServiceStatusUseCase>()(ServiceType.UgcRecipe.key).blockingGet() // the digital services read
        val home = app.open<Activity>("InspirationPath")
        val offer = home.getString(R.string.common_createrecipe_freemium_desc)

        assertTrue(app.idleUntil { offer in StartApp.texts(home) })
    }
}
