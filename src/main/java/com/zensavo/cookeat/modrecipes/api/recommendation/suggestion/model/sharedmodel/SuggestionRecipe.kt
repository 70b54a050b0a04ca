/*
 * Holds the flattened fields of one suggested recipe plus a mutable save time. It reports whether
 * that save time falls on the current day, so a stored suggestion can be recognised as stale.
 */
package com.zensavo.cookeat.modrecipes.api.recommendation.suggestion.model.sharedmodel

import android.text.format.DateUtils
import com.google.gson.annotations.SerializedName
import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPartner
import com.zensavo.cookeat.modrecipes.api.core.MediaInformation
import java.util.Date

class SuggestionRecipe(val title: String,
                       val mediaInformation: MediaInformation,
                       val domain: String,
                       val topRecipeId: String,
                       val variantId: String,
                       val totalTime: Int,
                       val brand: String?,
                       val brandThumbnails: String?,
                       val rating: Float,
                       val isUGCRecipe: Boolean,
                       val publicationDate: Date?,
                       val creatorName: String?,
                       val partner: RecipesPartner?,
                       val isImprovedRecipe: Boolean,
                       @SerializedName("premiumStatus")
                       val premiumStatus: RecipesConstants.RecipePremiumStatus?) {
    /**
     * Epoch milliseconds, as DateUtils.isToday expects. It stays 0 until a caller sets it, so a
     * fresh instance is never up to date.
     */
    var savedTimestamp: Long = 0

    /**
     * Compares calendar days in the device's time zone, not elapsed hours: a timestamp set at
     * 23:59 is out of date one minute later.
     */
    fun isUpToDate(): Boolean {
        return DateUtils.isToday(savedTimestamp)
    }
}
