package com.zensavo.modcore.ui.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter showing a list of [T], each with the layout given by [getLayoutId], in a view holder
 * given by [getViewHolder]. The selections made in the view holders go to [listener].
 */
abstract class AbsRecyclerViewAdapter<T, VH : AbsRecyclerViewHolder<T, L>, L>(
    private val listener: AbsRecyclerViewHolder.OnViewHolderSelectedItemChangeListener<L>? = null
) : RecyclerView.Adapter<VH>() {

    private var _items: List<T> = emptyList()
    val items: List<T>
        get() = _items

    @LayoutRes
    abstract fun getLayoutId(position: Int, obj: T): Int

    abstract fun getViewHolder(view: View, viewType: Int): VH

    fun setItems(items: List<T>) {
        _items = items.toList()
        notifyDataSetChanged()
    }

    fun submitList(items: List<T>) = setItems(items)

    override fun getItemCount(): Int = _items.size

    /**
     * The view type is the layout id of the item.
     */
    override fun getItemViewType(position: Int): Int = getLayoutId(position, _items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        getViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false), viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bindWithListener(_items[position], listener)
    }

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        holder.onRecycled()
    }
}
