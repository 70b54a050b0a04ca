package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block

/**
 * This interface must be implemented by the presenter which is intended to be hosted in the recipe detail
 * screen.
 *
 */
interface RecipeDetailBlockProvider {

    /**
     * To ensure that the view / block is always up to date, the two methods `getBlock()` and `getView()`
     * are not returning persisted instances. The view/block must return some kind of NullObject when the view/block is no
     * longer active (presenter/view de-attached). It will prevent any exception that could occur if it is being
     * access during/after Fragment destroy.
     * @return the embedded Block.
     *
     */
    fun getBlock(): RecipeDetailBlock?
}
