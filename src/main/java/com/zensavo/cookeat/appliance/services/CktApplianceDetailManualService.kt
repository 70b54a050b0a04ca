package com.zensavo.cookeat.appliance.services

import android.app.Activity
import com.zensavo.mod.content.api.ContentApi
import com.zensavo.mod.content.data.model.ContentType
import com.zensavo.modapplianceselection.ui.screens.appliancedetail.service.ApplianceDetailService

/**
 * Opens the manual of the appliance, read from the content platform.
 */
class CktApplianceDetailManualService(
    private val contentApi: Lazy<ContentApi>
) : ApplianceDetailService.Manual {

    override fun goToApplianceManual(activity: Activity, applianceId: String) {
        contentApi.value.contentsRepository.getContentsByType(
            ContentType.MANUAL, null, listOf(applianceId), ManualContentsCallback(activity)
        )
    }
}
