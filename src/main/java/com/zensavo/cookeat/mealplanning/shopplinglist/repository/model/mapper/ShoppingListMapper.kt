/*
 * Converts recipe data into shopping list entries, and stored Realm lists into the shared model
 * and back. When a stored list is read, each aggregated ingredient is rebuilt from the recipe
 * ingredients its source ids still match. Aggregated ingredients are only read here, never written
 * back; they are stored by the aggregation in the repository.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.mapper

import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListRealmObject
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListCategory
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListItem
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListRecipe
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListYield
import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesIngredient
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import io.realm.RealmList
import java.text.NumberFormat
import java.util.Locale
import java.util.UUID

/**
 * The recipe's ingredients as shopping list entries, all selected. Each entry gets its own id, as
 * the stored entry's own default, so that lists holding the same recipe each hold their own
 * entries; the aggregation names these ids in its source ids.
 */
fun List<RecipesIngredient>.toShoppingListIngredient(recipe: RecipesRecipe): List<ShoppingListIngredient.RecipeIngredient> {
    // One recipe object is built and shared by every entry of the call.
    val shoppingListRecipe = recipe.toShoppingListRecipe()
    // Every entry added in one call gets the same creation timestamp.
    val creationTimestamp = System.currentTimeMillis().toString()
    // The order follows the recipe's ingredient order from 0. The name falls back from
    // applicationDescription to the food name, then to an empty string.
    return mapIndexed { index, ingredient ->
        ShoppingListIngredient.RecipeIngredient(
            id = "RECIPE_" + UUID.randomUUID(),
            name = ingredient.applicationDescription ?: ingredient.food?.name.orEmpty(),
            isChecked = true,
            creationTimestamp = creationTimestamp,
            manualOrder = index,
            recipe = shoppingListRecipe
        )
    }
}

/**
 * The yields the recipe is offered in: its own and those of its variants, by quantity.
 */
fun RecipesRecipe.extractSLYieldList(): List<ShoppingListYield> =
    (listOf(this) + variants.orEmpty())
        .map { variant ->
            ShoppingListYield(
                variantRecipeFid = variant.fid.functionalId,
                quantity = variant.`yield`?.quantity ?: 0f,
                quantityDisplay = variant.`yield`?.quantityDisplay ?: variant.`yield`?.quantity?.toInt()?.toString().orEmpty(),
                unitToDisplay = variant.`yield`?.unitToDisplay ?: variant.`yield`?.unit?.pluralName.orEmpty(),
                isSelected = variant.fid.functionalId == fid.functionalId
            )
        }
        .sortedBy { it.quantity }

/**
 * Status is PERSONAL only for a personalized adaptation and null otherwise; null appliance group
 * entries are dropped.
 */
private fun RecipesRecipe.toShoppingListRecipe() = ShoppingListRecipe(
    recipeId = fid.functionalId,
    title = title.orEmpty(),
    status = if (isPersonalizedAdaptation) RecipesConstants.Status.PERSONAL else null,
    applianceGroupId = firstApplianceGroupKey,
    applianceGroupIds = applianceGroups?.mapNotNull { it?.key }
)

/**
 * The stored list as the app shows it. An aggregated ingredient stands for the recipe ingredients
 * named in its source ids; one whose recipe ingredients were all removed is dropped.
 */
internal fun ShoppingListRealmObject.toShoppingListItem(): ShoppingListItem {
    // Mapped once and used both as the list's recipe entries and as the sources of aggregated
    // entries.
    val recipeIngredients = ingredientsRecipe.map { it.toRecipeIngredient() }
    // If two entries share an id, associateBy keeps the last one.
    val recipeIngredientsById = recipeIngredients.associateBy { it.id }
    // Unmatched source ids are dropped. If sourceIds [a, b] and b was deleted, the entry stands
    // for a alone. Once a and b are both gone, the entry is left out, even before aggregation runs
    // again.
    val aggregated = ingredientsAggregated.mapNotNull { aggregatedIngredient ->
        aggregatedIngredient.toAggregatedIngredient(aggregatedIngredient.sourceIds.mapNotNull(recipeIngredientsById::get))
    } + ingredientsAggregatedUnknown.mapNotNull { aggregatedIngredient ->
        aggregatedIngredient.toAggregatedIngredient(aggregatedIngredient.sourceIds.mapNotNull(recipeIngredientsById::get))
    }
    // Ingredients come in this order: manual, then recipe, then known aggregated, then unknown
    // aggregated.
    return ShoppingListItem(
        id = id,
        title = title,
        language = language,
        market = market,
        creationDate = creationDate,
        newContentFlag = newContentFlag,
        ingredients = ingredientsManual.map { it.toManualIngredient() } + recipeIngredients + aggregated
    )
}

/**
 * Only manual and recipe ingredients are written; aggregated entries in the item are not stored.
 */
