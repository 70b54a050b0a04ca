/*
 * Reads step sequences and their operation parameters, formats durations, and rebuilds full recipe
 * beans from lighter search results. findParameterValue feeds getCookingDuration, which reads the
 * duration of the first operation that getOperationsForApplianceGroup finds. transformToRecipes
 * drops null entries and maps each search recipe through toRecipe. toRecipe fills Realm beans with
 * only the fields a search returns, using toResourceMedia for media and formatQuantity for yields.
 * The object keeps no state, so its methods may be called in any order.
 */
package com.zensavo.cookeat.modrecipes.api.utils

import android.content.Context
import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCreator
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDomain
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesFid
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesGroupingId
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesMedia
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOperation
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPack
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesParameter
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPartner
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPrivacyLevel
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipeType
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesResourceMedia
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesYield
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchMedia
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipe
import io.realm.RealmList
import java.util.concurrent.TimeUnit

/**
 * Reads the operations and parameters of recipe steps, and turns searched recipes into recipes.
 */
object RecipesUtils {

    /**
     * Value of the first parameter with this common key (any case), or empty.
     */
    @JvmStatic
    fun findParameterValue(parameters: List<RecipesParameter>?, commonKey: String): String =
        parameters?.firstOrNull { commonKey.equals(it.commonKey, true) }?.value ?: ""

    /**
     * The text is trimmed before parsing. Null, blank or non-integer text such as "12.5" gives 0,
     * while " 42 " gives 42.
     */
    @JvmStatic
    fun parseIntOrZero(value: String?): Int = value?.trim()?.toIntOrNull() ?: 0

    /**
     * Operations of the step's sequence for the appliance group (any case); empty when there is
     * none.
     */
    @JvmStatic
    fun getOperationsForApplianceGroup(step: RecipesStep?, applianceGroupId: String?): MutableList<RecipesOperation> =
        step?.sequences
            ?.firstOrNull { it?.applianceGroup != null && it.applianceGroup.key.equals(applianceGroupId, true) }
            ?.operations
            ?.filterNotNullTo(mutableListOf())
            ?: mutableListOf()

    /**
     * Duration in seconds of the first operation of the step for the appliance group; 0 when it
     * has none.
     */
    @JvmStatic
    fun getCookingDuration(step: RecipesStep?, applianceGroupId: String?): Float =
        getOperationsForApplianceGroup(step, applianceGroupId).firstOrNull()
            ?.let { findParameterValue(it.parameters, RecipesConstants.ParameterType.DURATION) }
            ?.trim()?.toFloatOrNull() ?: 0f

    /**
     * A duration in seconds as "25 min" or "1 h 05".
     */
    @JvmStatic
    fun formatDuration(context: Context, durationInSeconds: Int): String {
        // For example, 3900 s gives 1 hour. It is 65 minutes in total, and 65 mod 60 leaves 5.
        val hours = TimeUnit.SECONDS.toHours(durationInSeconds.toLong())
        // The modulo keeps only the minutes left after whole hours, so 3900 s prints "1 h 05".
        val minutes = TimeUnit.SECONDS.toMinutes(durationInSeconds.toLong()) % 60
        // Below one hour only minutes show, so 1500 s gives "25 min" and 59 s gives "0 min". From
        // one hour up, minutes are padded to two digits.
        return if (hours > 0) String.format("%d h %02d", hours, minutes) else String.format("%d min", minutes)
    }

    /**
     * The String overload counts null or unparsable text as 0 s, which gives "0 min".
     */
    @JvmStatic
    fun formatDuration(context: Context, durationInSeconds: String?): String =
        formatDuration(context, parseIntOrZero(durationInSeconds))

    /**
     * Searched recipes as recipes, with the fields the search gives.
     */
    @JvmStatic
    fun transformToRecipes(searchRecipes: List<RecipesSearchRecipe>?): List<RecipesRecipe> =
        searchRecipes.orEmpty().filterNotNull().map { it.toRecipe() }

