/*
 * Shows the user's appliances in a vertical nested list, plus the add-appliance controls. Tapping
 * an appliance row reports that user appliance's id through onApplianceDetailClick. All three add
 * controls call onAddApplianceClick, and they are hidden once the maximum appliance count is
 * reached. bind can run many times on the same holder and reuses the one adapter created with it.
 */
package com.zensavo.cookeat.myuniverse.block.profile.appliance

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ItemSettingsProfileApplianceBlockBinding
import com.zensavo.cookeat.myuniverse.block.profile.appliance.adapter.ApplianceBlockApplianceAdapter
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modapplianceselection.api.gateway.ProductDomain
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.adapter.decoration.SpaceItemDecoration

class ApplianceBlockViewHolder(
    private val applianceBlockClickListener: ApplianceBlockClickListener,
    val binding: ItemSettingsProfileApplianceBlockBinding,
    orderedDomain: List<ProductDomain>
) : BlockViewHolder(binding.root) {

    /**
     * Created once per holder, so a rebind only swaps the items; the row lambda maps the clicked
     * row data to its user appliance id.
     */
    private val adapter = ApplianceBlockApplianceAdapter(orderedDomain) { applianceBlockSelectedApplianceData ->
        val userApplianceIdSelected = applianceBlockSelectedApplianceData.fullQualifiedUserAppliance.userAppliance.id
        applianceBlockClickListener.onApplianceDetailClick(userApplianceIdSelected)
    }

    fun bind(applianceBlockData: ApplianceBlockData, isMaxSelectedApplianceCountReached: Boolean) {
        binding.rvProfileApplianceBlockAppliances.adapter = adapter
        val context = binding.rvProfileApplianceBlockAppliances.context
        binding.rvProfileApplianceBlockAppliances.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Adds the spacing decoration only on the first bind; without the count check, each rebind
        // would stack another decoration and widen the gaps.
        if (0 == binding.rvProfileApplianceBlockAppliances.itemDecorationCount) {
            val space = binding.rvProfileApplianceBlockAppliances.resources.getDimension(R.dimen.common_space_small).toInt()
            binding.rvProfileApplianceBlockAppliances.addItemDecoration(SpaceItemDecoration(space))
        }

        adapter.setItems(applianceBlockData.userAppliances)

        // The button, the text and the container get the same visibility and a throttled click, so
        // tapping any of them starts adding an appliance.
        binding.btProfileApplianceBlockAddAppliance.apply {
            isVisible = isMaxSelectedApplianceCountReached.not()
            setOnClickListenerWithThrottle {
                applianceBlockClickListener.onAddApplianceClick()
            }
        }

        binding.tvProfileApplianceBlockAddAppliance.apply {
            isVisible = isMaxSelectedApplianceCountReached.not()
            setOnClickListenerWithThrottle {
                applianceBlockClickListener.onAddApplianceClick()
            }
        }
        binding.ctAddAppliance.apply {
            isVisible = isMaxSelectedApplianceCountReached.not()
            setOnClickListenerWithThrottle {
                applianceBlockClickListener.onAddApplianceClick()
            }
        }
    }
}
