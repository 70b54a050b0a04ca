/*
 * Shows a screen that explains improved recipes. It picks a tablet or phone brand theme, inflates
 * the layout, fills in the illustration, texts and button, and records a page-load event. The
 * validate button and the toolbar close icon both leave through onSupportNavigateUp, which hands
 * off to the back-press dispatcher. The button also reports an acceptance click to the data
 * tracker.
 */
package com.zensavo.cookeat.recipe.detail

import android.os.Bundle
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ActivityImprovedRecipeBinding
import com.zensavo.cookeat.modrecipes.ui.BaseActivity
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.datatracker.RecipeDetailDataTracker
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import org.koin.android.ext.android.inject

class ImprovedRecipeActivity : BaseActivity() {

    private lateinit var viewBinding: ActivityImprovedRecipeBinding
    private val brandService: GSBrandService by inject()
    private val recipeDetailIllustrationUseCase: GetRecipeDetailIllustrationUseCase by inject()
    private val dataTracker: RecipeDetailDataTracker by inject()
    private val eventCollector: GSEventCollector by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tablets get the brand's dialog theme and phones the regular one; it is applied before
        // inflation so the views resolve the chosen theme's attributes.
        var theme = if (applicationContext.isTablet()) {
            brandService.themeForDialog
        } else {
            brandService.theme
        }
        setTheme(theme)

        viewBinding = ActivityImprovedRecipeBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setupView(viewBinding)

        collectPageLoadEvent()
    }

    private fun collectPageLoadEvent() {
        val pageLoadEvent = GSPageLoadEvent(
            "RECIPE",
            "Improved_Recipe_Information_Popup"
        )
        eventCollector.collectPageLoad(pageLoadEvent)
    }

    private fun setupView(viewBinding: ActivityImprovedRecipeBinding) {
        // The illustration use case is invoked here and again in the toolbar setup, once for the
        // image and once for the close icon.
        viewBinding.ivIllImprovedActivity.setImageResource(recipeDetailIllustrationUseCase.invoke().improvedRecipeIllustrationResId)

        viewBinding.tvImprovedActivityTitle.text =
            getString(R.string.common_improved_recipes_popover_title_label)
        viewBinding.tvImprovedActivityIcon.text =
            getString(R.string.common_improved_recipes_popover_explanation_label)

        with(viewBinding.btImprovedActivityValidate) {
            this.text = getString(R.string.common_generated_recipes_popover_understanding_button_title)
            // The back press is dispatched before the tracking call, so the acceptance click is
            // sent after navigation starts.
            this.setOnClickListener {
                onSupportNavigateUp()
                dataTracker.sendImprovedRecipeButtonAcceptanceClicked()
            }
        }

        configureToolbar(viewBinding)
    }

    private fun configureToolbar(viewBinding: ActivityImprovedRecipeBinding) {
        with(viewBinding.toolbarImprovedActivity) {
            // The close drawable is tinted with the dark content color attribute, resolved against
            // the toolbar's context.
            this.navigationIcon = CharteUtils.getTintedDrawable(
                this.context,
                recipeDetailIllustrationUseCase.invoke().closeResId,
                com.zensavo.modchartev2.R.attr.gs_content_color_dark
            )
            this.setNavigationContentDescription(R.string.common_generic_back_button_accessibility)
            setSupportActionBar(this)
            // Enabling home-as-up shows the navigation icon, whose tap reaches
            // onSupportNavigateUp; the title is cleared so the toolbar shows no text.
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.title = null
            }
        }
    }

    /**
     * Returning true reports the up navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