    /**
     * Only the fields a search result carries are set. Every other recipe field keeps its
     * RecipesRecipe default.
     */
    private fun RecipesSearchRecipe.toRecipe(): RecipesRecipe {
        // Naming the receiver keeps it reachable inside apply and also, where this refers to the
        // new bean.
        val searchRecipe = this
        return RecipesRecipe().apply {
            // A fid is always built; when the identifier is null, both of its ids are null.
            fid = RecipesFid().also {
                it.functionalId = searchRecipe.identifier?.functionalId
                it.sourceSystem = searchRecipe.identifier?.sourceSystem
            }
            // A grouping id is always built, even if the search gives none.
            groupingId = RecipesGroupingId().also { it.functionalId = searchRecipe.groupingId }
            title = searchRecipe.title
            lang = searchRecipe.lang
            market = searchRecipe.market
            tips = searchRecipe.tips
            // The domain is always wrapped. Type, privacy level, creator and partner below are set
            // only when the search gives them, and stay null otherwise.
            domain = RecipesDomain().also { it.key = searchRecipe.domain }
            recipeType = searchRecipe.recipeType?.let { type -> RecipesRecipeType().also { it.key = type } }
            privacyLevel = searchRecipe.privacyLevel?.let { level -> RecipesPrivacyLevel().also { it.key = level } }
            publicationDate = searchRecipe.publicationDate
            isReworked = searchRecipe.isReworked
            isPersonalizedAdaptation = searchRecipe.isPersonalizedAdaptation
            creator = searchRecipe.creator?.let { nickname -> RecipesCreator().also { it.nickname = nickname } }
            brand = searchRecipe.brand
            partner = searchRecipe.partnerDetails?.let { searchPartner ->
                RecipesPartner().also {
                    it.key = searchPartner.key
                    it.name = searchPartner.name
                    // The partner's media is flagged as a cover, the same flag the recipe cover
                    // gets.
                    it.mainMedia = searchPartner.media?.toResourceMedia(true)
                }
            }
            communityTopRecipe = searchRecipe.community
            premiumData = searchRecipe.premiumData
            // The list holds at most one media, the cover when the search has one. Without a cover
            // it is empty, not null.
            resourceMedias = RealmList<RecipesResourceMedia>().apply {
                searchRecipe.cover?.media?.let { add(it.toResourceMedia(true)) }
            }
            durations = searchRecipe.durations
            yield = searchRecipe.yield?.let { searchYield ->
                RecipesYield().also {
                    it.quantity = searchYield.quantity
                    // The stored quantity keeps its float value; only the display text drops a
                    // zero fraction.
                    it.quantityDisplay = formatQuantity(searchYield.quantity)
                    it.unitToDisplay = searchYield.unit
                }
            }
            marketingFood = searchRecipe.marketingFood
            classifications = searchRecipe.coreClassifications
            // Each key becomes a pack that holds only that key, in the same order. A null key list
            // leaves packs null rather than empty.
            packs = searchRecipe.packsKeys?.let { keys ->
                RealmList<RecipesPack>().apply { keys.forEach { key -> add(RecipesPack().also { it.key = key }) } }
            }
        }
    }

    /**
     * Builds a new resource media whose type, original and thumbnail are set from the search
     * media.
     */
    private fun RecipesSearchMedia.toResourceMedia(isCover: Boolean) = RecipesResourceMedia().also { resourceMedia ->
        resourceMedia.isCover = isCover
        resourceMedia.media = RecipesMedia().also {
            it.type = type
            it.original = original
            it.thumbnail = thumbnail
        }
    }

    /**
     * 4.0 gives "4", 2.5 gives "2.5".
     */
    private fun formatQuantity(quantity: Float): String =
        if (quantity == quantity.toLong().toFloat()) quantity.toLong().toString() else quantity.toString()
}
