/*
 * Turns each recipe detail picture key or string key into an Android resource id. The choice
 * depends on the connection type and, for IOT connections only, on the domain code. Picture ids
 * come from the RecipeDetailIllustration passed in, while string ids come straight from R.string.
 * The constructor values never change, so one instance always returns the same id for the same
 * key. Both get methods are when expressions over sealed keys, so a new key will not compile until
 * it is handled here.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.picker

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.picker.RecipeDetailResourcePicker.PictureKeys
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.picker.RecipeDetailResourcePicker.StringKeys

/**
 * domain is read only when connectionType is IOT. A null or unlisted domain matches none of the
 * string cases and drops to the else branch.
 */
class DefaultRecipeDetailResourcePicker(private val domain: String?,
                                        private val connectionType: ConnectionType,
                                        private val recipeDetailIllustration: RecipeDetailIllustration) : RecipeDetailResourcePicker {

    /**
     * Each picture key makes the same two-level choice: non-IOT connections get a generic id, and
     * IOT connections get an id for their domain. For example, IOT with "PRO_COO" gives
     * cookeoRecipeStartResId, while IOT with a null domain gives standardRecipeStartResId.
     */
    override fun get(key: PictureKeys): Int {
        return when (key) {

            RecipeDetailResourcePicker.PictureKeys.RecipeDetail.Play.Picture -> {
                when (connectionType) {
                    ConnectionType.IOT -> when (domain) {
                        "PRO_COM" -> recipeDetailIllustration.companionRecipeStartResId
                        "PRO_COO" -> recipeDetailIllustration.cookeoRecipeStartResId
                        "PRO_EPC" -> recipeDetailIllustration.digitalControlRecipeStartResId
                        "PRO_KIT" -> recipeDetailIllustration.kitchenCoachRecipeStartResId
                        "PRO_COM_VAD" -> recipeDetailIllustration.companionVadRecipeStartResId
                        else -> recipeDetailIllustration.standardRecipeStartResId
                    }
                    else -> recipeDetailIllustration.standardRecipeStartResId
                }
            }

            // Uses the same domain ids as the play picture. Only the fallback differs: it is the
            // header variant instead of the standard one.
            RecipeDetailResourcePicker.PictureKeys.RecipeDetail.Play.Icon -> {
                when (connectionType) {
                    ConnectionType.IOT -> when (domain) {
                        "PRO_COM" -> recipeDetailIllustration.companionRecipeStartResId
                        "PRO_COO" -> recipeDetailIllustration.cookeoRecipeStartResId
                        "PRO_EPC" -> recipeDetailIllustration.digitalControlRecipeStartResId
                        "PRO_KIT" -> recipeDetailIllustration.kitchenCoachRecipeStartResId
                        "PRO_COM_VAD" -> recipeDetailIllustration.companionVadRecipeStartResId
                        else -> recipeDetailIllustration.headerRecipeStartResId
                    }
                    else -> recipeDetailIllustration.headerRecipeStartResId
                }
            }

            // For the four listed domains, the stop picture returns the start illustration ids.
            // "PRO_COM_VAD" has no case here, so it gets standardRecipeStopResId.
            RecipeDetailResourcePicker.PictureKeys.RecipeDetail.Stop.Picture -> {
                when (connectionType) {
                    ConnectionType.IOT -> when (domain) {
                        "PRO_COM" -> recipeDetailIllustration.companionRecipeStartResId
                        "PRO_COO" -> recipeDetailIllustration.cookeoRecipeStartResId
                        "PRO_EPC" -> recipeDetailIllustration.digitalControlRecipeStartResId
                        "PRO_KIT" -> recipeDetailIllustration.kitchenCoachRecipeStartResId
                        else -> recipeDetailIllustration.standardRecipeStopResId
                    }
                    else -> recipeDetailIllustration.standardRecipeStopResId
                }
            }

            // Uses the same domain mapping as the stop picture, but falls back to
            // headerRecipeStopResId.
            RecipeDetailResourcePicker.PictureKeys.RecipeDetail.Stop.Icon -> {
                when (connectionType) {
                    ConnectionType.IOT -> when (domain) {
                        "PRO_COM" -> recipeDetailIllustration.companionRecipeStartResId
                        "PRO_COO" -> recipeDetailIllustration.cookeoRecipeStartResId
                        "PRO_EPC" -> recipeDetailIllustration.digitalControlRecipeStartResId
                        "PRO_KIT" -> recipeDetailIllustration.kitchenCoachRecipeStartResId
                        else -> recipeDetailIllustration.headerRecipeStopResId
                    }
                    else -> recipeDetailIllustration.headerRecipeStopResId
                }
            }
        }
    }

    /**
     * Only the play strings change with the connection type. The domain is never used when
     * choosing text.
     */
    override fun get(key: StringKeys): Int {
        return when (key) {
            // IOT connections get their own accessibility label for the start button.
            RecipeDetailResourcePicker.StringKeys.RecipeDetail.Play -> {
                if (connectionType == ConnectionType.IOT) R.string.common_detail_start_iot_recipe_button_accessibility else R.string.common_detail_start_recipe_button_accessibility
            }
            // The stop label is the same for every connection type.
            RecipeDetailResourcePicker.StringKeys.RecipeDetail.Stop -> {
                R.string.common_detail_stop_recipe_button_accessibility
            }
            // In step-by-step mode, IOT connections get send wording instead of the plain start
            // wording.
            RecipeDetailResourcePicker.StringKeys.StepByStep.Play -> {
                if (connectionType == ConnectionType.IOT) R.string.common_detail_sbs_step_send_iot_recipe else R.string.common_detail_sbs_step_start_recipe
            }
            RecipeDetailResourcePicker.StringKeys.StepByStep.Stop -> {
                R.string.common_detail_sbs_step_finish_recipe
            }
        }
    }
}
