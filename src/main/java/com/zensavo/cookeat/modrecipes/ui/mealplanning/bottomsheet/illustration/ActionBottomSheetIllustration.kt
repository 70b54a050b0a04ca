package com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.illustration

import androidx.annotation.DrawableRes

/**
 * Icons of the entries of the recipe actions bottom sheet, so each brand look can supply its own
 * artwork.
 */
interface ActionBottomSheetIllustration {
    @DrawableRes
    fun getAddFreeNoteRecipeResId(): Int

    @DrawableRes
    fun getAddMealResId(): Int

    @DrawableRes
    fun getAddNoteBookResId(): Int

    @DrawableRes
    fun getAddShoppingListResId(): Int

    @DrawableRes
    fun getBlockUserResId(): Int

    @DrawableRes
    fun getModifyResId(): Int

    @DrawableRes
    fun getRecipeFromNotebookResId(): Int

    @DrawableRes
    fun getRemoveFromMealResId(): Int

    @DrawableRes
    fun getReportCommentResId(): Int

    @DrawableRes
    fun getReportRecipeResId(): Int

    @DrawableRes
    fun getReportUserResId(): Int

    @DrawableRes
    fun getSearchRecipeResId(): Int

    @DrawableRes
    fun getShareRecipeResId(): Int
}
