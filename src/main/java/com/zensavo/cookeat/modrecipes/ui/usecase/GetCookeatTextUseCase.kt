/*
 * Declares the texts the recipe screens read, one getter for each label, title, button or warning.
 */
package com.zensavo.cookeat.modrecipes.ui.usecase

/**
 * Gives the app's texts shown by the recipe screens.
 */
interface GetCookeatTextUseCase {
    fun getImprovedActivityLabelText(): String
    fun getImprovedFlagLabelText(): String
    fun getImprovedActivityButtonText(): String
    fun getImprovedActivityText(): String
    fun getRecipeRemovedErrorText(): String
    fun getRecipeRemovedErrorTitleText(): String
    fun getRecipeRemovedErrorButtonText(): String
    fun getYieldActivityProfileText(): String
    fun getYieldActivityWarningText(): String
    fun getYieldActivityFingerText(): String
    fun getYieldActivityCheckboxText(): String
    fun getYieldActivityButtonText(): String
    /**
     * The yield checkbox has two accessibility texts, one for its checked state and one for its
     * unchecked state, so that a screen reader can announce its current state.
     */
    fun getYieldActivityCheckboxCheckedTextAccessibility(): String
    fun getYieldActivityCheckboxUnCheckedTextAccessibility(): String
}
