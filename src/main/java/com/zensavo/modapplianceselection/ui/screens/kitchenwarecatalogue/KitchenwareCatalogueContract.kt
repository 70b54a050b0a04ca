package com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue

import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.ui.screens.core.BasePresenter
import com.zensavo.modapplianceselection.ui.screens.core.BaseView
import com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.model.KitchenwareCatalogueData

/**
 * This specifies the contract between the view and the presenter.
 */
interface KitchenwareCatalogueContract {

    /**
     * Screen side of the catalogue, driven by the Presenter.
     */
    interface View : BaseView<Presenter> {

        /**
         * Closes the screen without passing anything back.
         */
        fun finish()

        /**
         * Closes the screen, handing back the appliance id and the kitchenware keys chosen.
         */
        fun finish(applianceId: String, kitchenwareKeysToReturn: List<String>)

        /**
         * Show loading state
         * @param isLoading state to display
         */
        fun setLoadingState(isLoading: Boolean)

        /**
         * Show an error message
         */
        fun showLoadingError()

        /**
         * Display the kitchenware catalogue data
         * @param data to display
         */
        fun showKitchenware(data: KitchenwareCatalogueData)

        /**
         * Update toolbar title
         * @param applianceName name to display
         */
        fun updateToolbarTitle(applianceName: String)

        /**
         * Go to kitchenware details
         * @param kitchenware to show details
         * @param isSelected used to know if an item is already selected.
         */
        fun goToKitchenwareDetails(kitchenware: Kitchenware, isSelected: Boolean)
    }

    /**
     * Holds the catalogue logic and tells the View what to display or when to finish.
     */
    interface Presenter : BasePresenter {

        /**
         * Back presses are reported to the presenter rather than closing the view directly.
         */
        fun onBackClick()

        /**
         * Load kitchenware
         */
        fun loadKitchenware()

        /**
         * Handle the list of selected kitchenware and return the KitchenwareKeys
         * @param selectedKitchenwareList is the list of kitchenware selected by the user
         */
        fun onKitchenwareListSelect(selectedKitchenwareList: List<Kitchenware>)

        /**
         * Navigate to kitchenware details
         * @param kitchenware on which we clicked
         * @param isSelected to know if the item is selected or not
         */
        fun onKitchenwareLinkClick(kitchenware: Kitchenware, isSelected: Boolean)
    }
}
