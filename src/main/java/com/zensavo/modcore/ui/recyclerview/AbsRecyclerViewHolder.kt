package com.zensavo.modcore.ui.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * View holder of an [AbsRecyclerViewAdapter], showing items of type [T] and telling the selection
 * of items of type [L] to the listener of the adapter.
 */
abstract class AbsRecyclerViewHolder<T, L>(view: View) : RecyclerView.ViewHolder(view) {

    private var listener: OnViewHolderSelectedItemChangeListener<L>? = null

    internal fun bindWithListener(item: T, listener: OnViewHolderSelectedItemChangeListener<L>?) {
        this.listener = listener
        bind(item, listener)
    }

    abstract fun bind(item: T, listener: OnViewHolderSelectedItemChangeListener<L>?)

    /**
     * Called when the view is recycled, to release what [bind] set up.
     */
    abstract fun onRecycled()

    /**
     * Tells the listener that [item] was selected.
     */
    protected fun bindOnClick(item: L) {
        listener?.onSelectedItemChanged(item)
    }

    interface OnViewHolderSelectedItemChangeListener<L> {
        fun onSelectedItemChanged(selectedItem: L)
    }
}
