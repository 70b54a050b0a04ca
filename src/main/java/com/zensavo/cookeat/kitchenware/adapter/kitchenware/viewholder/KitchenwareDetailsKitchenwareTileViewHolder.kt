/*
 * Binds one list item to a tile drawn with Compose. bind sets the root view's content to a
 * KitchenwareTile inside AppTheme, passing the title, an image URL template and a click lambda.
 * The lambda calls the given listener with the item's id. Each bind replaces the earlier content.
 */
package com.zensavo.cookeat.kitchenware.adapter.kitchenware.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.databinding.ViewKitchenwareDetailsKitchenwareListTileBinding
import com.zensavo.cookeat.kitchenware.adapter.kitchenware.model.KitchenwareDetailsKitchenwareListAdapterItem
import com.zensavo.cookeat.theme.AppTheme

/**
 * viewHolder for the details kitchenware list of a kitchenware.
 */
class KitchenwareDetailsKitchenwareTileViewHolder(
    private val viewBinding: ViewKitchenwareDetailsKitchenwareListTileBinding,
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(item: KitchenwareDetailsKitchenwareListAdapterItem, onClickListener: ClickListener) {
        viewBinding.root.setContent {
            AppTheme {
                // Every "thumb" in the URL is replaced, case-sensitively, so "img/thumb/a.jpg"
                // becomes "img/{size}/a.jpg"; "Thumb" is left unchanged.
                KitchenwareTile(
                    name = item.title,
                    kitchenwareUrl = item.imageUrl.replace("thumb", "{size}", ignoreCase = false),
                    onClick = { onClickListener.onClick(item.kitchenwareId) }
                )
            }
        }
    }

    interface ClickListener {
        fun onClick(kitchenwareId: String)
    }
}
