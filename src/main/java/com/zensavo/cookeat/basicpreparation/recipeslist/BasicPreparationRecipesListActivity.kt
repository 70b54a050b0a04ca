/*
 * Shows the recipes of one basic-preparation category opened from a deeplink, whose query
 * parameters give the category key and display name. The name becomes the toolbar title. The list
 * fragment is reused from the fragment manager when one exists, or created otherwise. Only when a
 * key is present does the activity store a basic-preparation search body on the shared search API,
 * build a presenter around the fragment and commit the fragment into the container, in that order.
 * All services are injected with Koin and passed on to the presenter.
 */
package com.zensavo.cookeat.basicpreparation.recipeslist

import android.os.Bundle
import android.view.WindowManager
import com.zensavo.cookeat.databinding.ActivityBasicPreparationRecipesBinding
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import com.zensavo.cookeat.modrecipes.api.feature.isUgcFeatureEnabled
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.api.search.ingredients.SearchIngredientsRepository
import com.zensavo.cookeat.modrecipes.ui.BaseActivity
import com.zensavo.cookeat.modrecipes.ui.recipes.OnRecipeClickListener
import com.zensavo.cookeat.modrecipes.ui.recipes.usecase.NavigateFromRecipeClickUseCase
import com.zensavo.cookeat.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.cookeat.modrecipes.ui.usecase.GetAvailableFilterTypeUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.SearchRecipeUseCase
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.modapplianceselection.ui.extension.setStatusBarTextColor
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modchartev2.R
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import org.koin.android.ext.android.inject

class BasicPreparationRecipesListActivity : BaseActivity() {
    /**
     * Koin's inject() is lazy, so each service is resolved on first access rather than when the
     * activity is constructed.
     */
    private val recipesGateway: RecipesGateway by inject()
    private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase by inject()
    private val recipesSearchApi: RecipesSearchApi by inject()
    private val searchIngredientsRepository: SearchIngredientsRepository by inject()
    private val recipesUserInformationServiceService: RecipesUserInformationService by inject()
    private val searchRecipeUseCase: SearchRecipeUseCase by inject()
    private val localeService: GSLocaleService by inject()
    private val featureFlagService: FeatureFlagService by inject()
    private val getAvailableFilterType: GetAvailableFilterTypeUseCase by inject()
    private val navigateFromRecipeClick: NavigateFromRecipeClickUseCase by inject()
    private val getCurrentQueryId: GetCurrentQueryIdUseCase by inject()
    private val isInSearch: IsInSearchUseCase by inject()
    private val getServiceStatus: GetServiceStatusUseCase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Change status bar color
        val backgroundColor = CharteUtils.getColor(this, R.attr.gs_background_color_main)
        // The translucent-status flag is cleared so that the status bar color set on the next line
        // takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.setStatusBarColor(backgroundColor)
        // The status bar text color is chosen from the same background color so the text stays
        // readable against it.
        this@BasicPreparationRecipesListActivity.setStatusBarTextColor(backgroundColor)

        val binding = ActivityBasicPreparationRecipesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Extract values from deeplink
        val intentUri = intent.data

        // Both values stay null when the intent has no data URI or the parameter is absent.
        var basicPreparationCategoryKey: String? = null
        var basicPreparationCategoryName: String? = null

        intentUri?.let {
            basicPreparationCategoryKey = UriQueryParameterHelper.getStringQueryParameter(
                it,
                "EXTRA_BASIC_PREPARATION_CATEGORY_KEY",
                null
            )
            basicPreparationCategoryName = UriQueryParameterHelper.getStringQueryParameter(
                it,
                "EXTRA_BASIC_PREPARATION_CATEGORY_NAME",
                null
            )
        }

        // Setup toolbar
        setSupportActionBar(binding.toolbar)

        // A missing category name leaves the toolbar with a null title.
        supportActionBar?.title = basicPreparationCategoryName
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        val fragmentTag = BasicPreparationRecipesListFragment.TAG
        // After the activity is recreated, the fragment manager may already hold the fragment
        // under this tag, so it is reused instead of creating a second copy.
        var basicPreparationRecipesListFragment =
            supportFragmentManager.findFragmentByTag(fragmentTag) as? BasicPreparationRecipesListFragment

        if (basicPreparationRecipesListFragment == null) {
            // orEmpty turns a null key or name into an empty string, but a fragment built with a
            // null key is never attached, because the block below is skipped.
            basicPreparationRecipesListFragment = BasicPreparationRecipesListFragment
                .newInstance(
                    basicPreparationCategoryKey.orEmpty(),
                    basicPreparationCategoryName.orEmpty()
                )
        }

        // With no category key, no click listener, search body or presenter is set up and no
        // fragment is placed, leaving only the toolbar.
        basicPreparationCategoryKey?.let {
            // The listener is set on both new and reused fragments, so each click is routed
            // through the navigation use case with this activity.
            basicPreparationRecipesListFragment.setOnRecipeClickListener(object : OnRecipeClickListener {
                override fun onRecipeClicked(recipe: RecipesRecipe) {
                    navigateFromRecipeClick(
                        this@BasicPreparationRecipesListActivity,
                        recipe
                    )
                }
            })

            val searchBodyType = RecipesSearchApi.SearchBodyType.BASIC_PREPARATION

            // The current body type is set first, then the body is stored under the same type on
            // the line after the builder.
            recipesSearchApi.setCurrentSearchBodyTypeUsed(searchBodyType)
            // The base body uses the current language, market, default sort, the UGC feature flag
            // and the selected appliance. It is narrowed to a single classification value. For
            // example, key "abc" adds the filter classifications.key_BASIC_RECIPE = {"abc"}.
            val currentSearchBody = SearchBodyBuilder.searchRecipesPublishedWithoutFoodCooking(
                localeService.getLang(),
                localeService.getMarket(),
                RecipesSearchSortType.defaultSortType,
                isUgcFeatureEnabled(featureFlagService),
                getSelectedApplianceUseCase(),
                recipesGateway,
            )
                .addFieldFilters("classifications.key_BASIC_RECIPE", mutableSetOf(it))
                .build()
            recipesSearchApi.setSearchBody(searchBodyType, currentSearchBody)

            // The presenter receives the fragment and the injected services, and the activity
            // keeps no reference to it.
            BasicPreparationRecipesListPresenter(
                basicPreparationRecipesListFragment,
                getSelectedApplianceUseCase,
                recipesSearchApi,
                featureFlagService,
                searchIngredientsRepository,
                recipesUserInformationServiceService,
                searchRecipeUseCase,
                getAvailableFilterType,
                getCurrentQueryId,
                isInSearch,
                getServiceStatus
            )

            // The tag passed here is what findFragmentByTag looks up on the next onCreate. A
            // reused fragment is also put back into the container.
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.fragmentContainer.id,
                    basicPreparationRecipesListFragment,
                    fragmentTag
                )
                .commit()
        }
    }

    /**
     * The toolbar's up arrow goes through the back-press dispatcher so it behaves like the system
     * back action, and returning true marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
