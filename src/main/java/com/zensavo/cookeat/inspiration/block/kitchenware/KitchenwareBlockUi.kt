package com.zensavo.cookeat.inspiration.block.kitchenware

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zensavo.cookeat.inspiration.block.kitchenware.models.KitchenwareWithDomain
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.cookeat.uiblock.block.BasicBlockViewHolder
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder

class KitchenwareBlockUi(
    override val uniqueId: Int,
    private val onClickListener: KitchenwareBlock.KitchenwareBlockClickListener,
    val kitchenwares: List<KitchenwareWithDomain>
) : BlockUi {

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder =
        BasicBlockViewHolder(
            ComposeView(parent.context).apply {
                // Keeps the composition across detach and recycle until the view tree's lifecycle
                // is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            }
        )

    /**
     * Content is set in bind, not at creation, because the list differs per instance. The cast
     * assumes the holder came from createViewHolder.
     */
    override fun bind(holder: BlockViewHolder) {
        (holder.itemView as ComposeView).setContent {
            AppTheme {
                KitchenwareBlockBody(
                    kitchenwares = kitchenwares,
                    onClickKitchenware = onClickListener::onClickKitchenware,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }

    /**
     * List equality: the same kitchenwares count as unchanged content even when the listener
     * differs.
     */
    override fun compareContent(other: BlockUi): Boolean =
        other is KitchenwareBlockUi && kitchenwares == other.kitchenwares
}
