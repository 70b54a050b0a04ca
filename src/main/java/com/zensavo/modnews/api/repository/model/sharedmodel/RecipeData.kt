/*
 * Plain value type for a recipe. The id, name, language, market, version and domain are always
 * set, foodCooking is a flag, and the lists and resource URI may be null.
 */
package com.zensavo.modnews.api.repository.model.sharedmodel

data class RecipeData(
    val id: String,
    val name: String,
    val lang: String,
    val market: String,
    val appliances: List<String>?,
    val applianceGroups: List<String>?,
    val binaries: List<String>?,
    val medias: List<String>?,
    val origins: List<String>?,
    val packs: List<String>?,
    val tags: List<String>?,
    val terms: List<String>?,
    val variants: List<String>?,
    val version: String,
    val domain: String,
    val resourceUri: String?,
    val foodCooking: Boolean
)
