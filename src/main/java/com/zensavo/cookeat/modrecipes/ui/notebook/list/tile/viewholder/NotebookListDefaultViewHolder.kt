/*
 * Base holder for notebook list rows, also used directly for unrecognised items. bind attaches the
 * click listener to the whole row and, when a label resource was given, installs an accessibility
 * delegate. Subclasses extend bind and recycle.
 */
package com.zensavo.cookeat.modrecipes.ui.notebook.list.tile.viewholder

import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.modrecipes.ui.notebook.list.model.item.NotebookListItem
import com.zensavo.cookeat.modrecipes.ui.notebook.list.tile.NotebookListAdapter
import com.zensavo.cookeat.modrecipes.ui.utils.accessibility.DoubleClickActionDelegate

open class NotebookListDefaultViewHolder @JvmOverloads constructor(
    container: View,
    private val doubleClickActionAccessibilityContentResourceId: Int? = null
) : RecyclerView.ViewHolder(container) {

    //region ------------------ Update Content

    open fun bind(
        item: NotebookListItem, onItemClickListener: NotebookListAdapter.OnItemClickListener?
    ) {
        // With a null listener no listener is set here, so one attached by an earlier bind of this
        // reused view stays in place.
        onItemClickListener?.let { listener ->
            itemView.setOnClickListener { listener.onItemClickListener(item) }
        }

        val context = itemView.context

        setAccessibility(context)
    }

    private fun setAccessibility(context: Context) {

        // Without a resource id no delegate is installed.
        doubleClickActionAccessibilityContentResourceId?.let {

            ViewCompat.setAccessibilityDelegate(
                itemView, DoubleClickActionDelegate(context.getString(it))
            )
        }
    }

    //endregion

    open fun recycle() {
    }
}
