/*
 * Shows a list of recipes with the personal status by reusing or creating a list fragment, sending
 * recipe taps to the navigation use case and registering a search body for the
 * personalized-adaptation type on the shared search API. The search body type and body are both
 * stored on the search API before the presenter is built with that API, so the presenter gets an
 * API already set up for this list. After that, the fragment is committed into the layout's
 * container under its tag.
 */
package com.zensavo.cookeat.personalizedadaptation.list

import android.os.Bundle
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import com.zensavo.cookeat.modrecipes.api.feature.isUgcFeatureEnabled
import com.zensavo.cookeat.modrecipes.api.getrecipe.RecipeRepository
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.body.model.FilterType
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
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modeventcollector.GSEventCollector
import org.koin.android.ext.android.inject

class PersonalizedAdaptationListActivity : BaseActivity() {

    /**
     * Koin's inject() delegates resolve each dependency lazily, on first access. The ones used in
     * onCreate are therefore resolved during that call.
     */
    private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase by inject()
    private val recipesSearchApi: RecipesSearchApi by inject()
    private val recipesGateway: RecipesGateway by inject()
    private val searchIngredientsRepository: SearchIngredientsRepository by inject()
    private val recipesUserInformationServiceService: RecipesUserInformationService by inject()
    private val searchRecipeUseCase: SearchRecipeUseCase by inject()
    private val localeService: GSLocaleService by inject()
    private val featureFlagService: FeatureFlagService by inject()
    private val recipeRepository: RecipeRepository by inject()
    private val eventCollector: GSEventCollector by inject()
    private val getAvailableFilterType: GetAvailableFilterTypeUseCase by inject()
    private val navigateFromRecipeClick: NavigateFromRecipeClickUseCase by inject()
    private val isInSearch: IsInSearchUseCase by inject()
    private val getCurrentQueryId: GetCurrentQueryIdUseCase by inject()
    private val getServiceStatus: GetServiceStatusUseCase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personalized_adaptation_list)
        // After recreation the fragment manager may already hold a fragment under this tag, and
        // reusing it avoids stacking a duplicate. The safe cast gives null when the tag is absent
        // or points to another type, and in that case a new instance is created.
        val fragment = (supportFragmentManager.findFragmentByTag(PersonalizedAdaptationListFragment.TAG) as? PersonalizedAdaptationListFragment)
                ?: PersonalizedAdaptationListFragment.newInstance()
        // The listener is set on every onCreate, so it covers both a reused fragment and a new
        // one. Taps are passed on with this activity as the context for navigation.
        fragment.setOnRecipeClickListener(object : OnRecipeClickListener {
            override fun onRecipeClicked(recipe: RecipesRecipe) {
                navigateFromRecipeClick(this@PersonalizedAdaptationListActivity, recipe)
            }
        })
        // This marks the personalized-adaptation body as the one currently in use; the body itself
        // is stored under the same type just below.
        recipesSearchApi.setCurrentSearchBodyTypeUsed(RecipesSearchApi.SearchBodyType.PERSONALIZED_ADAPTATION)
        // The language, market, UGC flag and selected appliance are read once, when onCreate runs.
        // Results are sorted by modification date, limited to the personal status value, and use
        // the profile-based appliance group.
        val searchBody = SearchBodyBuilder.searchRecipesPublishedWithoutFoodCooking(
                localeService.lang,
                localeService.market,
                RecipesSearchSortType.MODIFICATION_DATE,
                isUgcFeatureEnabled(featureFlagService),
                getSelectedApplianceUseCase(),
                recipesGateway)
                .addFilterValue(FilterType.STATUS, RecipesConstants.Status.PERSONAL.value)
                .withProfileBasedApplianceGroup(true)
                .build()
        recipesSearchApi.setSearchBody(RecipesSearchApi.SearchBodyType.PERSONALIZED_ADAPTATION, searchBody)
        // The presenter gets the fragment plus the injected services. The new instance is not
        // assigned to anything in this method.
        PersonalizedAdaptationListPresenter(fragment, getSelectedApplianceUseCase, isInSearch,
                getCurrentQueryId, recipesSearchApi, featureFlagService, searchIngredientsRepository,
                recipesUserInformationServiceService, searchRecipeUseCase, recipeRepository,
                eventCollector, getAvailableFilterType, getServiceStatus)
        // Using the same tag as the lookup above lets a later onCreate find this fragment again.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment,
                PersonalizedAdaptationListFragment.TAG).commit()
    }
}
