package com.zensavo.cookeat.inspiration.block.product

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import com.zensavo.cookeat.inspiration.api.model.LocalizedDomain
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.cookeat.uiblock.block.BasicBlockViewHolder
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.modcore.extension.isTablet

class ProductBlockUi(
    override val uniqueId: Int,
    private val onClickListener: ProductBlock.ProductBlockClickListener,
    private val localizedDomains: List<LocalizedDomain>,
    private val brand: String
) : BlockUi {

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder = ComposeView(parent.context)
        .apply {
            setContent {
                // Read inside composition so the layout follows the context of the hosting view.
                val isTablet = LocalContext.current.isTablet
                AppTheme {
                    ProductBlockBody(
                        brand = brand,
                        localizedDomains = localizedDomains,
                        isTablet = isTablet,
                        onClickListener = remember(onClickListener) { onClickListener::onClickProduct },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
        .let(::BasicBlockViewHolder)

    /**
     * All content is fixed when the view holder is created, so binding has nothing to update.
     */
    override fun bind(holder: BlockViewHolder) {
        // Nothing to do
    }
}
