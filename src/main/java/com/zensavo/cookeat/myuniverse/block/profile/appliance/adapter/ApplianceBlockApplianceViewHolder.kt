/*
 * Binds one appliance row by hosting a Compose ApplianceCard inside the item's ComposeView, filled
 * from the accessor methods of ApplianceBlockApplianceData. The same click callback is wired to
 * both the row root and the card's own click handler.
 */
package com.zensavo.cookeat.myuniverse.block.profile.appliance.adapter

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.databinding.ItemProfileApplianceBlockApplianceBinding
import com.zensavo.cookeat.myuniverse.block.profile.appliance.ApplianceBlockApplianceData
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modapplianceselection.ui.views.ApplianceCard

class ApplianceBlockApplianceViewHolder(private val binding: ItemProfileApplianceBlockApplianceBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs on every bind, so each call replaces the root's click listener and the composed content
     * of the recycled view.
     */
    fun bind(applianceData: ApplianceBlockApplianceData, clickListener: () -> Unit) {

        // Click Listener : careful to throttle the click
        binding.root.setOnClickListenerWithThrottle { clickListener() }

        binding.composeViewContainerAppliance.apply {
            // Disposes the composition when the view detaches or when the holder is released from
            // the RecyclerView pool, so recycled rows don't keep old compositions.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                AppTheme {
                    ApplianceCard(
                        applianceImageUrl = applianceData.getApplianceImageUrl(),
                        applianceName = applianceData.getUserApplianceNicknameOrName(),
                        accessoryCount = applianceData.getAccessoryCount(),
                        numberOfPointer = applianceData.getCapacity(),
                        deviceStatus = applianceData.deviceState,
                        onApplianceCardClick = clickListener
                    )
                }
            }
        }
    }
}
