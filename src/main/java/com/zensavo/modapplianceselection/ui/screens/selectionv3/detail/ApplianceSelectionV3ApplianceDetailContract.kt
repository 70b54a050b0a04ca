/*
 * Defines the presenter and view pair for the appliance detail screen. The Presenter takes user
 * actions, focus changes and results such as a newly chosen user appliance as calls. The View
 * offers display, dialog and navigation operations for the presenter to invoke. NullView in this
 * package implements every View method.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.detail

import android.app.Activity
import com.zensavo.modapplianceselection.api.data.ApplianceDeviceState

interface ApplianceSelectionV3ApplianceDetailContract {
    /**
     * deleteAppliance and onNewUserAppliance are the only inputs that take an Activity from the
     * caller.
     */
    interface Presenter {
        fun start()
        fun onKitchenwareClick()
        fun onManualClick()
        fun onActionButtonClick()
        fun deleteAppliance(activity: Activity)
        fun changeAppliance()
        fun sendHasFocusEvent(hasFocus: Boolean)
        fun onNewUserAppliance(activity: Activity, newUserApplianceId: String)
        fun goToIotPairingProcess()
        fun onFirmwareUpdateClick()
        fun onNicknameChange(newNickname: String, applianceName: String)
    }

    /**
     * isActive is the only query here; every other method returns Unit.
     */
    interface View {
        fun setTitle(title: String)
        fun goToAppliancesList()
        fun showDetailInformation(userApplianceId: String?, applianceId: String?)
        fun hideDetailInformation()
        fun showActionButton()
        fun hideActionButton()
        fun showApplianceDeletionConfirmation(messageResourceId: Int)
        fun showApplianceChangeConfirmation(messageResourceId: Int)
        fun goToApplianceSelection(domainKey: String, lastApplianceId: String?)
        /**
         * Only applianceId must be present; the user appliance id and product id may be null.
         */
        fun quitWithDeletionSuccess(applianceId: String, userApplianceId: String?, productId: String?)
        fun showProgressDialog()
        fun hideProgressDialog()
        fun hideNameEditionView()
        fun goToKitchenware(applianceId: String, userApplianceId: String)
        fun goToManual(applianceId: String)
        fun isActive(): Boolean
        fun showUnpairingInProgress()
        fun hideUnpairingInProgress()
        fun goToFirmwareUpdate(productId: String)
        /**
         * Only applianceName is required; the image URL, domain label resource, brand and device
         * state may each be null.
         */
        fun showApplianceInfo(
            applianceImageUrl: String?,
            applianceName: String,
            domainNameResourceId: Int?,
            brandName: String?,
            deviceState: ApplianceDeviceState?
        )

        fun goToIotPairingActivity(applianceId: String)
        fun setRemoveProductResId(iconResId: Int)
    }
}
