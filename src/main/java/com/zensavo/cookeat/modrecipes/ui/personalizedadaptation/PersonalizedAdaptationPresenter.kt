/*
 * Records the tool's page load, shows the presentation when asked, and then loads the tool URL.
 * After that it inspects each link the WebView is about to follow. Only a link with both the end
 * scheme and the end host is handled in the app.
 */
package com.zensavo.cookeat.modrecipes.ui.personalizedadaptation

import android.net.Uri
import com.zensavo.cookeat.modrecipes.api.notebook.service.InAppRatingService
import com.zensavo.cookeat.modrecipes.ui.analytics.CookeatPageLoad
import com.zensavo.modeventcollector.GSEventCollector

/**
 * Runs the adaptation tool: the page hands the user back through [END_SCHEME]://[END_HOST], with
 * `ready=true` once an adaptation is created.
 */
internal class PersonalizedAdaptationPresenter(
    private val view: PersonalizedAdaptationContract.View,
    private val eventCollector: GSEventCollector,
    private val inAppRatingService: InAppRatingService
) : PersonalizedAdaptationContract.Presenter {

    override fun start(url: String?, shouldShowPresentation: Boolean) {
        eventCollector.collectPageLoad(CookeatPageLoad(sectionLabel = "RECIPE", elementType = "Recipe_Personalized_Adaptation"))
        if (shouldShowPresentation) view.showPresentation()
        if (!url.isNullOrEmpty()) view.loadUrl(url)
    }

    override fun shouldOverrideUrlLoading(uri: Uri): Boolean {
        if (uri.scheme != END_SCHEME || uri.host != END_HOST) return false
        val isNewPersonalizedAdaptationReady = uri.getQueryParameter(READY_PARAMETER)?.toBoolean() ?: false
        if (isNewPersonalizedAdaptationReady) inAppRatingService.onRecipeAdaptationCreated()
        if (view.isActive) view.goToPostCreation(isNewPersonalizedAdaptationReady)
        return true
    }

    companion object {
        const val END_SCHEME = "gspersonalizedadaptation"
        const val END_HOST = "adaptation_done"
        const val READY_PARAMETER = "ready"
    }
}
