/*
 * Shows one type of mix tiles as a flat list that setItem rebuilds in full each time, with an
 * optional shake tile at position 0. Each item kind has its own view type and view holder. Clicks
 * go back to the listener, as a shared mix or as a shake, and holders that implement Recyclable
 * are told when they are recycled.
 */
package com.zensavo.cookeat.perfectmix.home.mixlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.databinding.ItemPerfectMixMixResultAuthenticBinding
import com.zensavo.cookeat.databinding.ItemPerfectMixMixResultGenerousBinding
import com.zensavo.cookeat.databinding.ItemPerfectMixMixResultIntrepidBinding
import com.zensavo.cookeat.databinding.ItemPerfectMixMixShakeTileBinding
import com.zensavo.cookeat.perfectmix.home.mixlist.adapter.viewholder.PerfectMixMixResultAuthenticViewHolder
import com.zensavo.cookeat.perfectmix.home.mixlist.adapter.viewholder.PerfectMixMixResultGenerousViewHolder
import com.zensavo.cookeat.perfectmix.home.mixlist.adapter.viewholder.PerfectMixMixResultIntrepidViewHolder
import com.zensavo.cookeat.perfectmix.home.mixlist.adapter.viewholder.PerfectMixMixShakeViewHolder
import com.zensavo.cookeat.perfectmix.illustration.PerfectMixIllustration
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixMixResultMix
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixMixType

/**
 * Mixes of one type, preceded by the "shake for a random mix" tile when there is more than one mix
 * to draw from.
 */
class MixResultAdapter(
    private val clickListener: ClickListener,
    private val perfectMixIllustration: PerfectMixIllustration
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ClickListener {
        fun onMixClick(item: PerfectMixMixResultMix)
        fun onShakeClick()
    }

    /**
     * Ingredient only appears nested inside the tile items. It is never a list entry itself, and
     * getItemViewType throws if one is found in the list.
     */
    sealed class MixResultAdapterItem {
        data class Ingredient(val id: String, val name: String, val mediaUrl: String) : MixResultAdapterItem()
        data class Authentic(val main: Ingredient, val friend: Ingredient) : MixResultAdapterItem()
        data class Intrepid(val main: Ingredient, val friend: Ingredient, val ace: Ingredient) : MixResultAdapterItem()
        data class Generous(val main: Ingredient, val friend: Ingredient, val ace: Ingredient, val generous: Ingredient) :
            MixResultAdapterItem()
        object Shake : MixResultAdapterItem()
    }

    /**
     * Always rebuilt from scratch by setItem; it holds the shake tile first when that tile is
     * present.
     */
    private val items = mutableListOf<MixResultAdapterItem>()

    /**
     * mixCount (the total), not the loaded list size, decides the shake tile. For example,
     * mixCount 12 with 10 mixes loaded gives 11 items, with the shake tile at 0, while a total of
     * 1 gives no shake tile. notifyDataSetChanged redraws every row.
     */
    fun setItem(mixCount: Int, mixType: PerfectMixMixType, mixList: List<PerfectMixMixResultMix>) {
        items.clear()
        if (mixCount > 1) {
            items.add(MixResultAdapterItem.Shake)
        }
        items.addAll(mixList.map { it.toAdapterItem() })
        notifyDataSetChanged()
    }

    /**
     * getOrNull makes an out-of-range position answer false instead of throwing, which is what the
     * grid's span lookup gets for such a position.
     */
    fun isShakeItem(position: Int): Boolean = items.getOrNull(position) is MixResultAdapterItem.Shake

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        MixResultAdapterItem.Shake -> VIEW_TYPE_SHAKE
        is MixResultAdapterItem.Authentic -> VIEW_TYPE_AUTHENTIC
        is MixResultAdapterItem.Intrepid -> VIEW_TYPE_INTREPID
        is MixResultAdapterItem.Generous -> VIEW_TYPE_GENEROUS
        is MixResultAdapterItem.Ingredient -> throw IllegalStateException("An ingredient is not a list item")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the first three falls through to the generous holder, so a new
        // type must be matched above the else.
        return when (viewType) {
            VIEW_TYPE_SHAKE -> PerfectMixMixShakeViewHolder(
                ItemPerfectMixMixShakeTileBinding.inflate(inflater, parent, false),
                perfectMixIllustration
            )
            VIEW_TYPE_AUTHENTIC -> PerfectMixMixResultAuthenticViewHolder(
                ItemPerfectMixMixResultAuthenticBinding.inflate(inflater, parent, false)
            )
            VIEW_TYPE_INTREPID -> PerfectMixMixResultIntrepidViewHolder(
                ItemPerfectMixMixResultIntrepidBinding.inflate(inflater, parent, false)
            )
            else -> PerfectMixMixResultGenerousViewHolder(
                ItemPerfectMixMixResultGenerousBinding.inflate(inflater, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast matches the view type that getItemViewType returned for the same item, so the
        // two when blocks must stay in step.
        when (val item = items[position]) {
            MixResultAdapterItem.Shake -> (holder as PerfectMixMixShakeViewHolder).bind { clickListener.onShakeClick() }
            is MixResultAdapterItem.Authentic ->
                (holder as PerfectMixMixResultAuthenticViewHolder).bind(item) { clickListener.onMixClick(it.toSharedModel()) }
            is MixResultAdapterItem.Intrepid ->
                (holder as PerfectMixMixResultIntrepidViewHolder).bind(item) { clickListener.onMixClick(it.toSharedModel()) }
            is MixResultAdapterItem.Generous ->
                (holder as PerfectMixMixResultGenerousViewHolder).bind(item) { clickListener.onMixClick(it.toSharedModel()) }
            is MixResultAdapterItem.Ingredient -> Unit
        }
    }

    /**
     * Only holders that implement Recyclable get recycle(); the others are left as they are.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? Recyclable)?.recycle()
    }

    private companion object {
        /**
         * These values only need to be distinct, because getItemViewType and onCreateViewHolder
         * switch on them.
         */
        const val VIEW_TYPE_SHAKE = 0
        const val VIEW_TYPE_AUTHENTIC = 1
        const val VIEW_TYPE_INTREPID = 2
        const val VIEW_TYPE_GENEROUS = 3
    }
}
