/*
 * Builds a single-choice sort dialog whose options are computed only when show runs. The caller
 * chains the with setters, then calls show. All enum values are narrowed by an optional allow
 * list, an optional exclude list and the need for a title string. Choosing an option other than
 * the active one reports it to the listener, and any choice closes the dialog.
 */
package com.zensavo.cookeat.modrecipes.ui.widget

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.modchartev2.R

class RecipesSortDialogBuilder(
    context: Context,
    private val selectedItemListener: (RecipesSearchSortType) -> Unit
) : AlertDialog.Builder(context, R.style.GSDialogTheme) {
    private var activeSort: RecipesSearchSortType? = null
    private var exclusiveSearchSortTypesToShow: List<RecipesSearchSortType>? = null
    private var excludedSearchSortTypes: List<RecipesSearchSortType>? = null

    /**
     * Set the active sort (which will be checked by default when the dialog is displayed).
     */
    fun withActiveSort(activeSort: RecipesSearchSortType?) = apply {
        this.activeSort = activeSort
    }

    /**
     * Specifies the search sort types which should be exclusively shown.
     */
    fun withExclusiveSearchSortTypesToShow(exclusiveSearchSortTypesToShow: List<RecipesSearchSortType>?) =
        apply { this.exclusiveSearchSortTypesToShow = exclusiveSearchSortTypesToShow }

    /**
     * Specifies the search sort types which should not be shown.
     */
    fun withExcludedSearchSortTypes(excludedSearchSortTypes: List<RecipesSearchSortType>?) =
        apply { this.excludedSearchSortTypes = excludedSearchSortTypes }

    override fun show(): AlertDialog {
        // A null allow list allows everything and a null exclude list excludes nothing; with
        // values A, B, C, allow list [A, B], exclude list [B] and A titled, only A is shown.
        val sortTypes = RecipesSearchSortType.values().filter { sortType ->
            exclusiveSearchSortTypesToShow == null || exclusiveSearchSortTypesToShow!!.contains(
                sortType
            )
        }.filter { sortType ->
            (excludedSearchSortTypes != null && excludedSearchSortTypes!!.contains(sortType)).not()
        }.filter { sortType ->
            sortType.title != null
        }

        // Gives -1 when the active sort is null or filtered out, and AlertDialog then checks no
        // item.
        val activeSortIndex = sortTypes.indexOf(activeSort)
        setTitle(context.getString(com.zensavo.cookeat.R.string.common_sort))
        setSingleChoiceItems(
            sortTypes.map {
                // The non-null assertion holds because untitled sort types were filtered out
                // above.
                context.getString(it.title!!)
            }.toTypedArray(),
            activeSortIndex
        ) { dialog, itemPosition ->
            if (itemPosition != activeSortIndex) {
                val sortType = sortTypes[itemPosition]
                selectedItemListener(sortType)
            }

            dialog.dismiss()
        }

        return super.show()
    }
}
