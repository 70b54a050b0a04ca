/*
 * Renders a premium-membership promo tile as a feed block whose content is fixed when the view
 * holder is created, so binding has nothing to do. The Compose content reads the screen width and
 * tablet status from the current configuration and context, and gets its accessibility text from
 * the delegated provider.
 */
package com.zensavo.cookeat.inspiration.block.freemium

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.ui.TryPremiumMembershipFreemiumTile
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.cookeat.theme.AppThemeProvider
import com.zensavo.cookeat.uiblock.block.BasicBlockViewHolder
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.cookeat.utils.FreemiumAccessibilityStringProvider
import com.zensavo.modchartev2.Utils

/**
 * onClick is handed unchanged to the tile as its subscribe action. getAccessibilityDescription
 * comes from FreemiumServiceAccessibilityStringProvider through interface delegation, called here
 * with ServiceType.Empty.
 */
class FreemiumStandardTileBlockUi(
    override val uniqueId: Int,
    private val onClick: () -> Unit,
) : BlockUi,
    FreemiumAccessibilityStringProvider by FreemiumServiceAccessibilityStringProvider {

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder =
        BasicBlockViewHolder(
            ComposeView(parent.context).apply {
                // Keeps the composition across window detach and reattach, and disposes it only
                // when the view tree's lifecycle is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

                setContent {
                    // The theme is read from AppThemeProvider during composition instead of being
                    // passed in through bind.
                    AppTheme(theme = AppThemeProvider.currentTheme) {
                        // isSmall is true only on screens 360dp wide or narrower.
                        TryPremiumMembershipFreemiumTile(
                            isSmall = LocalConfiguration.current.screenWidthDp <= 360,
                            isTablet = Utils.isTablet(LocalContext.current),
                            modifier = Modifier.padding(
                                horizontal = AppTheme.dimens.inspirationPadding,
                            ),
                            accessibilityString = getAccessibilityDescription(
                                LocalContext.current,
                                ServiceType.Empty,
                            ),
                            onClickSubscribe = onClick,
                        )
                    }
                }
            },
        )

    /**
     * Left as a no-op because createViewHolder already sets the whole content and this block has
     * no data that changes per bind.
     */
    override fun bind(holder: BlockViewHolder) = Unit
}
