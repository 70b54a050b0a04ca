/*
 * An adapter item holding a recipe count; as a data class, two items with the same count are
 * equal.
 */
package com.zensavo.cookeat.pack.ui.detail.adapter

data class HeaderRecipeCountAdapterItem(val recipeCount: Int)
