/*
 * Opens a notebook's detail screen from a deep-link URI. It reads the notebook id, name and system
 * flag from query parameters, then reuses or builds the detail fragment. It points the shared
 * recipesSearchApi at a notebook search body before creating a presenter for the fragment. Last,
 * it puts the fragment into the container. Every dependency comes from Koin and is handed on to
 * the presenter or used during setup; the activity itself holds no other state.
 */
package com.zensavo.cookeat.modrecipes.ui.notebook.detail

import android.os.Bundle
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import com.zensavo.cookeat.modrecipes.api.feature.isUgcFeatureEnabled
import com.zensavo.cookeat.modrecipes.api.notebook.NotebookApi
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.api.search.ingredients.SearchIngredientsRepository
import com.zensavo.cookeat.modrecipes.ui.BaseActivity
import com.zensavo.cookeat.modrecipes.ui.recipes.OnRecipeClickListener
import com.zensavo.cookeat.modrecipes.ui.recipes.usecase.NavigateFromRecipeClickUseCase
import com.zensavo.cookeat.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.cookeat.modrecipes.ui.usecase.GetApplianceGroupsFiltersUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetAvailableFilterTypeUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetProductFilterUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.SearchRecipeUseCase
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import org.koin.android.ext.android.inject

class NotebookDetailActivity : BaseActivity() {

    /**
     * Each dependency uses Koin's lazy inject, so it is resolved from the container on first
     * access rather than when the activity is constructed.
     */
    private val getSelectedAppliance: GetSelectedApplianceUseCase by inject()
    private val recipesSearchApi: RecipesSearchApi by inject()
    private val searchIngredientsRepository: SearchIngredientsRepository by inject()
    private val recipesUserInformationServiceService: RecipesUserInformationService by inject()
    private val searchRecipe: SearchRecipeUseCase by inject()
    private val notebookApi: NotebookApi by inject()
    private val localeService: GSLocaleService by inject()
    private val featureFlagService: FeatureFlagService by inject()
    private val eventCollector: GSEventCollector by inject()
    private val getAvailableFilterType: GetAvailableFilterTypeUseCase by inject()
    private val navigateFromRecipeClick: NavigateFromRecipeClickUseCase by inject()
    private val getProductFilter: GetProductFilterUseCase by inject()
    private val getApplianceGroupsFilters: GetApplianceGroupsFiltersUseCase by inject()
    private val isInSearch: IsInSearchUseCase by inject()
    private val getCurrentQueryId: GetCurrentQueryIdUseCase by inject()
    private val getRecipeSearchPosition: GetRecipeSearchPositionUseCase by inject()
    private val getServiceStatus: GetServiceStatusUseCase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notebook_detail)

        // With no URI the result is Triple(null, null, false). With a URI, any missing parameter
        // falls back to its default argument, so a URI carrying only the id yields (id, null,
        // false).
        val (notebookId, notebookName, isNotebookSystem) = intent.data?.let {
            val id = UriQueryParameterHelper.getStringQueryParameter(it, "EXTRA_NOTEBOOK_FUNCTIONAL_ID", null)
            val name = UriQueryParameterHelper.getStringQueryParameter(it, "EXTRA_NOTEBOOK_NAME", null)
            val isSystem = UriQueryParameterHelper.getBoolQueryParameter(it, "EXTRA_IS_NOTEBOOK_DEFAULT_TYPE", false)

            Triple(id, name, isSystem)
        } ?: Triple(null, null, false)

        val fragmentTag = NotebookDetailFragment.TAG

        // After a configuration change the fragment manager still holds the tagged fragment, so
        // that instance is reused with its state. Only when none is found is a new one made, and
        // its name may be null.
        val fragment = supportFragmentManager.findFragmentByTag(fragmentTag) as? NotebookDetailFragment
                ?: NotebookDetailFragment.newInstance(notebookName)

        // The notebook screen is only set up when a notebook id was given
        notebookId?.let {
            // Recipe clicks are routed through the navigation use case with this activity as
            // context and a fixed true flag.
            fragment.setOnRecipeClickListener(object : OnRecipeClickListener {
                override fun onRecipeClicked(recipe: RecipesRecipe) {
                    navigateFromRecipeClick(this@NotebookDetailActivity, recipe, true)
                }
            })
            // Selects MY_NOTEBOOK as the current body type and stores a body under that same type.
            // The body is built from the current language, market, default sort order, UGC feature
            // flag and selected appliance. This happens before the presenter is created, so the
            // presenter receives an API already set to the notebook body.
            recipesSearchApi.setCurrentSearchBodyTypeUsed(RecipesSearchApi.SearchBodyType.MY_NOTEBOOK)
            recipesSearchApi.setSearchBody(RecipesSearchApi.SearchBodyType.MY_NOTEBOOK,
                SearchBodyBuilder.searchRecipesFromNotebook(
                    localeService.lang,
                    localeService.market,
                    RecipesSearchSortType.defaultSortType,
                    isUgcFeatureEnabled(featureFlagService),
                    getSelectedAppliance()
                ).build())
            // The presenter gets the fragment, the non-null notebook id (it) and the system flag,
            // along with the injected services. The activity keeps no reference to the result.
            NotebookDetailPresenter(
                fragment,
                getSelectedAppliance,
                recipesSearchApi,
                featureFlagService,
                searchIngredientsRepository,
                recipesUserInformationServiceService,
                searchRecipe,
                getAvailableFilterType,
                eventCollector,
                notebookApi,
                it,
                isNotebookSystem,
                getProductFilter,
                getApplianceGroupsFilters,
                isInSearch,
                getCurrentQueryId,
                getRecipeSearchPosition,
                getServiceStatus
            )

            // Uses the same tag that findFragmentByTag checks, which is what lets a recreated
            // activity find this fragment again. The replace runs even when the fragment was
            // reused.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, fragmentTag)
                .commit()
        }
    }
}
