/*
 * Shows a recommendation list row inviting the user to subscribe, by hosting a Compose tile inside
 * a RecyclerView row. The holder finds its ComposeView once, at construction. Each bind then sets
 * how the composition is disposed and supplies themed content. That content picks a phone or
 * tablet tile, and the tile reports clicks to the listener with the item and its position. The
 * tile's accessibility text comes from the delegated FreemiumServiceAccessibilityStringProvider
 * for the Recommendation service type.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.main.adapter

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.block.freemium.FreemiumServiceAccessibilityStringProvider
import com.zensavo.cookeat.inspiration.block.recommendation.main.listeners.RecommendationItemClickedListener
import com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel.RecommendationItem
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.ui.RecommendationFreemiumPhoneTile
import com.zensavo.cookeat.monetization.freemium.ui.RecommendationFreemiumTabletTile
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.cookeat.utils.FreemiumAccessibilityStringProvider
import com.zensavo.modcore.extension.isTablet

class RecommendationSubscribeViewHolder(
    container: View,
    val isMultiAppliance: Boolean
) : RecyclerView.ViewHolder(container), FreemiumAccessibilityStringProvider by FreemiumServiceAccessibilityStringProvider {

    private val composeView: ComposeView = container.findViewById(R.id.cpItemView)

    internal fun bind(
        item: RecommendationItem.SubscribeItem,
        position: Int,
        recommendationItemClickedListener: RecommendationItemClickedListener
    ) {
        // With this strategy the composition survives while RecyclerView detaches and reattaches
        // the row. It is disposed only when the view tree's lifecycle owner is destroyed, so
        // scrolling does not throw the composition away.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        // Each bind replaces the previous content, so a recycled holder always shows and reports
        // the most recently bound item.
        composeView.setContent {
            AppTheme {
                Column {
                    val context = composeView.context

                    // The position is captured at bind time. If items move without a rebind, the
                    // listener still receives the old index.
                    val onClick: () -> Unit = {
                        recommendationItemClickedListener.onItemClicked(
                            item = item,
                            position = position
                        )
                    }
                    // Tile layout depends on the device form factor
                    if (context.isTablet) {
                        RecommendationFreemiumTabletTile(
                            onClickSubscribe = onClick, accessibilityString = getAccessibilityDescription(
                                LocalContext.current,
                                ServiceType.Recommendation
                            )
                        )
                    } else {
                        RecommendationFreemiumPhoneTile(
                            onClickSubscribe = onClick, accessibilityString = getAccessibilityDescription(
                                LocalContext.current,
                                ServiceType.Recommendation
                            )
                        )
                    }
                }
            }
        }
    }
}
