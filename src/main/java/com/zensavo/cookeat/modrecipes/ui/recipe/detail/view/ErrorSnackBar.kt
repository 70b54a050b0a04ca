/*
 * Builds a long-duration Snackbar with the common error message. It is styled with colors resolved
 * from the view's context, given a custom background and a fade animation, and has a red icon
 * placed after the text. All setup runs once in init, where the icon step comes before the
 * repositioning step; show() only displays the result. addIconOnRight and setSnackBarOnTop stay
 * public and can be called again to re-apply their changes to the same Snackbar.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.zensavo.cookeat.R
import com.zensavo.modchartev2.CharteUtils

/**
 * Error Snackbar that will be shown on top in the Recipe Detail
 */
class ErrorSnackBar @JvmOverloads constructor(view: View, activity: FragmentActivity? = null) {
    private val snackbar: Snackbar
    /**
     * Lazy access is safe only after init has assigned snackbar; the first access is the
     * background assignment below.
     */
    private val snackbarLayout: View by lazy {
        snackbar.view
    }
    private val context: Context

    init {
        // Snackbar.make searches upward from view for a suitable parent and throws if none is
        // found, so view must already be in a window hierarchy.
        snackbar = Snackbar.make(
            view,
            R.string.common_error_message,
            Snackbar.LENGTH_LONG
        )
        this.context = view.context
        snackbar.setTextColor(CharteUtils.getColor(context, com.zensavo.modchartev2.R.attr.gs_content_color_dark))
        snackbar.setBackgroundTint(CharteUtils.getColor(context, com.zensavo.modchartev2.R.attr.gs_accent_color_light))
        snackbar.setActionTextColor(CharteUtils.getColor(context, com.zensavo.modchartev2.R.attr.gs_accent_color_main))
        snackbar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_FADE

        // The background drawable is set after the tint calls and replaces the Snackbar's default
        // background.
        snackbarLayout.background = ContextCompat.getDrawable(context, R.drawable.background_recipe_add_to_notebook_detail_snackbar)

        addIconOnRight()
        setSnackBarOnTop()
    }

    /**
     * Add the correct icon in the body of snackbar
     */
    fun addIconOnRight() {
        // This relies on the Material Snackbar layout containing a TextView with the snackbar_text
        // id.
        val textView = snackbarLayout.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        val icon = AppCompatResources.getDrawable(context, R.drawable.ic_block)
        // If the drawable cannot be loaded, the text is left without an icon or extra padding.
        if (icon != null) {
            icon.setTintMode(PorterDuff.Mode.SRC_ATOP)
            icon.setTint(Color.RED)

            val iconSize = context.resources.getDimensionPixelSize(R.dimen.recipe_detail_snackbar_icon_size)
            // Explicit bounds are required because setCompoundDrawablesRelative uses the
            // drawable's current bounds instead of its intrinsic size.
            icon.setBounds(0, 0, iconSize, iconSize)

            // The end slot puts the icon to the right of the text in left-to-right layouts and to
            // the left in right-to-left ones.
            textView.setCompoundDrawablesRelative(null, null, icon, null)
            textView.compoundDrawablePadding = context.resources.getDimensionPixelOffset(R.dimen.recipes_space_small)
            // This replaces all four paddings, keeping only a small right padding.
            textView.setPadding(0, 0, context.resources.getDimensionPixelSize(R.dimen.recipes_space_small), 0)
        }
    }

    /**
     * Moves the snackbar to the top, right below the action bar height.
     */
    @Suppress("DEPRECATION")
    fun setSnackBarOnTop() {
        // The params type depends on the parent the Snackbar attached to. Parents other than
        // CoordinatorLayout or FrameLayout leave the Snackbar at its default position.
        val params = snackbarLayout.layoutParams
        if (params is CoordinatorLayout.LayoutParams) {
            params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL

            val tv = TypedValue()
            var actionBarHeight = 0
            // If the theme does not define actionBarSize, the top margin stays 0 and the Snackbar
            // sits flush with the top. Example: 56dp at density 2 gives 112 px.
            if (context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(
                    tv.data,
                    context.resources.displayMetrics
                )
            }

            // setMargins overwrites the side and bottom margins with 0. Assigning layoutParams
            // back makes the view apply the change.
            params.setMargins(0, actionBarHeight, 0, 0)
            snackbarLayout.layoutParams = params
        } else if (params is FrameLayout.LayoutParams) {
            params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL

            val tv = TypedValue()
            var actionBarHeight = 0
            if (context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(
                    tv.data,
                    context.resources.displayMetrics
                )
            }

            params.setMargins(0, actionBarHeight, 0, 0)
            snackbarLayout.layoutParams = params
        }
    }

    /**
     * The Snackbar is shown with the setup done in init and is not rebuilt, so repeated calls
     * reuse the same instance.
     */
    fun show() {
        snackbar.show()
    }
}
