/*
 * A CoordinatorLayout behavior for a FloatingActionButton. Snackbar layout changes go to the
 * default behavior, and changes of an AppBarLayout the button is anchored to show or hide it. The
 * button's top edge, less its top margin, is compared with the app bar's minimum height for
 * visible overlapping content. That height is read by reflection because it is not public.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar

class CustomFloatingActionButtonBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<FloatingActionButton>(context, attrs) {

    /**
     * For any dependency other than a Snackbar layout or an AppBarLayout, this returns false,
     * meaning the child was not changed.
     */
    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: FloatingActionButton,
        dependency: View
    ): Boolean =
        when (dependency) {
            is Snackbar.SnackbarLayout -> super.onDependentViewChanged(parent, child, dependency)
            is AppBarLayout -> updateFabVisibility(dependency, child)
            else -> false
        }

    // Hide the child when the AppBarLayout collapses below the child's top.
    private fun updateFabVisibility(appBarLayout: AppBarLayout, child: FloatingActionButton): Boolean {
        // The cast assumes the button is a direct child of a CoordinatorLayout. An app bar the
        // button is not anchored to is ignored.
        val anchorId = (child.layoutParams as CoordinatorLayout.LayoutParams).anchorId
        if (anchorId != appBarLayout.id) return false

        val marginLayoutParams = child.layoutParams as ViewGroup.MarginLayoutParams
        // Example: top 120 px with a 16 px top margin gives 104. Against a minimum height of 110
        // the button hides; against 100 it shows.
        val myChildTop = child.top - marginLayoutParams.topMargin

        // Reflection is used since
        // AppBarLayout.getMinimumHeightForVisibleOverlappingContent() is not publicly accessible.
        try {
            val method = AppBarLayout::class.java.getDeclaredMethod(
                "getMinimumHeightForVisibleOverlappingContent"
            )
            method.isAccessible = true
            val minHeight = method.invoke(appBarLayout) as Int

            if (myChildTop <= minHeight) {
                child.hide()
            } else {
                child.show()
            }
        } catch (e: Exception) {
            // The FAB visibility is left unchanged
        }
        // This returns true even when the reflective call fails and the visibility was left
        // unchanged.
        return true
    }
}
