/*
 * Supplies the non-premium set of drawable resource ids for the recipe detail screen, one per slot
 * of RecipeDetailIllustration. As a singleton object with getter-only properties it holds no
 * state, and each read returns a fixed R.drawable constant. Several slots share a drawable.
 * toolbarPlayButtonResId and standardRecipeStartResId both use ic_play, and
 * companionRecipeStartResId and companionVadRecipeStartResId both use ic_play_companion.
 * personalizedAdaptationWidgetResId and sbSPersonalNoteButtonResId both use ic_edit_adaptation, so
 * replacing one of those drawables changes every slot that points to it.
 */
package com.zensavo.cookeat.recipe.detail.illustration

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration

/**
 * Silences the TooManyFunctions static-analysis check for this object.
 */
@Suppress("TooManyFunctions")
object RecipeDetailNonPremiumIllustration : RecipeDetailIllustration {
    /**
     * The toolbar share and bookmark icons use the base drawables, and the selected bookmark state
     * has its own drawable.
     */
    override val toolbarShareButtonResId: Int get() = R.drawable.ic_share_24dp
    override val toolbarBookmarkButtonResId: Int get() = R.drawable.ic_bookmark
    override val toolbarBookmarkSelectedButtonResId: Int get() = R.drawable.ic_bookmark_selected
    override val toolbarPlayButtonResId: Int get() = R.drawable.ic_play
    override val backResId: Int get() = R.drawable.ic_back_android
    override val closeResId: Int get() = R.drawable.ic_close
    override val improvedRecipeIconResId: Int get() = R.drawable.ic_recipe_details_improved
    override val improvedRecipeIllustrationResId: Int get() = R.drawable.ill_improved_recipe
    /**
     * The preparation, cooking and rest time icons are separate drawables, while related-recipe
     * durations use the generic ic_time.
     */
    override val preparationTimeResId: Int get() = R.drawable.ic_preparation
    override val cookingTimeResId: Int get() = R.drawable.ic_cooking
    override val restTimeResId: Int get() = R.drawable.ic_resting
    override val relatedRecipeDurationResId: Int get() = R.drawable.ic_time
    override val weighingResId: Int get() = R.drawable.ic_weight
    override val shoppingListResId: Int get() = R.drawable.ic_shoppinglist
    override val personalizedAdaptationWidgetResId: Int get() = R.drawable.ic_edit_adaptation
    override val shoppingCartResId: Int get() = R.drawable.ic_shoppingcart
    /**
     * The five Nutri-Score images, one per grade from A to E, are the same drawables the premium
     * illustration uses.
     */
    override val nutriScoreAResId: Int get() = R.drawable.img_nutriscore_a
    override val nutriScoreBResId: Int get() = R.drawable.img_nutriscore_b
    override val nutriScoreCResId: Int get() = R.drawable.img_nutriscore_c
    override val nutriScoreDResId: Int get() = R.drawable.img_nutriscore_d
    override val nutriScoreEResId: Int get() = R.drawable.img_nutriscore_e
    override val infoResId: Int get() = R.drawable.ic_infos
    override val packResId: Int get() = R.drawable.ic_pack
    /**
     * The standard and header start icons are separate drawables, and each appliance-specific
     * start slot has its own icon except the two companion slots.
     */
    override val standardRecipeStartResId: Int get() = R.drawable.ic_play
    override val headerRecipeStartResId: Int get() = R.drawable.ic_play_header
    override val cookeoRecipeStartResId: Int get() = R.drawable.ic_play_cookeo
    override val companionRecipeStartResId: Int get() = R.drawable.ic_play_companion
    override val companionVadRecipeStartResId: Int get() = R.drawable.ic_play_companion
    override val kitchenCoachRecipeStartResId: Int get() = R.drawable.ic_play_kitchencoach
    override val digitalControlRecipeStartResId: Int get() = R.drawable.ic_play_digitalcontrol
    /**
     * The stop icons come in a standard and a header variant, mirroring the first two start icons.
     */
    override val standardRecipeStopResId: Int get() = R.drawable.ic_stop
    override val headerRecipeStopResId: Int get() = R.drawable.ic_stop_header
    override val rateResId: Int get() = R.drawable.ic_star
    override val commentResId: Int get() = R.drawable.ic_comment
    override val creatorResId: Int get() = R.drawable.ic_avatar_creator
    override val userAvatarResId: Int get() = R.drawable.ic_avatar
    override val personalizedAdaptationLockResId: Int get() = R.drawable.ic_lock_personalized_adaptation
    /**
     * The personal note uses ic_personal_note, while the step-by-step note button reuses the
     * adaptation edit icon.
     */
    override val personalNoteResId: Int get() = R.drawable.ic_personal_note
    override val sbSPersonalNoteButtonResId: Int get() = R.drawable.ic_edit_adaptation
    override val sbSIngredientResId: Int get() = R.drawable.ic_ingredients
    override val sbSWaresResId: Int get() = R.drawable.ic_accessoires
    /**
     * The alarm and timer use btn_ drawables rather than ic_ icons, and both illustration sets
     * share them.
     */
    override val sbSAlarmResId: Int get() = R.drawable.btn_alarm
    override val sbSTimerResId: Int get() = R.drawable.btn_timer
    override val sbSSlideShowCorrectionButtonResId: Int get() = R.drawable.ic_help
    override val informationCardIllustration: Int get() = R.drawable.ic_information_card
    override val personalizedAdaptationStepResId: Int get() = R.drawable.img_edit_recipe
    /**
     * Each of the three share targets has its own icon, separate from the toolbar share button.
     */
    override val shareOnFacebookResId: Int get() = R.drawable.ic_share_facebook
    override val shareByEmailResId: Int get() = R.drawable.ic_share_mail
    override val shareOtherResId: Int get() = R.drawable.ic_share_others
    override val reportProblemInRecipeResId: Int get() = R.drawable.ic_report
    override val yieldIllustrationResId: Int get() = R.drawable.ill_empty_reproportioned
}
