package com.zensavo.cookeat.weighing

import android.os.Bundle
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.databinding.ActivityWeighingBinding
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary.WeighingPath
import com.zensavo.cookeat.weighing.manager.WeighingManager
import com.zensavo.cookeat.weighing.utils.WeighingFormatter
import com.zensavo.cookeat.widget.wheel.weighing.WeighingView
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import org.koin.android.ext.android.inject

/**
 * The weighing screen (tag WeighingPath): the ingredient to weigh, from the recipe's ingredients or,
 * without a recipe, from the search's selection, in a [WeighingView]. Without a started ingredient
 * it is the first weighable one, among the filtered ones when the caller names some.
 */
class WeighingActivity : CookeatThemeActivity() {

    private val weighingManager: WeighingManager by inject()
    private val appConfigurationApi: AppConfigurationApi by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWeighingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val uri = intent.data
        val recipeGroupingId = UriQueryParameterHelper.getStringQueryParameter(uri, WeighingPath.EXTRA_RECIPE_GROUPING_ID, null)
        val filteredIds = UriQueryParameterHelper.getStringQueryParameters(uri, WeighingPath.EXTRA_FILTERED_INGREDIENTS_ID)
        val provider = if (recipeGroupingId != null) {
            weighingManager.getRecipeWeighingIngredientProvider(recipeGroupingId)
        } else {
            weighingManager.searchWeighingIngredientProvider
        }
        val ingredient = provider?.getWeighingIngredient(
            UriQueryParameterHelper.getStringQueryParameter(uri, WeighingPath.EXTRA_STARTED_INGREDIENT_ID, null))
            ?: provider?.getWeighingIngredients(true)?.firstOrNull { filteredIds.isEmpty() || it.ingredientId in filteredIds }
            ?: return finish()

        title = ingredient.nameDisplayed
        val weighingView = WeighingView(this)
        weighingView.setRangePercent(WeighingHelper.getRange(appConfigurationApi.weighingFeature.range))
        weighingView.setTargetWeightText(WeighingFormatter.convertAndFormatGramWeightInDcpFormat(
            ingredient.targetQuantityGram, ingredient.unit) + " " + ingredient.unit?.abbreviation.orEmpty())
        // No kitchen scale is connected: the view waits for one, or shows the weighing already done.
        weighingView.setMode(if (ingredient.isAlreadyWeighed) WeighingView.WEIGHING_MODE_ALREADY_WEIGHED else WeighingView.WEIGHING_MODE_BLE_DISCONNECTED)
        binding.flContainer.addView(weighingView)
    }
}
