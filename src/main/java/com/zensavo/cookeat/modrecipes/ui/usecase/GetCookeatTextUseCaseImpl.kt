/*
 * Resolves a fixed set of string resources through the injected Context, one getter per text, for
 * two popovers, a tag label and a deleted-recipe error dialog. Each getter looks its resource up
 * on every call, with no caching, so the text follows the resource configuration in force at that
 * moment, such as the current locale.
 */
package com.zensavo.cookeat.modrecipes.ui.usecase

import android.content.Context
import com.zensavo.cookeat.R

internal class GetCookeatTextUseCaseImpl(
    val context: Context
) : GetCookeatTextUseCase {

    /**
     * context.getString here and context.resources.getString below return the same text for the
     * same id, so the mixed forms make no difference to the result.
     */
    override fun getImprovedActivityLabelText(): String = context.getString(R.string.common_improved_recipes_popover_title_label)
    override fun getImprovedFlagLabelText(): String = context.getString(R.string.common_improved_recipes_detail_tag_label_title)
    /**
     * Reads the same resource as getYieldActivityButtonText, so both popovers share one button
     * label and editing that string changes both.
     */
    override fun getImprovedActivityButtonText(): String = context.getString(R.string.common_generated_recipes_popover_understanding_button_title)
    override fun getImprovedActivityText(): String = context.getString(R.string.common_improved_recipes_popover_explanation_label)

    /**
     * getString throws Resources.NotFoundException when the id has no value for the current
     * configuration, and no getter here catches it.
     */
    override fun getRecipeRemovedErrorText(): String {
        return context.resources.getString(R.string.common_detail_error_deletedRecipe_message)
    }

    override fun getRecipeRemovedErrorTitleText(): String {
        return context.resources.getString(R.string.common_error_oops)
    }

    override fun getRecipeRemovedErrorButtonText(): String {
        return context.resources.getString(R.string.common_detail_network_error_button)
    }

    override fun getYieldActivityProfileText(): String {
        return context.resources.getString(R.string.common_generated_recipes_popover_first_explanation_label)
    }

    override fun getYieldActivityWarningText(): String {
        return context.resources.getString(R.string.common_generated_recipes_popover_second_explanation_label)
    }

    override fun getYieldActivityFingerText(): String {
        return context.resources.getString(R.string.common_generated_recipes_popover_third_explanation_label)
    }

    override fun getYieldActivityCheckboxText(): String {
        return context.resources.getString(R.string.common_do_not_see_this_message_anymore)
    }

    override fun getYieldActivityButtonText(): String {
        return context.resources.getString(R.string.common_generated_recipes_popover_understanding_button_title)
    }

    /**
     * Checked and unchecked accessibility texts come from two separate resources, so the caller
     * must choose one from the checkbox state.
     */
    override fun getYieldActivityCheckboxCheckedTextAccessibility(): String {
        return context.resources.getString(R.string.common_generated_recipes_popover_do_not_see_anymore_checked_accessibility)
    }

    override fun getYieldActivityCheckboxUnCheckedTextAccessibility(): String {
        return context.resources.getString(R.string.common_generated_recipes_popover_do_not_see_anymore_unchecked_accessibility)
    }
}
