package com.zensavo.modapplianceselection.ui.screens.applianceselection

import com.zensavo.modapplianceselection.ui.screens.applianceselection.adapter.ApplianceSelectionAdapter
import com.zensavo.modapplianceselection.ui.screens.core.BasePresenter
import com.zensavo.modapplianceselection.ui.screens.core.BaseView
import com.zensavo.modapplianceselection.ui.service.ApplianceSelectionEditionInterface

import io.reactivex.Single

/**
 * Pairs the View and Presenter of the appliance selection screen, so each side depends only on the
 * other's interface.
 */
interface ApplianceSelectionContract {
    /**
     * The presenter drives loading, list display and finishing through these calls.
     * notifyProductDeletion returns a Single, so the chosen post redirection is known only after
     * the user answers.
     */
    interface View : BaseView<Presenter> {

        /**
         * Show a loading dialog.
         */
        fun showLoadingDialog()

        /**
         * Hide the loading dialog.
         */
        fun dismissLoadingDialog()

        /**
         * Show the list of available appliances, and the user's appliances.
         *
         * @param availableAppliances The list of available appliances.
         * @param userAppliances      The list of the user's appliances.
         */
        fun showAppliances(availableAppliances: List<ApplianceSelectionAdapter.ApplianceSelectionAdapterData>,
                           userAppliances: List<ApplianceSelectionAdapter.ApplianceSelectionAdapterData>)

        /**
         * Show a message that there is no appliance.
         */
        fun showNoAppliance()

        /**
         * Finish with the given post redirection.
         *
         * @param postRedirection     The post redirection configured.
         * @param selectedApplianceId The id of the selected appliance.
         */
        fun finish(postRedirection: ApplianceSelectionEditionInterface.ProductChangePostRedirection, selectedApplianceId: String)

        /**
         * Ask the user about the deletion of a user appliance and its product.
         *
         * @param userApplianceId The id of the user appliance.
         * @param productId       The id of the product.
         * @return A single containing the post redirection.
         */
        fun notifyProductDeletion(userApplianceId: String, productId: String?): Single<ApplianceSelectionEditionInterface.ProductChangePostRedirection>
    }

    /**
     * Receives the adapter row itself, so the presenter works from the same data the list
     * displays.
     */
    interface Presenter : BasePresenter {

        /**
         * Add an appliance to the user's list of appliances.
         *
         * @param adapterAppliance The appliance to add to the user's list.
         */
        fun addUserAppliance(adapterAppliance: ApplianceSelectionAdapter.ApplianceSelectionAdapterData)
    }
}
