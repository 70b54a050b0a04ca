/*
 * Predicate that accepts a sign-in activity result only when its result code equals RESULT_OK;
 * cancelled or custom codes yield false.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import android.app.Activity

import com.zensavo.modnavigation.bean.GoToActivityResult

internal object SearchRecipesV2FragmentSignInResultCheck : (GoToActivityResult) -> Boolean {
    override fun invoke(it: GoToActivityResult): Boolean = it.resultCode == Activity.RESULT_OK
}
