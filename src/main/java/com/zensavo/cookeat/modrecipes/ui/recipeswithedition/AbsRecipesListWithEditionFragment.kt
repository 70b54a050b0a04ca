/*
 * Base fragment for a recipe grid with a back-arrow toolbar, an edit menu item and multi-selection
 * deletion through a support action mode. A long press with nothing selected starts the action
 * mode and selects that item. Later taps toggle selection and refresh the mode title and trash
 * icon. The delete action turns the selected recipes into identifier triples for the presenter.
 * The nullable actionMode field is the shared state: its presence decides whether taps open or
 * toggle items, and whether onResume reloads. The presenter drives edit-menu visibility and the
 * loading state, and subclasses supply the toolbar title.
 */
package com.zensavo.cookeat.modrecipes.ui.recipeswithedition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.recipes.RecipesFragment
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.layoutmanager.GridLayoutManagerWrapper
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.RecipeAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipeswithedition.actions.RecipesListWithEditionEditionActionModeCallback
import com.zensavo.cookeat.modrecipes.ui.widget.actionbottomsheet.ActionsBottomSheetFragment
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.ui.TextResource

abstract class AbsRecipesListWithEditionFragment :
        RecipesFragment<RecipesListWithEditionContract.Presenter>(),
        RecipesListWithEditionContract.View,
        RecipesListWithEditionEditionActionModeCallback.DeleteActionModeCallbackListener {

    @get:LayoutRes override val layoutId: Int
        get() = R.layout.fragment_recipes_list_with_edition

    /**
     * Non-null exactly while multi-selection is active; set by startActionMode and cleared by
     * cancelActionMode.
     */
    private var actionMode: ActionMode? = null
    /**
     * Null until onCreateOptionsMenu runs, so visibility changes requested earlier are silently
     * dropped.
     */
    private var editionMenuItem: MenuItem? = null
    private var loadingProgress: ContentLoadingProgressBar? = null

    lateinit var toolbar: Toolbar

    override fun generateRecipesLayoutManager(spanCount: Int): RecyclerView.LayoutManager =
            GridLayoutManagerWrapper(requireContext(), spanCount, 1)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            super.onCreateView(inflater, container, savedInstanceState)?.apply {
                // The toolbar is assigned only when the parent returned a view; setUpToolbar and
                // cancelToolbarScrollBehaviour read it afterwards.
                toolbar = findViewById(R.id.toolbar)
                setHasOptionsMenu(true)
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpToolbar()

        // With nothing selected, a long press starts the mode and selects the item. With, for
        // example, 2 already selected, it returns false and changes nothing.
        recipesAdapter.setOnItemLongClickListener { position ->
            val selectedCount = recipesAdapter.selectedCount
            if (selectedCount == 0) {
                startActionMode()
                recipesAdapter.toggleSelection(position)
                // The count is passed as 1 because the toggled item is the only selection right
                // after the mode starts.
                showSelectedRecipesCountWhenMultiSelection(1)
            }

            // the long click is consumed only when it starts the multi-selection
            selectedCount == 0
        }

        loadingProgress = view.findViewById(R.id.pbWaitingLoading)
    }

    override fun onResume() {
        super.onResume()
        // While a selection is in progress the list is not reloaded, so the visible items stay as
        // they are.
        if (actionMode != null) return

        // Every resume outside multi-selection reloads from the first page.
        loadRecipePage(0)
    }

    override fun canShowDislikedFoodIncitement(): Boolean = false
    override fun canShowUgcCreationIncitement(): Boolean = false

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_recipes_list_with_edition, menu)

        // Starts hidden; it becomes visible only through updateEditMenuEnabling, which the
        // presenter calls.
        editionMenuItem = menu.findItem(R.id.action_modify)?.apply {
            isVisible = false
            icon = CharteUtils.getTintedDrawable(
                    context,
                    R.drawable.ic_edit,
                    com.zensavo.modchartev2.R.attr.gs_content_color_reverse)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves like the system back button.
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            R.id.action_modify -> {
                presenter?.editMenuButtonClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showRecipes(
            recipes: List<RecipesRecipe>,
            recipesCount: Int,
            page: Int,
            activeLocking: Boolean,
            isAdaptation: Boolean
    ) {
        super.showRecipes(recipes, recipesCount, page, activeLocking, isAdaptation)
        // Sorting in the header is enabled only while recipes are shown, and showNoRecipes
        // disables it again.
        setHeaderSortEnabling(true)
    }

    override fun showNoRecipes(dataAvailable: Boolean) {
        super.showNoRecipes(dataAvailable)
        // Clearing the scroll flags keeps the toolbar fixed when there is no list to scroll.
        cancelToolbarScrollBehaviour()
        setHeaderSortEnabling(false)
    }

    override fun onDeleteRecipeFromNotebookSuccess() {
        super.onDeleteRecipeFromNotebookSuccess()
        // After a successful deletion the presenter reloads, so removed recipes leave the grid.
        presenter?.reloadRecipes()
    }

    override fun showSelectedRecipesCountWhenMultiSelection(selectedRecipesCount: Int) {
        if (actionMode != null) {
            updateTrashMenuItem(selectedRecipesCount)
            // A count of 0 uses the dedicated zero string. Any other count, for example 3, picks
            // the plural form for quantity 3 and formats 3 into it.
            actionMode?.title = when (selectedRecipesCount) {
                0 ->
                    resources.getString(R.string.common_notebook_tile_recipes_count_accessibility_zero)
                else ->
                    resources.getQuantityString(
                            R.plurals.common_notebook_tile_recipes_count_accessibility,
                            selectedRecipesCount,
                            selectedRecipesCount)
            }
        }
    }

    override fun showMultiSelectionToDelete() {
        startActionMode()
    }

    override fun finishMultiSelectionToDelete() {
        actionMode?.finish()
        // Local selection state is cleared here directly instead of relying on the mode's own
        // teardown.
        cancelActionMode()
    }

    override fun onDeleteActionItemClicked() {
        // Only RecipeAdapterModel items with a recipe count. A recipe missing its grouping id, fid
        // or domain key is dropped, toSet removes duplicates, and the presenter may receive an
        // empty set.
        recipesAdapter.selectedItems.filterIsInstance<RecipeAdapterModel>().mapNotNull {
            it.recipe
        }.mapNotNull {
            val internalEntryId = it.groupingId?.functionalId
            val fid = it.fid?.functionalId
            val domainKey = it.domain?.key
            if (internalEntryId != null && fid != null && domainKey != null) {
                RecipesListWithEditionContract.Presenter.Recipe(
                        internalEntryId,
                        fid,
                        domainKey
                )
            } else null
        }.toSet().let { presenter?.deleteRecipes(it) }
    }

    override fun onDestroyActionMode() {
        cancelActionMode()
    }

    override fun showBottomSheetDialogFragment(
            entries: List<ActionsBottomSheetFragment.Entry>,
            onActionListener: ActionsBottomSheetFragment.OnActionListener
    ) {
        // Without a host activity no sheet is shown.
        val fragmentManager = activity?.supportFragmentManager ?: return

        ActionsBottomSheetFragment.newInstance(entries).apply {
            setOnActionListener(onActionListener)
            show(fragmentManager, tag)
        }
    }

    override fun enableWaitingLoading() {
        // During loading the edit item and the list are hidden; INVISIBLE keeps the list's layout
        // space.
        loadingProgress?.show()
        editionMenuItem?.isVisible = false
        rvRecipes?.visibility = View.INVISIBLE
    }

    override fun disableWaitingLoading() {
        loadingProgress?.hide()
        // The edit item is not simply shown again; the presenter decides through
        // onRefreshEditMenuRequest.
        presenter?.onRefreshEditMenuRequest()
        rvRecipes?.visibility = View.VISIBLE
    }

    fun setToolbarTitle(toolbarTitle: TextResource) {
        (activity as AppCompatActivity?)?.supportActionBar?.title = toolbarTitle.toString(resources)
    }

    abstract fun getToolbarTitle(): TextResource

    private fun setUpToolbar() {
        (activity as? AppCompatActivity)?.apply {
            // The toolbar becomes the activity's action bar, which the title and home settings
            // below depend on.
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setHomeActionContentDescription(R.string.common_generic_back_button_accessibility)
            }
        }
        // The title comes from the subclass's getToolbarTitle.
        setToolbarTitle(getToolbarTitle())
    }

    override fun updateEditMenuEnabling(isEditMenuEnabled: Boolean) {
        editionMenuItem?.isVisible = isEditMenuEnabled
    }

    /**
     * Open so subclasses can add behaviour to a tap made during multi-selection.
     */
    open fun onMultiSelectionRecipeClick(position: Int) {
        recipesAdapter.toggleSelection(position)
        showSelectedRecipesCountWhenMultiSelection(recipesAdapter.selectedCount)
    }

    private fun updateTrashMenuItem(selectedRecipesCount: Int) {
        // selectedMonths is true when at least one recipe is selected, and it enables the delete
        // item.
        val selectedMonths = selectedRecipesCount > 0
        actionMode?.menu?.findItem(R.id.action_delete)?.apply {
            isEnabled = selectedMonths
            val drawable = CharteUtils.getTintedDrawable(
                    context,
                    R.drawable.ic_trash,
                    com.zensavo.modchartev2.R.attr.gs_content_color_reverse)
            if (selectedRecipesCount == 0) {
                // Alpha runs from 0 to 255, so 204 dims the disabled trash icon to 80 percent
                // opacity.
                drawable?.alpha = 204
            }
            icon = drawable
        }
    }

    private fun startActionMode() {
        // Reset first: if the host is not an AppCompatActivity, actionMode stays null and the
        // adapter is not made selectable.
        actionMode = null
        (activity as? AppCompatActivity)?.let { appCompatActivity ->
            actionMode = appCompatActivity.startSupportActionMode(
                    RecipesListWithEditionEditionActionModeCallback(appCompatActivity, this))
            // The click listener is installed each time a mode starts; it checks actionMode at
            // click time, not at install time.
            setRecyclerViewOnItemClick()
            recipesAdapter.setAllSelectable(true)
        }
    }

    private fun cancelActionMode() {
        actionMode = null
        // Selectability and the selection are both cleared so the next long press sees a count of
        // 0.
        recipesAdapter.setAllSelectable(false)
        recipesAdapter.removeSelection()
    }

    private fun setRecyclerViewOnItemClick() {
        recipesAdapter.setOnItemClickListener { position ->
            if (actionMode == null) {
                // Outside multi-selection, a tap forwards to the item's own listener; getOrNull
                // ignores positions past the end of the list.
                recipesAdapter.items.getOrNull(position)?.let { item ->
                    item.clickListener?.onItemClick(item)
                }
            } else {
                onMultiSelectionRecipeClick(position)
            }
        }
    }

    private fun cancelToolbarScrollBehaviour() {
        (toolbar.layoutParams as? AppBarLayout.LayoutParams)?.scrollFlags = 0
    }
}
