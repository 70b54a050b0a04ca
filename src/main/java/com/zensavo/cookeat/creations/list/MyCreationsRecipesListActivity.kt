/*
 * Shows the list of user-created (UGC) recipes. It reuses or creates the list fragment, wires its
 * recipe-click and filter-click callbacks, and registers this screen's search body under the
 * MY_CREATIONS slot of the shared search API. Only then is a presenter built over the fragment.
 * The search body is rebuilt on every read of a computed property from locale, feature flag and
 * selected appliance, then narrowed to UGC recipes with validated-market status. The filter screen
 * receives only the slot name, so it depends on the body stored in that same slot here.
 */
package com.zensavo.cookeat.creations.list

import android.os.Bundle
import android.view.MenuItem
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import com.zensavo.cookeat.modrecipes.api.feature.isUgcFeatureEnabled
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.body.model.FilterType
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.api.search.ingredients.SearchIngredientsRepository
import com.zensavo.cookeat.modrecipes.ui.BaseActivity
import com.zensavo.cookeat.modrecipes.ui.recipes.OnRecipeClickListener
import com.zensavo.cookeat.modrecipes.ui.recipes.RecipesFragment
import com.zensavo.cookeat.modrecipes.ui.recipes.analytics.SearchRecipesCustomEvent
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
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.android.ext.android.inject

class MyCreationsRecipesListActivity : BaseActivity() {

    private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase by inject()
    private val recipesSearchApi: RecipesSearchApi by inject()
    private val localeService: GSLocaleService by inject()
    private val recipesGateway: RecipesGateway by inject()
    private val featureFlagService: FeatureFlagService by inject()
    private val searchIngredientsRepository: SearchIngredientsRepository by inject()
    private val recipesUserInformationService: RecipesUserInformationService by inject()
    private val searchRecipeUseCase: SearchRecipeUseCase by inject()
    private val eventCollector: GSEventCollector by inject()
    private val getAvailableFilterType: GetAvailableFilterTypeUseCase by inject()
    private val navigateFromRecipeClick: NavigateFromRecipeClickUseCase by inject()
    private val getCurrentQueryId: GetCurrentQueryIdUseCase by inject()
    private val isInSearch: IsInSearchUseCase by inject()
    private val getServiceStatus: GetServiceStatusUseCase by inject()

    private var myCreationsRecipesFragment: MyCreationsRecipesListFragment? = null
    /**
     * Created in onCreate and kept for the activity's lifetime, with the fragment as its view.
     */
    private var myCreationsRecipesPresenter: MyCreationsRecipesListPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recipes)

        // After recreation, such as a rotation, the fragment manager restores the fragment under
        // RecipesFragment.TAG. The safe cast gives null when nothing is tagged or the tagged
        // fragment is another RecipesFragment type, and a new instance then replaces it.
        var recipesFragment =
            supportFragmentManager.findFragmentByTag(RecipesFragment.TAG) as? MyCreationsRecipesListFragment
        if (recipesFragment == null) {
            recipesFragment = MyCreationsRecipesListFragment.newInstance()
            replaceFragment(recipesFragment)
        }
        myCreationsRecipesFragment = recipesFragment
        // Listeners are set again on every onCreate because a restored fragment would otherwise
        // keep callbacks bound to the destroyed activity.
        recipesFragment.setOnRecipeClickListener(object : OnRecipeClickListener {
            override fun onRecipeClicked(recipe: RecipesRecipe) {
                navigateFromRecipeClick(this@MyCreationsRecipesListActivity, recipe)
            }
        })
        recipesFragment.setOnFiltersClickListener {

            // The analytics event is recorded before navigation starts, so it is sent even if
            // navigation fails.
            eventCollector.collectEvent(SearchRecipesCustomEvent.ButtonTouchedInside.Filter.toGSEvent())

            goToSearchFilterActivity()
        }

        // Selects MY_CREATIONS as the current body type before the body is stored under that same
        // type, so both calls refer to one slot.
        recipesSearchApi.setCurrentSearchBodyTypeUsed(
            RecipesSearchApi.SearchBodyType.MY_CREATIONS)
        // Reading the property builds a fresh body, and this single instance is what gets stored.
        val myCreationsSearchBody = myCreationsSearchBody

        recipesSearchApi.setSearchBody(
            RecipesSearchApi.SearchBodyType.MY_CREATIONS,
            myCreationsSearchBody
        )
        myCreationsRecipesPresenter = MyCreationsRecipesListPresenter(
            recipesFragment, getSelectedApplianceUseCase, recipesSearchApi,
            featureFlagService, searchIngredientsRepository,
            recipesUserInformationService, searchRecipeUseCase, getCurrentQueryId,
            isInSearch, "", eventCollector, getAvailableFilterType, getServiceStatus
        )

        replaceFragment(recipesFragment)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow is treated as back, and returning true consumes the event.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun replaceFragment(fragment: MyCreationsRecipesListFragment) {
        // replace removes whatever the container holds and tags the new fragment with
        // RecipesFragment.TAG, which is the tag the lookup in onCreate relies on.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, RecipesFragment.TAG)
            .commit()

    }

    /**
     * A getter rather than a stored value, so each access re-reads locale, feature flag and
     * appliance. The base builder is given the default sort type, and withSort then sets
     * CREATION_DATE on the builder. The chain also adds a RECIPE_TYPE filter of UGC,
     * validated-market status and profile-based appliance grouping.
     */
    private val myCreationsSearchBody: RecipesSearchBody
        get() = SearchBodyBuilder.searchRecipesPublishedWithoutFoodCooking(
            localeService.getLang(), localeService.market,
            RecipesSearchSortType.defaultSortType, isUgcFeatureEnabled(featureFlagService),
            getSelectedApplianceUseCase(), recipesGateway
        )
            .withStatus(RecipesConstants.Status.VALIDATED_MARKET)
            .addFilterValue(FilterType.RECIPE_TYPE, "UGC")
            .withSort(RecipesSearchSortType.CREATION_DATE)
            .withProfileBasedApplianceGroup(true)
            .build()


    private fun goToSearchFilterActivity() {
        // Navigates by path string. The extra carries the enum's toString form, which for an enum
        // without an override is its constant name, MY_CREATIONS.
        NavigationManager.getInstance().goTo(
            this,
            "SearchRecipesFiltersV2Path",
            NavigationParameter("EXTRA_SEARCH_BODY_TYPE", RecipesSearchApi.SearchBodyType.MY_CREATIONS.toString())
        )
    }

}
