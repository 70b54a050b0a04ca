/*
 * Picks between an error snackbar and a planning-success snackbar based on a flag in the bundle,
 * and attaches either one to the root view of the activity's content. The planned date and the
 * error flag are read with private keys, so callers must write the bundle using these same key
 * strings.
 */
package com.zensavo.cookeat.mealplanning.plan.ui.snackbar

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.view.ErrorSnackBar

object SnackBarManager {

    private const val BUNDLE_PLANNED_DATE = "BUNDLE_PLANNED_DATE"
    private const val BUNDLE_MESSAGE_IS_ERROR_TYPE = "BUNDLE_MESSAGE_IS_ERROR_TYPE"

    fun show(parentActivity: FragmentActivity, bundle: Bundle, onActionClick: (() -> Unit)? = null) {

        val plannedDate: String? = bundle.getString(BUNDLE_PLANNED_DATE, "")
        // A missing flag reads as false, which selects the success branch.
        val isMessageTypeError: Boolean = bundle.getBoolean(BUNDLE_MESSAGE_IS_ERROR_TYPE)

        val view: View = parentActivity.findViewById<View>(android.R.id.content)!!.rootView

        when (isMessageTypeError) {
            true -> {
                ErrorSnackBar(view, parentActivity).apply {
                    addIconOnRight()
                    setSnackBarOnTop()
                    show()
                }
            }
            else -> PlanSuccessSnackBar(
                view,
                R.string.common_mealplanning_recipe_planned_on_x,
                plannedDate!!,
                R.string.common_see,
                onActionClick
            )
        }
    }
}
