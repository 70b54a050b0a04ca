/*
 * Defines the navigation messages of the appliance selection flow. Each packet pairs one Action
 * with a source string. Action is a sealed hierarchy, so a `when` over it can be exhaustive. Its
 * variants carry the ids, nicknames, capacities and kitchenware lists each step needs.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation

import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.ApplianceSelectionV3AppliancePresenter

/**
 * The source string is only carried here and is never read or checked in this type.
 */
data class ApplianceSelectionV3NavigationPacket(val action: Action, val source: String) {
    sealed class Action {
        data class DiscoverDomainAsk(val domainKey: String) : Action()
        object DiscoverAsk : Action()

        /**
         * Equality for this plain class is by reference, unlike the data classes beside it;
         * userApplianceId may be null.
         */
        class GoToApplianceDetail(val userApplianceId: String?, val applianceId: String) : Action()
        data class ApplianceEditionDone(
            val applianceId: String,
            val applianceNickname: String,
            val selectedKitchenwareList: List<Kitchenware>
        ) : Action()

        data class CancelApplianceAdd(val applianceId: String) : Action()
        /**
         * Each nested Appliance describes one chosen appliance, and its capacity and nickname may
         * be null.
         */
        data class SelectionDone(val selectedAppliances: List<Appliance>) : Action() {
            data class Appliance(
                val id: String,
                val capacity: ApplianceCapacity?,
                val selectedKitchenwareList: List<Kitchenware>,
                val nickname: String?
            )
        }

        class GoToAfterSalesContact(val url: String) : Action()

        /**
         * The nested sealed class lets a `when` match NewData as one branch or each subtype alone.
         */
        sealed class NewData : Action() {
            class Domain(val domainKey: String) : NewData()
            class Family(val familyId: String) : NewData()
            /**
             * Capacity defaults to null, so callers may omit it.
             */
            class Appliance(
                val applianceId: String,
                val transitionData: ApplianceSelectionV3AppliancePresenter.ApplianceTransitionData?,
                val capacity: ApplianceCapacity? = null
            ) : NewData()
        }

        object FinishSummary : Action()
    }
}
