/*
 * Renders a promotion block as a Compose view inside the block view-holder system. It shows the
 * promotions as a list on tablets and as a pager on other devices. The promotions and the click
 * callback are captured when the view is created, so bind has nothing to update.
 */
package com.zensavo.cookeat.inspiration.block.promotion

import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zensavo.cookeat.inspiration.block.promotion.ui.PromotionList
import com.zensavo.cookeat.inspiration.block.promotion.ui.PromotionPager
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.cookeat.uiblock.block.BasicBlockViewHolder
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modnews.api.repository.model.sharedmodel.News

class PromotionBlockUi(
    override val uniqueId: Int,
    private val promotions: List<News>,
    private val onPromotionClick: (News) -> Unit
) : BlockUi {
    override fun bind(holder: BlockViewHolder) = Unit
    override fun createViewHolder(parent: ViewGroup): BlockViewHolder {
        return BasicBlockViewHolder(
            view = ComposeView(parent.context)
                .apply {
                    // Disposes the composition only when the view tree's lifecycle is destroyed,
                    // so detaching the view alone does not tear it down.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        AppTheme {
                            val context = LocalContext.current

                            // Both layouts get the same horizontal inset, taken from the theme's
                            // inspirationPadding dimension.
                            val contentPadding = PaddingValues(horizontal = AppTheme.dimens.inspirationPadding)
                            // isTablet is read from the composition's context, so the choice
                            // between list and pager follows the device the view is shown on.
                            if (context.isTablet) {
                                PromotionList(
                                    promotions = promotions,
                                    onPromotionClick = onPromotionClick,
                                    contentPadding = contentPadding
                                )
                            } else {
                                PromotionPager(
                                    promotions = promotions,
                                    onPromotionClick = onPromotionClick,
                                    contentPadding = contentPadding
                                )
                            }
                        }
                    }
                }
        )
    }
}
