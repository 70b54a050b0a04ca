/*
 * Hosts a horizontal list of notebook tiles and a see-all arrow button. The init block wires the
 * list's layout manager, spacing, adapter and the arrow once per holder. Each bind then shows and
 * fills both views when there are tiles, or hides them while keeping their space when the list is
 * empty.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.notebook

import android.view.View
import android.widget.ImageButton
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.myuniverse.block.recipes.notebook.adapter.NotebookBlockAdapter
import com.zensavo.cookeat.myuniverse.illustration.MyUniverseIllustration
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.cookeat.utils.HorizontalSpaceItemDecorator
import com.zensavo.modapplianceselection.ui.extension.isRtlMode

class NotebookBlockViewHolder(
    itemView: View,
    tileWidth: Int?,
    private val clickListener: OnClickListener,
    myUniverseIllustration: MyUniverseIllustration
) : BlockViewHolder(itemView) {

    private val rvNotebook: RecyclerView = itemView.findViewById(R.id.rvNotebooks)
    private val ivSeeAll: ImageButton = itemView.findViewById(R.id.ivSeeAll)
    private val adapter = NotebookBlockAdapter(tileWidth, clickListener, myUniverseIllustration)

    init {
        rvNotebook.layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        rvNotebook.addItemDecoration(HorizontalSpaceItemDecorator())
        rvNotebook.adapter = adapter
        // In right-to-left layouts the arrow image is turned 180 degrees so that it points the
        // other way.
        ivSeeAll.rotation = if (itemView.context.isRtlMode()) 180f else 0f
        ivSeeAll.setOnClickListener { clickListener.onNoteBookSeeAllArrowClick() }
        ivSeeAll.setImageResource(myUniverseIllustration.seeAllResId)
    }

    fun bind(data: NotebookBlockUi.NotebookBlockData, isPurchased: Boolean) {
        data.notebookTiles.let {
            if (it.isNotEmpty()) {
                // The arrow shows only in the purchased state; setting isVisible to false hides it
                // with GONE, so it takes no space.
                ivSeeAll.isVisible = isPurchased
                rvNotebook.isVisible = true
                adapter.setItems(it)
                // Scrolls back to the first tile after each bind, so a reused holder does not keep
                // an older scroll offset.
                rvNotebook.smoothScrollToPosition(0)
            } else {
                // isInvisible keeps both views' space in the layout rather than collapsing them.
                ivSeeAll.isInvisible = true
                rvNotebook.isInvisible = true
            }
        }
    }

    interface OnClickListener : NotebookBlockAdapter.OnClickListener {
        fun onNoteBookSeeAllArrowClick()
    }
}
