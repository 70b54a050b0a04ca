package com.zensavo.cookeat.modrecipes.api

import android.content.Context
import android.text.TextUtils
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesBinary
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The Recipes Helper responsible for all utility methods specific to recipes.
 */
object RecipesHelper {
    /**
     * 14 days is 1,209,600,000 ms. That window is measured back from the current device time.
     */
    private const val RECIPES_NUMBER_OF_DAYS_FOR_NEW_LABEL_AVAILABILITY = 14

    /**
     * Check if the `recipe` is a UGC one :
     * - If the `recipe` is a UGC recipe so `true` is returned
     * - If the `recipe` is not a UGC recipe so `false` is returned.
     *
     * @param recipe the recipe to check if it is an UGC one
     * @return `true` if the `recipe` is an UGC one, `false` otherwise
     */
    fun isUGCRecipe(recipe: RecipesRecipe): Boolean {
        if (recipe.recipeType != null) {
            val key = recipe.recipeType.key

            if (isUGCRecipe(key)) {
                return true
            }
        }

        return false
    }

    /**
     * Compares without case, unlike isBrandRecipe, which needs an exact "BRAND".
     */
    fun isUGCRecipe(recipeType: String): Boolean =
        RecipesConstants.RecipeType.UGC.equals(recipeType, true)

    fun isBrandRecipe(recipe: RecipesRecipe): Boolean =
        recipe.recipeType != null && recipe.recipeType.key == RecipesConstants.RecipeType.BRAND

    /**
     * Check if the `recipe` is a new one :
     * - If the `recipe` is a new one so `true` is returned
     * - If the `recipe` is not a new one so `false` is returned.
     *
     * @param recipe the recipe to check if it is a new one
     * @return `true` if the `recipe` is new, `false` otherwise
     */
    @JvmStatic
    fun isNewRecipe(recipe: RecipesRecipe?): Boolean =
        recipe != null && recipe.publicationDate != null && !recipe.isReworked && isNewRecipe(recipe.publicationDate)

    /**
     * Check if the `recipe` is a new one :
     * - If the `recipe` is a new one so `true` is returned
     * - If the `recipe` is not a new one so `false` is returned.
     *
     * @param publicationDate the date of publication of the recipe
     * @return `true` if the `recipe` is new, `false` otherwise
     */
    fun isNewRecipe(publicationDate: Date?): Boolean {
        val recipesHistoryDurationMs = TimeUnit.DAYS.toMillis(RECIPES_NUMBER_OF_DAYS_FOR_NEW_LABEL_AVAILABILITY.toLong())
        // The publication date must be strictly after now minus 14 days. A null date gives false.
        return publicationDate?.after(Date(System.currentTimeMillis() - recipesHistoryDurationMs)) ?: false
    }

    @JvmStatic
    fun isLockableRecipe(recipe: RecipesRecipe): Boolean {
        // Only COMMUNITY recipes can be locked. A null privacy level gives false.
        return recipe.privacyLevel != null && RecipesConstants.PrivacyLevel.COMMUNITY.value == recipe.privacyLevel.key
    }

    /**
     * Retrieve a binary with specific appliance from the list of binary of the recipe
     * - Return the binary if found
     * - Return null if binaries list is null or applianceGroup is null or not found
     *
     * @param binaries     Binaries of a recipe
     * @param applianceGroup appliance key to check
     * @return The found binary
     */
    @JvmStatic
    fun getBinary(binaries: List<RecipesBinary>?, applianceGroup: String?): RecipesBinary? {
        // Returns the first binary whose appliance group key matches without case. Binaries with
        // no appliance group are skipped.
        if (binaries != null && applianceGroup != null) {
            for (binary in binaries) {
                if (binary.applianceGroup != null && applianceGroup.equals(binary.applianceGroup.key, ignoreCase = true)) {
                    return binary
                }
            }
        }
        return null
    }

