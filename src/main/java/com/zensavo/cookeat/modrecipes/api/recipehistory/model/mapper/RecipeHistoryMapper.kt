/*
 * Converts history entries between Realm rows and the shared model, in both directions.
 */
package com.zensavo.cookeat.modrecipes.api.recipehistory.model.mapper

import com.zensavo.cookeat.modrecipes.api.recipehistory.model.realm.RealmRecipeHistory
import com.zensavo.cookeat.modrecipes.api.recipehistory.model.sharedmodel.RecipeHistory
import io.realm.RealmList

fun List<RealmRecipeHistory>.toRecipeHistories(): List<RecipeHistory> = map { it.toRecipeHistory() }

/**
 * Null strings become empty and a null id list stays null; savedDate is not carried over.
 */
fun RealmRecipeHistory.toRecipeHistory() = RecipeHistory(
    topRecipeId = topRecipeId.orEmpty(),
    variantId = variantId.orEmpty(),
    domainKey = domainKey.orEmpty(),
    isPersonalizedAdaptation = isPersonalizedAdaptation,
    title = title.orEmpty(),
    rating = rating.orEmpty(),
    imageUrl = imageUrl.orEmpty(),
    domainImage = domainImage,
    duration = duration,
    applianceGroupIds = applianceGroupIds?.toList()
)

fun RecipeHistory.toRealmModel() = RealmRecipeHistory().also {
    it.topRecipeId = topRecipeId
    it.variantId = variantId
    it.domainKey = domainKey
    it.setPersonalizedAdaptation(isPersonalizedAdaptation)
    it.title = title
    it.rating = rating
    it.imageUrl = imageUrl
    // A null domainImage is stored as 0, and reading it back gives 0, not null.
    it.domainImage = domainImage ?: 0
    it.duration = duration
    // Copies the ids into a fresh RealmList; a null list stays null.
    it.applianceGroupIds = applianceGroupIds?.let { ids -> RealmList<String>().apply { addAll(ids) } }
}