internal fun ShoppingListItem.toRealmObject(): ShoppingListRealmObject = ShoppingListRealmObject().also { realmObject ->
    realmObject.id = id
    realmObject.title = title
    realmObject.creationDate = creationDate
    realmObject.newContentFlag = newContentFlag
    realmObject.market = market
    realmObject.language = language
    // The mixed ingredient list is split by type, each into its own RealmList.
    realmObject.ingredientsManual = ingredients.filterIsInstance<ShoppingListIngredient.ManualIngredient>()
        .mapTo(RealmList()) { it.toRealmObject() }
    realmObject.ingredientsRecipe = ingredients.filterIsInstance<ShoppingListIngredient.RecipeIngredient>()
        .mapTo(RealmList()) { it.toRealmObject() }
}

/**
 * A plain copy of every field into an unmanaged Realm object.
 */
internal fun ShoppingListIngredient.ManualIngredient.toRealmObject() = ShoppingListIngredientManualRealmObject().also {
    it.id = id
    it.name = name
    it.isChecked = isChecked
    it.creationTimestamp = creationTimestamp
    it.manualOder = manualOrder
}

/**
 * The recipe is flattened into fields of the ingredient, so each stored entry carries its own copy
 * of the recipe data.
 */
internal fun ShoppingListIngredient.RecipeIngredient.toRealmObject() = ShoppingListIngredientRecipeRealmObject().also {
    it.id = id
    it.name = name
    it.isChecked = isChecked
    it.creationTimestamp = creationTimestamp
    it.manualOrder = manualOrder
    it.recipeId = recipe.recipeId
    it.recipeTitle = recipe.title
    // A null status is stored as an empty string and read back through getStatusFromValue.
    it.recipeStatus = recipe.status?.value.orEmpty()
    it.applianceGroupId = recipe.applianceGroupId
    // A null list of appliance groups stays null rather than becoming empty.
    it.applianceGroupIds = recipe.applianceGroupIds?.toCollection(RealmList())
}

/**
 * Reads the manualOder field, the one ShoppingListIngredientManualRealmObject stores its order in.
 */
private fun ShoppingListIngredientManualRealmObject.toManualIngredient() =
    ShoppingListIngredient.ManualIngredient(id, name, isChecked, creationTimestamp, manualOder)

/**
 * Rebuilds a separate ShoppingListRecipe for each entry, so entries of one recipe no longer share
 * one object.
 */
private fun ShoppingListIngredientRecipeRealmObject.toRecipeIngredient() = ShoppingListIngredient.RecipeIngredient(
    id = id,
    name = name,
    isChecked = isChecked,
    creationTimestamp = creationTimestamp,
    manualOrder = manualOrder,
    recipe = ShoppingListRecipe(
        recipeId = recipeId,
        title = recipeTitle,
        status = RecipesConstants.Status.getStatusFromValue(recipeStatus),
        applianceGroupId = applianceGroupId,
        applianceGroupIds = applianceGroupIds?.toList()
    )
)

/**
 * Shown as quantity, unit and name, such as "300 g flour"; quantities are written with the decimal
 * mark of the user's locale, without useless decimals or grouping: 2.5 gives "2,5" in French.
 */
private fun ShoppingListIngredientAggregatedRealmObject.toAggregatedIngredient(
    sources: List<ShoppingListIngredient.RecipeIngredient>
): ShoppingListIngredient.AggregatedIngredient? {
    // Null tells toShoppingListItem to drop the entry.
    if (sources.isEmpty()) return null
    // A null or non-positive quantity is left out. 1500 gives "1500" with no grouping mark, and
    // 2.5 gives "2.5" in English.
    val quantityText = quantity?.takeIf { it > 0f }?.let { NumberFormat.getInstance(Locale.getDefault()).apply { isGroupingUsed = false }.format(it) }
    // A blank unit is left out, and so is a null quantity text. With no quantity, an empty unit
    // and the name "salt", the result is just "salt".
    val displayName = listOfNotNull(quantityText, unit?.takeIf { it.isNotBlank() }, name).joinToString(" ")
    // The plain name is passed as well as the display text.
    return ShoppingListIngredient.AggregatedIngredient(id, displayName, creationTimestamp, manualOrder, sources, category.toCategory(), name)
}

/**
 * Unknown entries have no quantity or unit, so the stored name is also the display text.
 */
private fun ShoppingListIngredientAggregatedUnknownRealmObject.toAggregatedIngredient(
    sources: List<ShoppingListIngredient.RecipeIngredient>
): ShoppingListIngredient.AggregatedIngredient? =
    if (sources.isEmpty()) null
    else ShoppingListIngredient.AggregatedIngredient(id, name, creationTimestamp, manualOrder, sources, category.toCategory(), name)

/**
 * The image URL is taken from the stored category as it is.
 */
private fun ShoppingListCategoryRealmObject.toCategory() = ShoppingListCategory(key, name, imageUrl)
