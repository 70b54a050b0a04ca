/*
 * Reads the variant id and optional appliance group from the launching URI, loads the recipe on
 * the IO scheduler and adds a nutritional information sheet built from it. onCreate returns early
 * when the container already holds the sheet, so a re-created activity keeps the restored fragment
 * instead of loading again. showSheet maps the recipe to the sheet data: score image, indicator
 * name, an availability text, energies, yield unit and at most one portions tab. A missing id or a
 * failed load logs and finishes the activity, and onDestroy disposes the pending load.
 */
package com.zensavo.cookeat.modrecipes.ui.nutritionalinformation

import android.os.Bundle
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSemanticState
import com.zensavo.cookeat.modrecipes.api.getrecipe.RecipeRepository
import com.zensavo.cookeat.modrecipes.ui.BaseActivity
import com.zensavo.cookeat.modrecipes.ui.navigation.RecipeNavigationDictionary.NutritionalInformationPath
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.ui.NutritionalInformationSheetFragment
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.ui.model.NutritionalInformationSheetData
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.ui.model.NutritionalInformationSheetNutrientsTabData
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.nutritionalinformation.extension.toNutritionalInformationModel
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * The nutritional information of a recipe variant (tag NutritionalInformationPath), opened from the
 * ingredients block of a recipe that has no nutritional information block: loads the recipe and
 * shows its sheet, with how far its nutrition could be computed and its food group portions.
 */
internal class NutritionalInformationActivity : BaseActivity() {

    private val recipeRepository: RecipeRepository by inject()
    private val getRecipeDetailIllustration: GetRecipeDetailIllustrationUseCase by inject()

    /**
     * The in-flight recipe load, kept so onDestroy can cancel it; stays null when the sheet was
     * restored or the id is missing.
     */
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nutritional_information_sheet)
        if (supportFragmentManager.findFragmentById(R.id.flContainer) is NutritionalInformationSheetFragment) return

        val uri = intent?.data
        val variantId = UriQueryParameterHelper.getStringQueryParameter(uri, NutritionalInformationPath.EXTRA_VARIANT_RECIPE_ID, null)
        if (variantId == null) {
            Timber.e("No recipe variant to show the nutritional information of")
            finish()
            return
        }
        val applianceGroupId = UriQueryParameterHelper.getStringQueryParameter(uri, NutritionalInformationPath.EXTRA_APPLIANCE_GROUP_ID, null)
        // Results come back on the main thread because showSheet reads string resources and uses
        // the fragment manager.
        disposable = recipeRepository.getRecipe(variantId, applianceGroupId, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ recipe -> showSheet(recipe) }, { e ->
                Timber.e(e)
                finish()
            })
    }

    private fun showSheet(recipe: RecipesRecipe) {
        val nutrition = recipe.nutrition
        val model = recipe.toNutritionalInformationModel(getRecipeDetailIllustration())
        // Each hierarchical portion becomes one nutrient row; a missing key gives an empty name,
        // and the quantity is formatted into the portions string.
        val portions = nutrition?.hierarchicalPnnsPortions.orEmpty().map {
            NutritionalInformationSheetNutrientsTabData.Nutrient(
                it.key.orEmpty(),
                getString(R.string.common_nutritionalinformation_portions_quantity, it.quantity)
            )
        }
        val data = NutritionalInformationSheetData(
            scoreImageResourceId = model?.scoreImageResourceId,
            nutritionalIndicatorScoreName = nutrition?.nutritionalIndicator,
            description = when (recipe.detectedNutrition?.semanticState?.state) {
                RecipesSemanticState.STATE.PARTIALLY_AVAILABLE -> getString(R.string.common_nutritionalinformation_partially_available)
                RecipesSemanticState.STATE.NOT_AVAILABLE -> getString(R.string.common_nutritionalinformation_not_available)
                else -> null
            },
            knowMoreUrl = null,
            energyPerPart = nutrition?.energyPerPart,
            energyPer100g = nutrition?.energyPer100g,
            partUnitName = recipe.`yield`?.unit?.name,
            partUnitAbbreviation = recipe.`yield`?.unit?.abbreviation,
            nutrientsTabs = if (portions.isEmpty()) emptyList() else listOf(
                NutritionalInformationSheetNutrientsTabData(getString(R.string.common_nutritionalinformation_portions_title), portions)
            )
        )
        // commitAllowingStateLoss because the load may finish after the activity saved its state,
        // where a plain commit would throw.
        supportFragmentManager.beginTransaction()
            .add(R.id.flContainer, NutritionalInformationSheetFragment.newInstance(data))
            .commitAllowingStateLoss()
    }

    override fun onDestroy() {
        // Disposing before super stops a late result from reaching showSheet on a destroyed
        // activity.
        disposable?.dispose()
        super.onDestroy()
    }
}
