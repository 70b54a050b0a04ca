/*
 * Supplies the premium set of drawable resource ids for the recipe detail screen, filling the same
 * RecipeDetailIllustration slots as the non-premium object. Most slots point to a drawable with a
 * _premium suffix. Back, close, the Nutri-Score grades, the appliance-specific start icons, both
 * stop icons, the adaptation lock, alarm and timer keep the same drawables as the non-premium set.
 * The properties are getter-only constants with no state, so either object can be supplied
 * wherever a RecipeDetailIllustration is expected.
 */
package com.zensavo.cookeat.recipe.detail.illustration

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration

/**
 * Silences the TooManyFunctions static-analysis check for this object.
 */
@Suppress("TooManyFunctions")
object RecipeDetailPremiumIllustration : RecipeDetailIllustration {
    /**
     * All toolbar icons switch to premium drawables, and the toolbar play button shares
     * ic_play_premium with standardRecipeStartResId.
     */
    override val toolbarShareButtonResId: Int get() = R.drawable.ic_share_premium
    override val toolbarBookmarkButtonResId: Int get() = R.drawable.ic_bookmark_premium
    override val toolbarBookmarkSelectedButtonResId: Int get() = R.drawable.ic_bookmark_selected_premium
    override val toolbarPlayButtonResId: Int get() = R.drawable.ic_play_premium
    /**
     * Back and close stay on the same drawables as the non-premium set.
     */
    override val backResId: Int get() = R.drawable.ic_back_android
    /**
     * The properties are declared in a different order from the non-premium object; Kotlin matches
     * overrides by name, so the order has no effect.
     */
    override val improvedRecipeIllustrationResId: Int get() = R.drawable.ill_improved_recipe_premium
    override val improvedRecipeIconResId: Int get() = R.drawable.ic_recipe_details_improveded_premium
    override val closeResId: Int get() = R.drawable.ic_close
    override val preparationTimeResId: Int get() = R.drawable.ic_preparation_premium
    override val cookingTimeResId: Int get() = R.drawable.ic_cooking_premium
    override val restTimeResId: Int get() = R.drawable.ic_resting_premium
    override val relatedRecipeDurationResId: Int get() = R.drawable.ic_time_premium
    override val weighingResId: Int get() = R.drawable.ic_weight_premium
    override val shoppingListResId: Int get() = R.drawable.ic_shoppinglist_premium
    override val personalizedAdaptationWidgetResId: Int get() = R.drawable.ic_edit_adaptation_premium
    /**
     * The Nutri-Score images are identical in both sets.
     */
    override val nutriScoreAResId: Int get() = R.drawable.img_nutriscore_a
    override val nutriScoreBResId: Int get() = R.drawable.img_nutriscore_b
    override val nutriScoreCResId: Int get() = R.drawable.img_nutriscore_c
    override val nutriScoreDResId: Int get() = R.drawable.img_nutriscore_d
    override val nutriScoreEResId: Int get() = R.drawable.img_nutriscore_e
    override val infoResId: Int get() = R.drawable.ic_infos_premium
    override val shoppingCartResId: Int get() = R.drawable.ic_shoppingcart_premium
    override val packResId: Int get() = R.drawable.ic_pack_premium
    /**
     * Only the standard and header start icons have premium variants.
     */
    override val standardRecipeStartResId: Int get() = R.drawable.ic_play_premium
    override val headerRecipeStartResId: Int get() = R.drawable.ic_play_header_premium
    /**
     * The appliance-specific start icons match the non-premium set, and the companion and
     * companion VAD slots again share one drawable.
     */
    override val cookeoRecipeStartResId: Int get() = R.drawable.ic_play_cookeo
    override val companionRecipeStartResId: Int get() = R.drawable.ic_play_companion
    override val companionVadRecipeStartResId: Int get() = R.drawable.ic_play_companion
    override val kitchenCoachRecipeStartResId: Int get() = R.drawable.ic_play_kitchencoach
    override val digitalControlRecipeStartResId: Int get() = R.drawable.ic_play_digitalcontrol
    /**
     * Both stop icons match the non-premium set.
     */
    override val standardRecipeStopResId: Int get() = R.drawable.ic_stop
    override val headerRecipeStopResId: Int get() = R.drawable.ic_stop_header
    override val rateResId: Int get() = R.drawable.ic_star_premium
    override val commentResId: Int get() = R.drawable.ic_comment_premium
    override val creatorResId: Int get() = R.drawable.ic_avatar_creator_premium
    override val userAvatarResId: Int get() = R.drawable.ic_avatar_premium
    override val personalizedAdaptationLockResId: Int get() = R.drawable.ic_lock_personalized_adaptation
    /**
     * The personal note icon is the premium drawable ic_note_add_24_premium, not a suffixed
     * version of ic_personal_note.
     */
    override val personalNoteResId: Int get() = R.drawable.ic_note_add_24_premium
    /**
     * This is the same drawable as personalizedAdaptationWidgetResId.
     */
    override val sbSPersonalNoteButtonResId: Int get() = R.drawable.ic_edit_adaptation_premium
    override val sbSIngredientResId: Int get() = R.drawable.ic_ingredients_premium
    override val sbSWaresResId: Int get() = R.drawable.ic_accessoires_premium
    /**
     * The alarm and timer drawables are not premium-specific.
     */
    override val sbSAlarmResId: Int get() = R.drawable.btn_alarm
    override val sbSTimerResId: Int get() = R.drawable.btn_timer
    override val sbSSlideShowCorrectionButtonResId: Int get() = R.drawable.ic_help_premium
    override val informationCardIllustration: Int get() = R.drawable.ic_information_card_premium
    override val personalizedAdaptationStepResId: Int get() = R.drawable.img_edit_recipe_premium
    /**
     * Each share-target icon has a premium variant.
     */
    override val shareOnFacebookResId: Int get() = R.drawable.ic_share_facebook_premium
    override val shareByEmailResId: Int get() = R.drawable.ic_share_mail_premium
    override val shareOtherResId: Int get() = R.drawable.ic_share_others_premium
    override val reportProblemInRecipeResId: Int get() = R.drawable.ic_report_premium
    override val yieldIllustrationResId: Int get() = R.drawable.ill_empty_reproportioned_premium
}
