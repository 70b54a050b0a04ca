/*
 * Renders the Perfect Mix subscription tile in a Compose view inside a RecyclerView row. Each bind
 * sets new content on the ComposeView, wrapped in AppTheme. It passes the tile an accessibility
 * string and a click handler that reports the bound item. getAccessibilityDescription comes from
 * delegating to FreemiumServiceAccessibilityStringProvider.
 */
package com.zensavo.cookeat.search.v2.home.adapter.bottom.viewholder

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.databinding.ItemSearchHomeV2BottomComposeBinding
import com.zensavo.cookeat.inspiration.block.freemium.FreemiumServiceAccessibilityStringProvider
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.ui.PerfectMixFreemiumTile
import com.zensavo.cookeat.search.v2.home.adapter.bottom.model.SearchHomeV2BottomAdapterItem
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.cookeat.utils.FreemiumAccessibilityStringProvider

class SearchHomeV2PerfectMixBottomComposeViewHolder(
    private val viewBinding: ItemSearchHomeV2BottomComposeBinding,
) : RecyclerView.ViewHolder(viewBinding.root), FreemiumAccessibilityStringProvider by FreemiumServiceAccessibilityStringProvider {

    fun bind(item: SearchHomeV2BottomAdapterItem, onItemClicked: (SearchHomeV2BottomAdapterItem) -> Unit) {
        viewBinding.cpViewSearchPerfectMixSubscription.setContent {
            AppTheme {
                val context = LocalContext.current
                val accessibilityText = getAccessibilityDescription(context, ServiceType.PerfectMix)
                // The handler is remembered across recompositions and rebuilt only when the
                // callback or the item changes; the adapter passes a new callback lambda on every
                // bind.
                val handleStateClick: () -> Unit = remember(onItemClicked, item) {
                    {
                        onItemClicked(item)
                    }
                }
                PerfectMixFreemiumTile(
                    onClickSubscribe = handleStateClick,
                    accessibilityString = accessibilityText,
                )
            }
        }
    }
}
