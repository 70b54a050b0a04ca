/*
 * Hosts a food-cooking detail screen. onCreate reads three query parameters from the launching URI
 * and builds a food-cooking search body for the selected appliances. It then sets a
 * FoodCookingPresenter on a FoodCookingFragment and places that fragment in the container. The
 * injected repositories, use cases and services go straight to the presenter, and the activity
 * keeps only the three parsed strings. Because a fragment found by tag is reused, each onCreate
 * sets a new presenter on it.
 */
package com.zensavo.cookeat.modrecipes.ui.foodcooking.detail

import android.os.Bundle
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.foodscooking.SearchFoodsCookingRepository
import com.zensavo.cookeat.modrecipes.api.search.recipes.SearchRecipesRepository
import com.zensavo.cookeat.modrecipes.ui.BaseActivity
import com.zensavo.cookeat.modrecipes.ui.foodcooking.detail.usecase.GetFoodCookingIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetDisplayDomainNameUseCase
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import org.koin.android.ext.android.inject

class FoodCookingActivity : BaseActivity() {

    private val selectedApplianceUseCase: GetSelectedApplianceUseCase by inject()
    private val localeService: GSLocaleService by inject()
    private val recipesSearchApi: RecipesSearchApi by inject()
    private val searchRecipesRepository: SearchRecipesRepository by inject()
    private val searchFoodsCookingRepository: SearchFoodsCookingRepository by inject()
    private val brandService: GSBrandService by inject()
    private val getDisplayDomainNameUseCase: GetDisplayDomainNameUseCase by inject()
    private val getFoodCookingIllustrationUseCase: GetFoodCookingIllustrationUseCase by inject()
    /**
     * These three fields stay empty when the intent has no data URI or a parameter is absent, and
     * are then passed unchanged to the fragment and the search body.
     */
    private var marketingFood = ""
    private var recipeName = ""
    private var recipeImageUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set dialog theme
        if (isTablet()) {
            // The dialog theme is applied only on tablets and before setContentView, so the layout
            // inflates with it.
            setTheme(brandService.themeForDialog)
        }

        setContentView(R.layout.activity_food_cooking)

        // Get extras
        intent.data?.apply {
            marketingFood = UriQueryParameterHelper.getStringQueryParameter(this, "EXTRA_MARKETING_FOOD", "")
            recipeName = UriQueryParameterHelper.getStringQueryParameter(this, "EXTRA_RECIPE_NAME", "")
            recipeImageUrl = UriQueryParameterHelper.getStringQueryParameter(this, "EXTRA_RECIPE_IMAGE_URL", "")
        }

        // After recreation the existing fragment is found by tag and keeps its own arguments, so
        // only a fresh instance receives the current recipeName and recipeImageUrl.
        val fragment = supportFragmentManager
                .findFragmentByTag(FoodCookingFragment.TAG) as FoodCookingFragment? ?: FoodCookingFragment.newInstance(recipeName, recipeImageUrl)

        // The appliance list is used twice: it filters the search body, and mapped to a set of
        // domains it goes to the presenter, where duplicate domains collapse into one entry.
        val allowedList = selectedApplianceUseCase.invoke()

        // Create the search body for foods cooking with the marketingFood ID
        val searchBody = SearchBodyBuilder.searchForFoodCookingWithMarketingFood(
                localeService.lang,
                localeService.market,
                marketingFood,
                allowedList)
                .withProfileBasedExcludedFoods(false)
                .build()

        // Create presenter
        fragment.setPresenter(
                FoodCookingPresenter(
                        fragment,
                        searchBody,
                        searchRecipesRepository,
                        searchFoodsCookingRepository,
                        recipesSearchApi.getSelectedWeighingIngredient(
                                recipeName,
                                recipesSearchApi.getCurrentSearchBodyUsed()),
                        allowedList.map { it.domain }.toSet(),
                        getDisplayDomainNameUseCase,
                        selectedApplianceUseCase,
                        getFoodCookingIllustrationUseCase))

        // Replacing under the same tag installs the fragment whose presenter was just set. commit
        // is asynchronous, so the fragment attaches after onCreate returns.
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, FoodCookingFragment.TAG)
                .commit()
    }
}
