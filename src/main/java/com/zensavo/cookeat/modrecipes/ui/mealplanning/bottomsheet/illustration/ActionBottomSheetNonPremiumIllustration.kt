/*
 * Supplies the standard drawable for each bottom sheet action as a fixed resource id and holds no
 * state.
 */
package com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.illustration

import com.zensavo.cookeat.R

/**
 * Icons of the recipe actions bottom sheet in the standard look.
 */
object ActionBottomSheetNonPremiumIllustration : ActionBottomSheetIllustration {
    /**
     * Free note uses ic_edit_text, while modify uses ic_edit.
     */
    override fun getAddFreeNoteRecipeResId(): Int = R.drawable.ic_edit_text
    override fun getAddMealResId(): Int = R.drawable.ic_planification_24
    /**
     * Adding to the notebook and opening from it use two different bookmark drawables.
     */
    override fun getAddNoteBookResId(): Int = R.drawable.ic_bookmark_book
    override fun getAddShoppingListResId(): Int = R.drawable.ic_shoppinglist
    override fun getBlockUserResId(): Int = R.drawable.ic_block
    override fun getModifyResId(): Int = R.drawable.ic_edit
    override fun getRecipeFromNotebookResId(): Int = R.drawable.ic_bookmark_in_a_book
    override fun getRemoveFromMealResId(): Int = R.drawable.ic_delete
    /**
     * All three report actions share ic_report, so changing that drawable changes all three icons.
     */
    override fun getReportCommentResId(): Int = R.drawable.ic_report
    override fun getReportRecipeResId(): Int = R.drawable.ic_report
    override fun getReportUserResId(): Int = R.drawable.ic_report
    override fun getSearchRecipeResId(): Int = R.drawable.ic_search_recipe
    override fun getShareRecipeResId(): Int = R.drawable.ic_share_24dp
}
