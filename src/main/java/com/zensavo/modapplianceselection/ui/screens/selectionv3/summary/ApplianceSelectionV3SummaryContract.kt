/*
 * Defines the MVI contract of the appliance selection summary: the state to render, the user
 * intents it accepts and the events it emits. The state has four independent parts, each a sealed
 * class that is either Set with its data or Empty. A consumer can therefore show or hide each part
 * on its own. Intents carry the data of the clicked element, and the single event wraps a
 * navigation action.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.summary

import androidx.annotation.StringRes
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacket
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.model.SummaryAppliance

interface ApplianceSelectionV3SummaryContract {
    /**
     * No part has a default, so even an initial state must name Empty for each of the four parts.
     */
    data class ApplianceSelectionV3SummaryState(
        val brandState: BrandState,
        val productsState: ProductsState,
        val productsDomainsState: DomainsState,
        val savServiceState: SavServiceState
    ) : MviState {
        sealed class BrandState {
            data class Set(
                @StringRes val brandResId: Int
            ) : BrandState()

            data object Empty : BrandState()
        }

        sealed class ProductsState {
            data class Set(
                val selectedAppliances: List<SummaryAppliance>
            ) : ProductsState()

            data object Empty : ProductsState()
        }

        sealed class DomainsState {
            data class Set(
                val productsDomainSummaries: List<ApplianceSelectionV3SummaryViewModel.SummaryProductDomain>
            ) : DomainsState()

            data object Empty : DomainsState()
        }

        sealed class SavServiceState {
            data class Set(
                val url: String
            ) : SavServiceState()

            data object Empty : SavServiceState()
        }
    }

    sealed class ApplianceSelectionV3SummaryUserIntent : MviUserIntent {
        data class ProductClick(
            val summaryAppliance: SummaryAppliance
        ) : ApplianceSelectionV3SummaryUserIntent()

        data class ProductDomainClick(
            val domainKey: String
        ) : ApplianceSelectionV3SummaryUserIntent()

        /**
         * Carries no data, so a data object is enough.
         */
        data object ValidateButtonClick : ApplianceSelectionV3SummaryUserIntent()

        data class NotFoundProductClick(
            val url: String
        ) : ApplianceSelectionV3SummaryUserIntent()
    }

    sealed class ApplianceSelectionV3SummaryEvent : MviEvent {
        /**
         * This is the only event subtype, so every event here is a navigation action.
         */
        data class PublishNavigationAction(
            val action: ApplianceSelectionV3NavigationPacket.Action
        ) : ApplianceSelectionV3SummaryEvent()
    }
}
