/*
 * Shows an information page about an improved recipe: it picks a brand theme by device type,
 * inflates its view binding, fills the image and texts from use cases, and records a page-load
 * event. The validate button and the toolbar close icon both leave through onSupportNavigateUp,
 * which forwards to the back-press dispatcher. The button also sends a tracking event.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail

import android.os.Bundle
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ActivityImprovedRecipeBinding
import com.zensavo.cookeat.modrecipes.ui.BaseActivity
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.datatracker.RecipeDetailDataTracker
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCookeatTextUseCase
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import org.koin.android.ext.android.inject

class ImprovedRecipeActivity : BaseActivity() {

    //region Properties
    private lateinit var viewBinding: ActivityImprovedRecipeBinding

    /**
     * Koin resolves these lazily, on first access.
     */
    private val getCookeatText: GetCookeatTextUseCase by inject()
    private val brandService: GSBrandService by inject()
    private val getRecipeDetailIllustrationUseCase: GetRecipeDetailIllustrationUseCase by inject()
    private val dataTracker: RecipeDetailDataTracker by inject()
    private val eventCollector: GSEventCollector by inject()
    //endregion

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before the binding is inflated, so the layout is built with the chosen theme.
        if (applicationContext.isTablet()) {
            // For tablet devices, we use the dialog theme
            setTheme(brandService.themeForDialog)
        } else {
            setTheme(brandService.theme)
        }

        viewBinding = ActivityImprovedRecipeBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Must run after viewBinding is assigned and the content view is set.
        setupView(viewBinding)
        collectPageLoadEvent()
    }
    //endregion

    //region Helper methods
    private fun setupView(binding: ActivityImprovedRecipeBinding) {

        binding.ivIllImprovedActivity.setImageResource(getRecipeDetailIllustrationUseCase().improvedRecipeIllustrationResId)

        binding.tvImprovedActivityTitle.text = getCookeatText.getImprovedActivityLabelText()
        binding.tvImprovedActivityIcon.text = getCookeatText.getImprovedActivityText()
        binding.btImprovedActivityValidate.text = getCookeatText.getImprovedActivityButtonText()

        // Closes the screen the same way the toolbar icon does, then reports the click.
        binding.btImprovedActivityValidate.setOnClickListener {
            onSupportNavigateUp()
            dataTracker.sendImprovedRecipeButtonAcceptanceClicked()
        }

        configureToolbar(binding)
    }

    private fun configureToolbar(binding: ActivityImprovedRecipeBinding) {
        with(binding.toolbarImprovedActivity) {
            // Uses the close icon tinted with the charte's dark content colour, not a back arrow.
            navigationIcon = CharteUtils.getTintedDrawable(
                context,
                getRecipeDetailIllustrationUseCase().closeResId,
                com.zensavo.modchartev2.R.attr.gs_content_color_dark
            )

            setNavigationContentDescription(R.string.common_generic_back_button_accessibility)

            // Set the toolbar as the action bar
            setSupportActionBar(this)

            // Read after setSupportActionBar so that it returns the action bar backed by this
            // toolbar; the local name shadows the activity property.
            val supportActionBar = supportActionBar

            // Enabling home-as-up routes the navigation icon to onSupportNavigateUp, and the null
            // title keeps the toolbar text empty.
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true)
                supportActionBar.setTitle(null)
            }
        }
    }
    //endregion

    // region GSEventCollector
    private fun collectPageLoadEvent() {
        // The category and page name identify this popup in collected analytics.
        val pageLoadEvent = GSPageLoadEvent(
            "RECIPE",
            "Improved_Recipe_Information_Popup"
        )
        eventCollector.collectPageLoad(pageLoadEvent)
    }
    //endregion

    //region Navigation
    override fun onSupportNavigateUp(): Boolean {
        // Going through the dispatcher lets any registered back callbacks run before the activity
        // finishes; returning true marks the navigation as handled.
        onBackPressedDispatcher.onBackPressed()
        return true
    }
    //endregion
}
