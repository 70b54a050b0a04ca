package com.zensavo.cookeat.modrecipes.api.search.body.model

/**
 * Fields an ingredient is searched in: its food name only, or its food name and the name of its
 * parent food.
 */
enum class NestedFieldFiltersFieldType(val values: List<String>) {
    NAME(listOf("ingredients.food.name")),
    NAME_PARENT_NAME(listOf("ingredients.food.name", "ingredients.food.parent.name"))
}
