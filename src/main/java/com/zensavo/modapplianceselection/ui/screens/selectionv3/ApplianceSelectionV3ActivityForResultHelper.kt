/*
 * Turns the result intent of ApplianceSelectionV3Activity back into a typed value:
 * getResultDataFromIntent checks which result key is present and wraps its list in one case of
 * ForResultDataType.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3

import android.content.Intent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.model.ApplianceSelectionV3Appliance

object ApplianceSelectionV3ActivityForResultHelper {

    @JvmStatic
    fun getResultDataFromIntent(data: Intent?): ForResultDataType {
        // User appliance ids are checked first, so an intent with both keys yields
        // ResultNewUserAppliances; a null intent or neither key gives NoResult, and a key present
        // with a null list gives an empty list.
        return when {
            data?.hasExtra(ApplianceSelectionV3Activity.EXTRA_USER_APPLIANCE_IDS) == true ->
                ForResultDataType.ResultNewUserAppliances(
                    data.getStringArrayListExtra(ApplianceSelectionV3Activity.EXTRA_USER_APPLIANCE_IDS)?.toList()
                        ?: listOf()
                )
            data?.hasExtra(ApplianceSelectionV3Activity.EXTRA_APPLIANCES) == true ->
                ForResultDataType.ResultApplianceSelection(
                    data.getParcelableArrayListExtra(
                        ApplianceSelectionV3Activity.EXTRA_APPLIANCES
                    ) ?: listOf()
                )
            else -> ForResultDataType.NoResult
        }
    }

    sealed class ForResultDataType {
        class ResultApplianceSelection(val selectedAppliances: List<ApplianceSelectionV3Appliance>) : ForResultDataType()
        class ResultNewUserAppliances(val selectedUserAppliancesIds: List<String>) : ForResultDataType()
        object NoResult : ForResultDataType()
    }
}
