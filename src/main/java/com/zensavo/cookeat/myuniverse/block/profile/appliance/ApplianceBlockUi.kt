/*
 * Holds the profile's appliances, all user kitchenwares and display flags for one block, and on
 * bind turns them into ApplianceBlockData with a kitchenware count per appliance before passing it
 * to an ApplianceBlockViewHolder. The view holder is built with the same click listener and domain
 * ordering. compare and compareContent let callers tell whether two instances are the same block
 * and whether the content they show has changed.
 */
package com.zensavo.cookeat.myuniverse.block.profile.appliance

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zensavo.cookeat.databinding.ItemSettingsProfileApplianceBlockBinding
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware
import com.zensavo.modapplianceselection.api.gateway.ProductDomain

class ApplianceBlockUi(
    override val uniqueId: Int,
    private val span: Int,
    private val applianceBlockAppliances: List<ApplianceBlock.ApplianceBlockAppliance>,
    // User kitchenwares of all user appliances
    private val userKitchenwareList: List<UserKitchenware>,
    private val applianceBlockClickListener: ApplianceBlockClickListener,
    private val isMaxSelectedApplianceCountReached: Boolean,
    private val orderedDomain: List<ProductDomain>
) : BlockUi {
    override fun getSpan(): Int = span

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder =
        ApplianceBlockViewHolder(
            applianceBlockClickListener,
            ItemSettingsProfileApplianceBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            orderedDomain
        )

    /**
     * The cast uses as?, so a holder of another type is left unbound rather than raising a
     * ClassCastException.
     */
    override fun bind(holder: BlockViewHolder) {
        val applianceBlockData = getUserApplianceAndUserKitchenwareCount()
        (holder as? ApplianceBlockViewHolder)?.bind(applianceBlockData, isMaxSelectedApplianceCountReached)
    }

    /**
     * Counts as the same block only when uniqueId matches and both the appliance list and the
     * kitchenware list are equal; span, the max-count flag and domain order are not compared.
     */
    override fun compare(other: BlockUi): Boolean =
        other is ApplianceBlockUi &&
            uniqueId == other.uniqueId &&
            applianceBlockAppliances == other.applianceBlockAppliances &&
            userKitchenwareList == other.userKitchenwareList

    /**
     * True when each appliance here has a counterpart in other with the same nickname, id and
     * applianceId; extra appliances in other are ignored, and an empty list here always gives
     * true.
     */
    override fun compareContent(other: BlockUi): Boolean =
        other is ApplianceBlockUi &&
            applianceBlockAppliances.all { applianceBlockAppliance ->
                other.applianceBlockAppliances.any { otherAppliance ->
                    applianceBlockAppliance.fullQualifiedUserAppliance.userAppliance.nickname == otherAppliance.fullQualifiedUserAppliance.userAppliance.nickname &&
                        applianceBlockAppliance.fullQualifiedUserAppliance.userAppliance.id == otherAppliance.fullQualifiedUserAppliance.userAppliance.id &&
                        applianceBlockAppliance.fullQualifiedUserAppliance.userAppliance.applianceId == otherAppliance.fullQualifiedUserAppliance.userAppliance.applianceId
                }
            }

    private fun getUserApplianceAndUserKitchenwareCount(): ApplianceBlockData {
        val list = applianceBlockAppliances.map { selectedAppliance ->
            val userAppliance = selectedAppliance.fullQualifiedUserAppliance
            val userApplianceAppliance = userAppliance.appliance
            val applianceGroupId = userApplianceAppliance.applianceGroup?.id
            // Counts only selectable kitchenwares of this appliance's group, e.g. three
            // kitchenwares in the group with one not selectable gives 2.
            val userKitchenwareCount = userKitchenwareList.filter { it.applianceGroupId == applianceGroupId && it.isSelectable }.size
            ApplianceBlockApplianceData(
                userAppliance,
                userKitchenwareCount,
                selectedAppliance.isThereAvailableKitchenware,
                selectedAppliance.deviceState
            )
        }
        return ApplianceBlockData(list, applianceBlockClickListener)
    }
}
