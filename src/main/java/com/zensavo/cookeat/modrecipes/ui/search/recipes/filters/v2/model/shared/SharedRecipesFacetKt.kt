/*
 * Extension functions that turn a SharedRecipesEntry into one of four filter item types. Each
 * copies the key and some entry fields, and takes selection and enabled flags that default to
 * unselected and enabled. Pictogram, mediaUrl, occurrences and children are not carried over.
 */
@file:JvmName("SharedRecipesFacetKt")

package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared

import com.zensavo.cookeat.modrecipes.api.utils.FilterUtils

fun SharedRecipesEntry.toCourseFilterV2Item(
    isSelected: Boolean = false,
    isEnabled: Boolean = true
): CourseFilterV2Item {
    return CourseFilterV2Item(
        key,
        value,
        isSelected,
        isEnabled
    )
}

fun SharedRecipesEntry.toRatingFilterItem(
    label: Int,
    isSelected: Boolean = false,
    isEnabled: Boolean = true
): RatingFilterItem {
    // The rating value is derived from the key through FilterUtils, not from value, and the label
    // comes from the caller.
    return RatingFilterItem(
        key,
        FilterUtils.getRatingValueForFacetKey(key),
        label,
        isSelected,
        isEnabled
    )
}

fun SharedRecipesEntry.toDifficultyFilterItem(
    isSelected: Boolean = false,
    isEnabled: Boolean = true
): DifficultyFilterV2Item {
    // The flags come first here, unlike the course and rating items, so keep positional argument
    // order per constructor.
    return DifficultyFilterV2Item(
        isSelected,
        isEnabled,
        key,
        value,
        externalKey
    )
}

fun SharedRecipesEntry.toNutritionFilterItem(
    isSelected: Boolean = false,
    isEnabled: Boolean = true
): NutritionFilterItem {
    return NutritionFilterItem(
        isSelected,
        isEnabled,
        key,
        Nutrition.fromValue(value)
    )
}
