package com.zensavo.cookeat.modrecipes.ui.recipeswithedition.actions

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.ActionMode
import com.zensavo.cookeat.R
import com.zensavo.modchartev2.CharteUtils

class RecipesListWithEditionEditionActionModeCallback(
    private val context: Context,
    private val listener: DeleteActionModeCallbackListener
) : ActionMode.Callback {

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        // The menu resource must define action_delete; findItem would return null here and setting
        // the icon would then throw.
        mode.menuInflater.inflate(R.menu.menu_recipes_list_with_edition_deletion, menu)
        menu.findItem(R.id.action_delete).icon = CharteUtils.getTintedDrawable(
            context,
            R.drawable.ic_trash,
            com.zensavo.modchartev2.R.attr.gs_content_color_reverse
        )
        // Returning true lets the action mode start.
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Applied on every prepare so the delete action stays in the bar.
        menu.findItem(R.id.action_delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        // Any other item returns false and is left to default handling.
        return if (item.itemId == R.id.action_delete) {
            listener.onDeleteActionItemClicked()
            true
        } else {
            false
        }
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        // Runs on every exit from the action mode, not only after a delete.
        listener.onDestroyActionMode()
    }

    /**
     * Interface used to notify an activity when the item of the action mode were selected or the action mode was destroyed
     */
    interface DeleteActionModeCallbackListener {

        /**
         * Called when the action item on the toolbar is selected
         */
        fun onDeleteActionItemClicked()

        /**
         * Called when the action mode is destroyed
         */
        fun onDestroyActionMode()
    }
}