    /**
     * Retrieve a binary URL with specific appliance from the list of binary of the recipe
     * - Return the URL if found
     * - Return null if binaries list is null or applianceGroup is null or not found
     *
     * @param binaries     Binaries of a recipe
     * @param applianceGroup appliance key to check
     * @return The found binary URL
     */
    @JvmStatic
    fun getBinaryUrl(binaries: List<RecipesBinary>?, applianceGroup: String?): String? {
        val binary = getBinary(binaries, applianceGroup)
        return binary?.link
    }

    fun getRecipeIdsInDCPFormat(recipeId: String): List<String> {
        // Gives both the bare id and its path form, e.g. "42" -> ["42", "/v1/recipes/42/"], so
        // either id form can be matched.
        return listOf(recipeId, "/v1/recipes/$recipeId/")
    }

    /**
     * Convert recipes' rating to string for screen label.
     * Format in the way language sensitive (show 1 decimal at most).
     *
     * @param context The context.
     * @param rating  The rating of the recipe, which should be float from 0.0 to 5.0.
     * @return The String to show.
     */
    fun getRatingLabel(context: Context, rating: Float): String {
        // Zero or negative means unrated, so the "none" label is shown instead of a number.
        if (rating <= 0f) {
            return context.getString(R.string.common_detail_rating_none_android)
        }
        // withdraw decimal point if it's 0
        val string: String = if (TextUtils.equals(context.resources.configuration.locale.language, "ar")) {
            // For Arabic, French formatting yields Western digits with a comma decimal, e.g.
            // "4,0", which getStringWithoutZero then trims.
            String.format(Locale.FRANCE, context.getString(R.string.common_detail_rating_android), Math.min(rating, 5.0f))
        } else {
            // Ratings above 5 are clamped to 5.
            context.getString(R.string.common_detail_rating_android, Math.min(rating, 5.0f))
        }
        return getStringWithoutZero(string)
    }

    fun getRateLabel(rating: Float): String {
        if (rating <= 0f) {
            return "-"
        }

        // One decimal in the device locale, e.g. 4.0 -> "4,0" -> "4" where the separator is a
        // comma.
        val string = String.format(Locale.getDefault(), "%.01f", Math.min(rating, 5.0f))
        return getStringWithoutZero(string)
    }

    /**
     * Convert recipes' rating to string for accessibility.
     *
     * @param context   The context.
     * @param rating    The rating of the recipe, which should be float from 0.0 to 5.0.
     * @param maxRating The rating scale max.
     * @return The String to show.
     */
    @JvmStatic
    fun getRatingForAccessibility(context: Context, rating: Float, maxRating: Int): String {
        val string: String
        // Zero or negative uses the "none" accessibility text and ignores maxRating. Otherwise the
        // rating is clamped to maxRating.
        if (rating > 0) {
            string = context.getString(R.string.common_accessibility_rating_android, Math.min(rating, maxRating.toFloat()), maxRating)
        } else {
            string = context.getString(R.string.common_detail_rating_none)
        }
        // withdraw decimal point if it's 0
        return string.replace(",0", "")
    }

    @JvmStatic
    fun isMultiOperationStep(step: RecipesStep?, applianceGroup: String?): Boolean {
        // True when any sequence for the given appliance group (matched without case) has more
        // than one operation. Null sequences are skipped.
        if (applianceGroup != null && step != null && step.sequences != null) {
            for (sequence in step.sequences) {
                if (sequence != null
                    && sequence.applianceGroup != null
                    && sequence.applianceGroup.key.equals(applianceGroup, true) // exists a step with multiple operation
                    && sequence.operations != null
                    && sequence.operations.size > 1) {
                    return true
                }
            }
        }
        return false
    }

    private fun getStringWithoutZero(str: String): String {
        // when a zero decimal is present, both the ".0" and ",0" forms are withdrawn; a ".0" that
        // more digits follow, as in "4.05", stays
        return if (str.contains(".0") || str.contains(",0")) {
            str.replace(",0", "").replace(Regex("\\.0(?!\\d)"), "")
        } else {
            str
        }
    }

    fun isSmartRecipe(steps: List<RecipesStep>?, applianceGroup: String?): Boolean {
        return false
    }
}
