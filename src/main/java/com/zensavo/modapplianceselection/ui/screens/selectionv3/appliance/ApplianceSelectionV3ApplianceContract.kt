package com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance

import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.model.ApplianceSelectionCapacityModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacket

/**
 * Appliance (product) step of the V3 selection: a carousel of the appliances of a family.
 */
interface ApplianceSelectionV3ApplianceContract {

    interface View {
        val isActive: Boolean

        /**
         * Asks the user which capacity of the selected appliance they own.
         * @return true when the dialog could be shown
         */
        fun showCapacitiesDialog(
            capacities: List<ApplianceSelectionCapacityModel>,
            selectedApplianceId: String,
            selectedTransitionData: ApplianceSelectionV3AppliancePresenter.ApplianceTransitionData?
        ): Boolean

        /**
         * Scrolls the carousel horizontally by [scrollAmount] pixels.
         */
        fun scrollCarousel(scrollAmount: Int)

        fun publishNavigationAction(action: ApplianceSelectionV3NavigationPacket.Action)
    }

    interface Presenter {
        fun start()

        fun onApplianceSelected(
            applianceId: String,
            transitionData: ApplianceSelectionV3AppliancePresenter.ApplianceTransitionData?
        )

        fun onCapacitySelected(
            selectedApplianceId: String,
            selectedCapacity: ApplianceSelectionCapacityModel?,
            selectedTransitionData: ApplianceSelectionV3AppliancePresenter.ApplianceTransitionData?
        )

        /**
         * An item of the carousel was clicked; a click on a side item brings it to the center.
         */
        fun onApplianceClicked(
            position: Int,
            firstVisiblePosition: Int,
            lastVisiblePosition: Int,
            itemsCount: Int,
            carouselWidth: Int
        )
    }
}
