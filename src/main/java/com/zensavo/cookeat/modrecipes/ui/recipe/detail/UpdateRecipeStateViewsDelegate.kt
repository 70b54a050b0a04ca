/*
 * Routes each update to the view it targets, then maps the update type onto that view's matching
 * property. The floating action button accepts every update type. The menu item accepts enabling,
 * icon, title and visibility, and ignores background color, anchor and elevation.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail

import android.content.Context
import android.content.res.ColorStateList
import android.view.MenuItem
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.statebutton.RecipeStateViewUpdateListener.UpdateType
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.statebutton.RecipeStateViewUpdateListener.ViewType
import com.zensavo.modchartev2.CharteUtils

/**
 * Applies an update of the recipe state buttons to the floating action button or to the toggle
 * recipe menu item. A view that does not exist yet is left alone.
 */
class UpdateRecipeStateViewsDelegate {

    /**
     * Keeps no state, so one instance can serve any screen. The context resolves theme colors,
     * strings and screen density.
     */
    operator fun invoke(
        context: Context,
        viewType: ViewType,
        updateType: UpdateType,
        fab: FloatingActionButton?,
        toggleRecipeMenuItem: MenuItem?
    ) {
        when (viewType) {
            ViewType.FLOATING_ACTION_BUTTON -> fab?.let { updateFab(context, it, updateType) }
            ViewType.TOGGLE_RECIPE_MENU_ITEM -> toggleRecipeMenuItem?.let { updateMenuItem(context, it, updateType) }
        }
    }

    /**
     * Elevation arrives in dp and is converted to pixels with the screen density: 6 at density 2.0
     * gives 12 px. Visibility goes through show and hide, which animate the button, rather than
     * setting its visibility directly.
     */
    private fun updateFab(context: Context, fab: FloatingActionButton, updateType: UpdateType) {
        when (updateType) {
            is UpdateType.BackgroundColor -> fab.backgroundTintList =
                ColorStateList.valueOf(CharteUtils.getColor(context, updateType.backgroundColorAttrResourceId))
            is UpdateType.AnchorId -> (fab.layoutParams as? CoordinatorLayout.LayoutParams)?.let {
                // The params are set back so the button is laid out again against the new anchor.
                // A button whose parent is not a CoordinatorLayout is left unchanged.
                it.anchorId = updateType.anchorId
                fab.layoutParams = it
            }
            is UpdateType.Elevation -> fab.compatElevation = updateType.elevation * context.resources.displayMetrics.density
            is UpdateType.Enabling -> fab.isEnabled = updateType.isEnabled
            is UpdateType.ImageResource -> fab.setImageResource(updateType.imageResourceId)
            is UpdateType.Title -> fab.contentDescription = context.getString(updateType.stringResourceId)
            is UpdateType.Visibility -> if (updateType.isVisible) fab.show() else fab.hide()
        }
    }

    /**
     * A menu item has no tint, anchor or elevation, so those update types do nothing here.
     */
    private fun updateMenuItem(context: Context, menuItem: MenuItem, updateType: UpdateType) {
        when (updateType) {
            is UpdateType.Enabling -> menuItem.isEnabled = updateType.isEnabled
            is UpdateType.ImageResource -> menuItem.setIcon(updateType.imageResourceId)
            is UpdateType.Title -> menuItem.title = context.getString(updateType.stringResourceId)
            is UpdateType.Visibility -> menuItem.isVisible = updateType.isVisible
            is UpdateType.BackgroundColor, is UpdateType.AnchorId, is UpdateType.Elevation -> Unit
        }
    }
}
