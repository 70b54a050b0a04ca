package com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick

/**
 * One entry of a recipe grid: it names its layout, whether it spans the whole row, and builds and
 * binds its own view holder.
 *
 * @param layout the layout the adapter inflates for this entry
 * @param show whether the entry takes the full width of a staggered grid
 * @param clickListener told when the entry is tapped
 */
abstract class AbsAdapterModel(
    layout: Int,
    show: Boolean,
    clickListener: OnAdapterItemClick? = null
) {

    var clickListener: OnAdapterItemClick? = clickListener
        private set

    fun setClickListener(listener: OnAdapterItemClick?) {
        clickListener = listener
    }

    val layoutId: Int = layout

    val isFullSpan: Boolean = show

    var selectable: Boolean = false

    val isSelectable: Boolean
        get() = selectable

    var isSelected: Boolean = false

    /**
     * Identifies the kind of entry: the adapters give one view type per kind.
     */
    abstract val type: String

    abstract fun initViewHolder(view: View): RecyclerView.ViewHolder

    abstract fun configureViewHolder(viewHolder: RecyclerView.ViewHolder)

    abstract fun onViewHolderRecycled(viewHolder: RecyclerView.ViewHolder)
}
