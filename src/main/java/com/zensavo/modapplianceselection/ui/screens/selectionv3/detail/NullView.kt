/*
 * Implements the detail View with method bodies that do nothing, so any View call on it has no
 * effect. The only method that returns a value is isActive, which reports a private flag. That
 * flag starts false and nothing in the class changes it, so isActive always answers false.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.detail

import com.zensavo.modapplianceselection.api.data.ApplianceDeviceState

internal class NullView : ApplianceSelectionV3ApplianceDetailContract.View {

    /**
     * Backs isActive(); no member writes it after construction.
     */
    private var isActive = false

    override fun setTitle(title: String) { /* NullView */
    }

    override fun goToAppliancesList() { /* NullView */
    }

    /**
     * Arguments are ignored, null ids included.
     */
    override fun showDetailInformation(
        userApplianceId: String?,
        applianceId: String?
    ) { /* NullView */
    }

    override fun hideDetailInformation() { /* NullView */
    }

    override fun setRemoveProductResId(iconResId: Int) { /* NullView */
    }

    override fun showActionButton() { /* NullView */
    }

    override fun hideActionButton() { /* NullView */
    }

    override fun showApplianceDeletionConfirmation(messageResourceId: Int) { /* NullView */
    }

    override fun showApplianceChangeConfirmation(messageResourceId: Int) { /* NullView */
    }

    override fun goToApplianceSelection(domainKey: String, lastApplianceId: String?) { /* NullView */
    }

    override fun quitWithDeletionSuccess(applianceId: String, userApplianceId: String?, productId: String?) { /* NullView */
    }

    override fun showProgressDialog() { /* NullView */
    }

    override fun hideProgressDialog() { /* NullView */
    }

    override fun hideNameEditionView() { /* NullView */
    }

    override fun goToKitchenware(applianceId: String, userApplianceId: String) { /* NullView */
    }

    override fun goToManual(applianceId: String) { /* NullView */
    }

    /**
     * A caller that gates UI work on isActive skips that work for this view.
     */
    override fun isActive(): Boolean {
        return isActive
    }

    override fun hideUnpairingInProgress() { /* NullView */
    }

    override fun goToFirmwareUpdate(productId: String) { /* NullView */
    }

    /**
     * Appliance details passed here are discarded; nothing is stored.
     */
    override fun showApplianceInfo(
        applianceImageUrl: String?,
        applianceName: String,
        domainNameResourceId: Int?,
        brandName: String?,
        deviceState: ApplianceDeviceState?
    ) { /* NullView */
    }

    override fun goToIotPairingActivity(applianceId: String) { /* NullView */
    }

    override fun showUnpairingInProgress() { /* NullView */
    }
}
