/*
 * Hosts the adaptation web page in a WebView and leaves link and end-of-tool decisions to the
 * presenter. On a fresh launch it reads the page URL and the presentation flag from the intent's
 * data URI and starts the presenter. On recreation it restores the WebView's own saved state
 * instead and does not start the presenter again. Back steps through the page's history before
 * leaving the screen. When the tool ends, this screen hands over to the post-creation navigation
 * and then closes.
 */
package com.zensavo.cookeat.modrecipes.ui.personalizedadaptation

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zensavo.cookeat.databinding.ActivityPersonalizedAdaptationBinding
import com.zensavo.cookeat.modrecipes.ui.BaseActivity
import com.zensavo.cookeat.modrecipes.ui.navigation.RecipeNavigationDictionary.PersonalizedAdaptationPath
import com.zensavo.cookeat.modrecipes.ui.navigation.RecipeNavigationDictionary.PersonalizedAdaptationPresentationPath
import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.redirection.NavigatePostPersonalizedAdaptationCreationUseCase
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The personalized adaptation web tool (tag PersonalizedAdaptationPath).
 */
class PersonalizedAdaptationActivity : BaseActivity(), PersonalizedAdaptationContract.View {

    /**
     * Set in onCreate before anything reads it; no view method may run before onCreate.
     */
    private lateinit var binding: ActivityPersonalizedAdaptationBinding

    /**
     * Koin passes this activity to the presenter as its view.
     */
    private val presenter: PersonalizedAdaptationContract.Presenter by inject { parametersOf(this) }
    private val navigatePostPersonalizedAdaptationCreation: NavigatePostPersonalizedAdaptationCreationUseCase by inject()

    /**
     * False once the activity is finishing or destroyed; the presenter checks it before driving
     * the view.
     */
    override val isActive: Boolean
        get() = !isFinishing && !isDestroyed

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalizedAdaptationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding.wvPersonalizedAdaptation) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                // Returning true keeps the WebView from loading the link. A null request or URL
                // gives false, and the WebView loads it as usual.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                    request?.url?.let { presenter.shouldOverrideUrlLoading(it) } ?: false
            }
        }

        // Only a fresh launch starts the presenter, so the page-load event and the presentation
        // are not repeated when the activity is recreated.
        if (savedInstanceState == null) {
            // A missing URL parameter gives null, which the presenter skips. A missing
            // presentation flag means false.
            presenter.start(
                UriQueryParameterHelper.getStringQueryParameter(intent.data, PersonalizedAdaptationPath.EXTRA_URL, null),
                UriQueryParameterHelper.getBoolQueryParameter(intent.data, PersonalizedAdaptationPath.EXTRA_SHOULD_SHOW_PRESENTATION, false)
            )
        } else {
            binding.wvPersonalizedAdaptation.restoreState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the WebView state here is what lets onCreate restore the page instead of starting
        // over.
        binding.wvPersonalizedAdaptation.saveState(outState)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.wvPersonalizedAdaptation.canGoBack()) {
            binding.wvPersonalizedAdaptation.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun loadUrl(url: String) {
        binding.wvPersonalizedAdaptation.loadUrl(url)
    }

    override fun showPresentation() {
        NavigationManager.getInstance().goTo(this, PersonalizedAdaptationPresentationPath.TAG)
    }

    /**
     * The next screen is opened with this activity as its context before finish closes it.
     */
    override fun goToPostCreation(isNewPersonalizedAdaptationReady: Boolean) {
        navigatePostPersonalizedAdaptationCreation(this, isNewPersonalizedAdaptationReady)
        finish()
    }
}
