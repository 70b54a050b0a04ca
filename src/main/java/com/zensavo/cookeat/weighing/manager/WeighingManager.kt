package com.zensavo.cookeat.weighing.manager

import androidx.core.util.Pair
import com.zensavo.cookeat.kitchenscale.data.IngredientUnit
import com.zensavo.cookeat.kitchenscale.data.WeighingIngredient
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.ingredients.RecipesWeighingIngredient
import com.zensavo.cookeat.modrecipes.api.measureunit.model.sharedmodel.MeasureUnit
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonRecipeManager
import com.zensavo.cookeat.weighing.utils.WeighingFormatter
import org.koin.java.KoinJavaComponent
import timber.log.Timber
import java.util.ArrayList
import java.util.HashMap

/**
 * The weighing manager handles the ingredient for weighing in the app.
 *
 *
 * This manager's job is to initialize the WeighingIngredientProvider accordingly and to add or
 * remove ingredient in it.
 *
 *
 * This manager will save a WeighingIngredientProvider per recipe, with a limited number of
 * slots per recipe domain.
 *
 * @param addonRecipeManager the manager for the add ons
 */
class WeighingManager(addonRecipeManager: AddonRecipeManager) {

    /**
     * The recipe search api
     */
    private val mRecipeSearchApi: RecipesSearchApi

    /**
     * Map of a recipe functional ID to its domain key and its WeighingIngredientProvider
     */
    private val mMapRecipeIdWeighingProvider: MutableMap<String, Pair<String, WeighingIngredientProvider>>

    private val mAddonRecipeManager: AddonRecipeManager

    init {
        this.mMapRecipeIdWeighingProvider = HashMap()
        mRecipeSearchApi = KoinJavaComponent.get(RecipesSearchApi::class.java)
        mAddonRecipeManager = addonRecipeManager
    }

