/*
 * Contract between the selection activity and its presenter, which the activity starts with the
 * database-save flag and stops on destroy; each View method finishes the activity with one result
 * list.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3

import com.zensavo.modapplianceselection.ui.screens.selectionv3.model.ApplianceSelectionV3Appliance

interface ApplianceSelectionV3Contract {
    interface Presenter {
        fun start(isSelectionWithDatabaseSave: Boolean)
        fun stop()
    }

    interface View {
        fun finishWithNewUserAppliances(userAppliancesIds: List<String>)
        fun finishWithAppliancesSelection(appliances: List<ApplianceSelectionV3Appliance>)
    }
}
