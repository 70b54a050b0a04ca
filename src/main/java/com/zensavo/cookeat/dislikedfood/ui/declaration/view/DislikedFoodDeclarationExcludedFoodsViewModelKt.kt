package com.zensavo.cookeat.dislikedfood.ui.declaration.view

import com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.categorywithchildren.model.DislikedFoodDeclarationCategoryWithChildrenData

/**
 * The latest (key, isSelected) pair of every selection stream, in stream order.
 */
@Suppress("UNCHECKED_CAST")
internal fun excludedFoodsTreatmentCombiner(pairs: Array<Any>): List<Pair<String, Boolean>> =
    pairs.map { it as Pair<String, Boolean> }

/**
 * The keys still selected, e.g. [("a", true), ("b", false)] gives ["a"].
 */
internal fun excludedFoodsTreatmentSelected(pairs: List<Pair<String, Boolean>>): List<String> =
    pairs.filter { (_, isSelected) -> isSelected }.map { (key, _) -> key }

/**
 * Only a category switched on (all its ingredients excluded) counts as a change worth explaining.
 */
internal fun childrenChangeFilter(isChecked: Boolean): Boolean = isChecked

internal fun generateSelectionPair(data: DislikedFoodDeclarationCategoryWithChildrenData, isChecked: Boolean): Pair<String, Boolean> =
    data.key to isChecked
