/*
 * Builds a kitchenware filter item from the domain model, unselected and enabled by default;
 * occurrences is not passed to the item.
 */
@file:JvmName("KitchenwareFilterV2DomainKt")

package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared

fun KitchenwareFilterV2Domain.toKitchenwareFilterV2Item(isSelected: Boolean = false, isEnabled: Boolean = true) = KitchenwareFilterV2Item(
    key = key,
    value = value,
    domainKey = domainKey,
    domainName = domainName,
    isSelected = isSelected,
    isEnabled = isEnabled,
)
