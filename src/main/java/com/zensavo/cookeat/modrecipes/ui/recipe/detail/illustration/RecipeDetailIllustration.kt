/*
 * Declares, as read-only Int properties, each drawable that the recipe detail and step-by-step
 * screens take from the active look. The groups are toolbar buttons, duration icons, the
 * Nutri-Score grades, recipe start and stop buttons, and sharing and step tools. The interface
 * holds no logic and no defaults, so every implementation must supply every property.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.illustration

import androidx.annotation.DrawableRes

/**
 * Drawable resources of the recipe detail and step-by-step screens, so each brand look can supply its own artwork.
 */
interface RecipeDetailIllustration {
    @get:DrawableRes
    val toolbarShareButtonResId: Int

    @get:DrawableRes
    val toolbarBookmarkButtonResId: Int

    /**
     * Pairs with toolbarBookmarkButtonResId as its selected form, and callers choose between the
     * two.
     */
    @get:DrawableRes
    val toolbarBookmarkSelectedButtonResId: Int

    @get:DrawableRes
    val toolbarPlayButtonResId: Int

    @get:DrawableRes
    val backResId: Int

    @get:DrawableRes
    val closeResId: Int

    @get:DrawableRes
    val improvedRecipeIconResId: Int

    @get:DrawableRes
    val improvedRecipeIllustrationResId: Int

    @get:DrawableRes
    val preparationTimeResId: Int

    @get:DrawableRes
    val cookingTimeResId: Int

    @get:DrawableRes
    val restTimeResId: Int

    @get:DrawableRes
    val relatedRecipeDurationResId: Int

    @get:DrawableRes
    val weighingResId: Int

    @get:DrawableRes
    val shoppingListResId: Int

    @get:DrawableRes
    val personalizedAdaptationWidgetResId: Int

    @get:DrawableRes
    val shoppingCartResId: Int

    /**
     * There is one drawable per grade, A to E. The interface maps no grade to an id, so callers
     * pick among these five themselves.
     */
    @get:DrawableRes
    val nutriScoreAResId: Int

    @get:DrawableRes
    val nutriScoreBResId: Int

    @get:DrawableRes
    val nutriScoreCResId: Int

    @get:DrawableRes
    val nutriScoreDResId: Int

    @get:DrawableRes
    val nutriScoreEResId: Int

    @get:DrawableRes
    val infoResId: Int

    @get:DrawableRes
    val packResId: Int

    /**
     * Start drawables come in seven variants and stop drawables in two, standard and header. Each
     * one must be implemented even where artwork is shared.
     */
    @get:DrawableRes
    val standardRecipeStartResId: Int

    @get:DrawableRes
    val headerRecipeStartResId: Int

    @get:DrawableRes
    val cookeoRecipeStartResId: Int

    @get:DrawableRes
    val companionRecipeStartResId: Int

    @get:DrawableRes
    val companionVadRecipeStartResId: Int

    @get:DrawableRes
    val kitchenCoachRecipeStartResId: Int

    @get:DrawableRes
    val digitalControlRecipeStartResId: Int

    @get:DrawableRes
    val standardRecipeStopResId: Int

    @get:DrawableRes
    val headerRecipeStopResId: Int

    @get:DrawableRes
    val rateResId: Int

    @get:DrawableRes
    val commentResId: Int

    @get:DrawableRes
    val creatorResId: Int

    @get:DrawableRes
    val userAvatarResId: Int

    @get:DrawableRes
    val personalizedAdaptationLockResId: Int

    @get:DrawableRes
    val personalNoteResId: Int

    @get:DrawableRes
    val sbSPersonalNoteButtonResId: Int

    @get:DrawableRes
    val sbSIngredientResId: Int

    @get:DrawableRes
    val sbSWaresResId: Int

    @get:DrawableRes
    val sbSAlarmResId: Int

    @get:DrawableRes
    val sbSTimerResId: Int

    @get:DrawableRes
    val sbSSlideShowCorrectionButtonResId: Int

    /**
     * Unlike its neighbours, this name has no ResId suffix, but it holds a drawable id like the
     * rest.
     */
    @get:DrawableRes
    val informationCardIllustration: Int

    @get:DrawableRes
    val personalizedAdaptationStepResId: Int

    @get:DrawableRes
    val shareOnFacebookResId: Int

    @get:DrawableRes
    val shareByEmailResId: Int

    @get:DrawableRes
    val shareOtherResId: Int

    @get:DrawableRes
    val reportProblemInRecipeResId: Int

    @get:DrawableRes
    val yieldIllustrationResId: Int
}
