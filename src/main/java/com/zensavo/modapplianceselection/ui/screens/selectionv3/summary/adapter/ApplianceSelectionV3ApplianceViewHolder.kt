/*
 * Holds one Compose container view and, on each bind, replaces its content with an ApplianceCard
 * built from the adapter item inside the supplied theme.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zensavo.modapplianceselection.ui.databinding.ViewComposeContainerBinding
import com.zensavo.modapplianceselection.ui.theme.AppTheme
import com.zensavo.modapplianceselection.ui.views.ApplianceCard
import com.zensavo.modchartev2.compose.model.ComposeTheme

class ApplianceSelectionV3ApplianceViewHolder(
    private val binding: ViewComposeContainerBinding,
    private val theme: ComposeTheme
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        applianceAdapterItem: ApplianceSelectionV3ApplianceAdapter.ApplianceAdapterItem,
        clickListener: () -> Unit
    ) {
        binding.composeViewContainer.apply {
            // Keeps the composition alive when the recycled view detaches from the window, and
            // disposes it only when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // This runs again on every rebind, so the card always shows the latest item and click
            // lambda rather than a previous row's.
            setContent {
                AppTheme(theme = theme) {
                    ApplianceCard(
                        imageUrl = applianceAdapterItem.imageUrl,
                        title = applianceAdapterItem.name,
                        clickListener = clickListener,
                        accessoryCount = applianceAdapterItem.accessoryCount,
                        capacityQuantity = applianceAdapterItem.capacityQuantity,
                        deviceState = applianceAdapterItem.deviceState
                    )
                }
            }
        }
    }
}