    /**
     * Load the correct WeighingIngredientProvider in the map.
     */
    fun load(recipe: RecipesRecipe?) {
        if (recipe == null) {
            return
        }

        // An already loaded recipe keeps its existing provider and ingredients; nothing is reset.
        if (mMapRecipeIdWeighingProvider.containsKey(recipe.groupingId.functionalId)) {
            return
        }

        val domain = recipe.domain.key
        // Full domain: evict providers of this domain, then recurse so the recipe is added into
        // the freed slot.
        if (isSlotCapacityFullForDomain(domain)) {
            val recipeStartedForDomain: RecipesRecipe? = mAddonRecipeManager.getRecipeStartedForDomain(recipe.domain.key)
            if (recipeStartedForDomain != null) {
                // Free the domain slots, keeping only the started recipe
                val iterator = mMapRecipeIdWeighingProvider.entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val key = entry.key
                    val value = entry.value
                    // Domain and ID matches ignore case; the started recipe's provider survives,
                    // every other one of the domain goes.
                    if (value?.first.equals(recipe.domain.key, ignoreCase = true) && !key.equals(recipeStartedForDomain.groupingId.functionalId, ignoreCase = true)) {
                        iterator.remove()
                    }
                }

                load(recipe)
            } else {
                val iterator = mMapRecipeIdWeighingProvider.values.iterator()
                while (iterator.hasNext()) {
                    // No started recipe: every provider of this domain is dropped, so with
                    // capacity 1 the new recipe replaces the previous one.
                    if (iterator.next()?.first.equals(recipe.domain.key, ignoreCase = true)) {
                        iterator.remove()
                    }
                }

                load(recipe)
            }

        } else {
            val provider = WeighingIngredientProvider()
            // The domain key is stored beside the provider so slots can be counted per domain.
            mMapRecipeIdWeighingProvider[recipe.groupingId.functionalId] = Pair(recipe.domain.key, provider)
        }
    }

    /**
     * Load the provider of the recipe held by the addon of the given functional ID.
     *
     * @param functionalRecipeId
     */
    fun load(functionalRecipeId: String) {
        val addon = mAddonRecipeManager.getAddonForTopRecipeId(functionalRecipeId)
        // No addon for this ID: nothing is loaded, so later provider lookups for it return null.
        if (addon == null) {
            Timber.e("WeighingManager cannot load recipe for functional ID=%s as addon is not found", functionalRecipeId)
            return
        }

        load(addon.recipeHolder.recipe)
    }

    private fun isSlotCapacityFullForDomain(domain: String): Boolean {
        // Example: with recipe A started in a domain, loading B fills the second slot; loading C
        // then evicts B, keeps A and adds C. Without a started recipe only the latest loaded
        // recipe is kept.
        val maxNumberOfRecipe:Int = if (mAddonRecipeManager.hasRecipeStartedForDomain(domain))
            MAP_SLOT_MAX_CAPACITY_PER_DOMAIN
        else
            MAP_SLOT_MIN_CAPACITY_PER_DOMAIN

        var numberOfDomainRecipeLoaded = 0
        for (recipeId in mMapRecipeIdWeighingProvider.keys) {
            val pair = mMapRecipeIdWeighingProvider[recipeId]
            if (pair?.first.equals(domain, ignoreCase = true)) {
                numberOfDomainRecipeLoaded++
            }
        }

        return numberOfDomainRecipeLoaded >= maxNumberOfRecipe
    }

    /**
     * Check if a recipe has weightible ingredients.
     */
    fun hasWeightibleIngredients(recipe: RecipesRecipe): Boolean {
        val weighingIngredientManager = mMapRecipeIdWeighingProvider[recipe.groupingId.functionalId]
        if (weighingIngredientManager?.second != null) {
            val weightibleIngredient = weighingIngredientManager.second!!.getWeighingIngredients(true)
            // An unloaded recipe reports false here; this method never loads one.
            return weightibleIngredient?.isNotEmpty() ?: false
        }

        return false
    }

    /**
     * Getter for all the ingredient related to the given [RecipesRecipe].
     *
     * @param recipe            The given recipe.
     * @param onlyWeightible True to only get the weightible ingredient list, otherwise it will return
     * everything.
     * @return All the ingredient of the recipe if [.mMapRecipeIdWeighingProvider]
     * is valid for the recipe, empty otherwise.
     */
    fun getWeighingIngredients(recipe: RecipesRecipe, onlyWeightible: Boolean): List<WeighingIngredient> {
        return getWeighingIngredients(recipe.groupingId.functionalId, onlyWeightible)
    }

    /**
     * Getter for all the ingredient related to the given [RecipesRecipe].
     *
     * @param functionalRecipeId The given id for the recipe.
     * @param onlyWeightible     True to only get the weightible ingredient list, otherwise it will return
     * everything.
     * @return All the ingredient of the recipe if [.mMapRecipeIdWeighingProvider]
     * is valid for the recipe, empty otherwise.
     */
    private fun getWeighingIngredients(functionalRecipeId: String, onlyWeightible: Boolean): List<WeighingIngredient> {
        val weighingIngredientManager = mMapRecipeIdWeighingProvider[functionalRecipeId]

        // Unknown IDs and null lists both give an empty list, never null.
        var allIngredientList = weighingIngredientManager?.second?.getWeighingIngredients(onlyWeightible)
        if (allIngredientList == null) {
            allIngredientList = emptyList()
        }

        return allIngredientList
    }

    /**
     * Getter for a new search weighing ingredient provider (a list of [WeighingIngredient]) built
     * from the current search.
     */
    val searchWeighingIngredientProvider: WeighingIngredientProvider
        get() {
            // Built anew on every read from the current search body, so it always reflects the
            // current ingredient selection.
            val mSearchWeighingIngredientProvider = WeighingIngredientProvider()
            mSearchWeighingIngredientProvider.setWeighingIngredients(getWeighingIngredientFromRecipesWeighingIngredient(mRecipeSearchApi.getCurrentSearchBodyUsed().ingredientsSelected))
            return mSearchWeighingIngredientProvider
        }

    fun getRecipeWeighingIngredientProvider(functionalRecipeId: String?): WeighingIngredientProvider? {
        // Loads lazily through the addon lookup if absent; a null ID loads nothing and yields
        // null.
        init(functionalRecipeId)

        return if (mMapRecipeIdWeighingProvider.containsKey(functionalRecipeId)) mMapRecipeIdWeighingProvider[functionalRecipeId]?.second else null
    }

    private fun init(recipe: RecipesRecipe) {
        init(recipe.groupingId.functionalId)
    }

    private fun init(recipeId: String?) {
        if (recipeId != null && mMapRecipeIdWeighingProvider[recipeId] == null) {
            load(recipeId)
        }
    }

    /**
     * Load a recipe into the weighing ingredient list of the correct instance of
     * [WeighingIngredientProvider].
     *
     * @param recipe The recipe to process.
     */
    fun loadRecipe(recipe: RecipesRecipe?) {
        if (recipe == null) {
            return
        }

        // The provider is created from the addon registered for this ID, not from this object;
        // without such an addon nothing is loaded.
        init(recipe)

        val weighingIngredientProvider = getRecipeWeighingIngredientProvider(recipe.groupingId.functionalId)

        // The current search selection is passed in alongside the recipe.
        weighingIngredientProvider?.loadRecipe(recipe, searchWeighingIngredientProvider.weighingIngredients)
    }

    fun getRecipesWeighingIngredientFromWeighingIngredient(weighingIngredient: WeighingIngredient): RecipesWeighingIngredient =
            getRecipesWeighingIngredientFromWeighingIngredient(listOf(weighingIngredient))[0]

    private fun getRecipesWeighingIngredientFromWeighingIngredient(weighingIngredients: List<WeighingIngredient>): List<RecipesWeighingIngredient> {
        val recipesIngredientList = ArrayList<RecipesWeighingIngredient>()

        for (ingredient in weighingIngredients) {
            val recipesIngredient = RecipesWeighingIngredient(ingredient.nameReferenced, ingredient.nameReferenced, ingredient.weighingQuantityGram)
            // Display string comes from the gram quantity and the ingredient unit.
            recipesIngredient.formattedValueDisplayed = WeighingFormatter.convertAndFormatGramWeightInDcpFormat(ingredient.weighingQuantityGram, ingredient.unit)

            // Without a unit, recipesUnit is left as the constructor set it.
            if (ingredient.unit != null) {
                recipesIngredient.recipesUnit = getRecipeUnitFromIngredientUnit(ingredient.unit!!)
            }

            recipesIngredientList.add(recipesIngredient)
        }

        return recipesIngredientList
    }

    private fun getWeighingIngredientFromRecipesWeighingIngredient(ingredients: List<RecipesWeighingIngredient>): List<WeighingIngredient> {
        val beamIngredientList = ArrayList<WeighingIngredient>()

        for (recipesIngredient in ingredients) {
            // ingredientId must be set; the !! throws otherwise.
            val beamIngredient = WeighingIngredient(recipesIngredient.ingredientId!!)
            beamIngredient.nameDisplayed = recipesIngredient.name
            // Both displayed and referenced names take the recipe-side name.
            beamIngredient.nameReferenced = recipesIngredient.name
            beamIngredient.weighingQuantityGram = recipesIngredient.weighingQuantityGram
            beamIngredient.isAlreadyWeighed = recipesIngredient.isAlreadyWeighed

            if (recipesIngredient.recipesUnit != null) {
                beamIngredient.unit = getIngredientUnitFromRecipeUnit(recipesIngredient.recipesUnit)
            }

            beamIngredientList.add(beamIngredient)
        }

        return beamIngredientList
    }

    /**
     * Field-by-field copy of key, name, abbreviation and plural name;
     * getRecipeUnitFromIngredientUnit is its inverse.
     */
    fun getIngredientUnitFromRecipeUnit(recipesUnit: MeasureUnit): IngredientUnit {
        val ingredientUnit = IngredientUnit(recipesUnit.key)
        ingredientUnit.name = recipesUnit.name
        ingredientUnit.abbreviation = recipesUnit.abbreviation
        ingredientUnit.pluralName = recipesUnit.pluralName

        return ingredientUnit
    }

    private fun getRecipeUnitFromIngredientUnit(ingredientUnit: IngredientUnit): MeasureUnit {
        return MeasureUnit(ingredientUnit.key, ingredientUnit.name, ingredientUnit.abbreviation, ingredientUnit.pluralName)
    }

    companion object {
        /**
         * Number of providers kept per domain when a recipe is started for that domain.
         */
        private const val MAP_SLOT_MAX_CAPACITY_PER_DOMAIN = 2

        /**
         * Number of providers kept per domain when no recipe is started for that domain.
         */
        private const val MAP_SLOT_MIN_CAPACITY_PER_DOMAIN = 1
    }
}
