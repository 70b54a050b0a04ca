/*
 * Gives the user snackbar feedback, anchored on the given view, after a recipe is added to a
 * notebook. On success it shows a long snackbar coloured from theme attributes, and its action
 * opens the notebook detail screen through NavigationManager with the notebook's functional id,
 * title and default-type flag. On failure it shows a fixed themed message. The class is open, so
 * either outcome can be overridden.
 */
package com.zensavo.cookeat.modrecipes.ui.notebook.service

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.notebook.OnAddRecipeToNotebookCallback
import com.zensavo.cookeat.modrecipes.ui.widget.ThemedSnackBarBuilder
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modchartev2.R as modchartev2R
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager

/**
 * Default callback providing the user eventual feedback about the recipe adding result.
 */
open class DefaultOnAddRecipeToNotebookCallback constructor(private val view: View,
                                                            private val activity: Activity?)

    : OnAddRecipeToNotebookCallback {

    /**
     * The snackbar is built and shown at once, and the three values are kept only for its action.
     */
    override fun onSuccess(functionalId: String, title: String, isDefaultType: Boolean) {
        createSuccessSnackBar(functionalId, title, isDefaultType).show()
    }

    /**
     * The throwable is not read, so every failure gives the same message.
     */
    override fun onFailure(t: Throwable?) {
        ThemedSnackBarBuilder()
                .withTextResourceId(R.string.common_notebook_add_recipe_failed)
                .buildAndShow(view)
    }
    /**
     * Inside apply the receiver is the Snackbar, so a bare view means the snackbar's own view,
     * while the qualified this reaches the anchor view whose context resolves the theme colours.
     */
    private fun createSuccessSnackBar(functionalId: String, title: String, isDefaultType: Boolean): Snackbar =
            Snackbar.make(view, R.string.common_notebook_popup_add_recipe, Snackbar.LENGTH_LONG)
                    .apply {
                        setTextColor(CharteUtils.getColor(this@DefaultOnAddRecipeToNotebookCallback.view.context, modchartev2R.attr.gs_content_color_main))
                        setBackgroundTint(CharteUtils.getColor(this@DefaultOnAddRecipeToNotebookCallback.view.context, modchartev2R.attr.gs_background_color_main))
                        setActionTextColor(CharteUtils.getColor(this@DefaultOnAddRecipeToNotebookCallback.view.context, modchartev2R.attr.gs_accent_color_main))
                        setAction(R.string.common_see) {
                            // The values captured from onSuccess are passed unchanged to the
                            // navigation call.
                            goToNotebookDetail(functionalId, title, isDefaultType)
                        }

                        // Background of the snackbar's own view
                        view.background =
                                ContextCompat.getDrawable(this@DefaultOnAddRecipeToNotebookCallback.view.context,
                                        R.drawable.background_recipe_add_to_notebook_detail_snackbar)
                    }

    private fun goToNotebookDetail(functionalId: String, title: String, isDefaultType: Boolean) {
        // With a null activity the action tap does nothing, although the snackbar and its action
        // still show.
        activity?.let {
            NavigationManager.getInstance().goTo(activity,
                    "NotebookDetailPath",
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT,
                    NavigationParameter("EXTRA_NOTEBOOK_FUNCTIONAL_ID",
                            functionalId),
                    NavigationParameter("EXTRA_NOTEBOOK_NAME",
                            title),
                    NavigationParameter("EXTRA_IS_NOTEBOOK_DEFAULT_TYPE",
                            isDefaultType)
            )
        }
    }
}
