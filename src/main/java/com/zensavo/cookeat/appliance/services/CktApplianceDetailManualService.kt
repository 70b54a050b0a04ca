package com.zensavo.cookeat.appliance.services

import android.app.Activity
import com.zensavo.mod.content.api.ContentApi
import com.zensavo.mod.content.data.model.ContentType
import com.zensavo.modapplianceselection.ui.screens.appliancedetail.service.ApplianceDetailService

/**
 * Opens the manual of an owned appliance: loads its manuals from the content API and opens the
 * first one (see [ManualContentsCallback]).
 */
internal class CktApplianceDetailManualService(private val contentApi: Lazy<ContentApi>) : ApplianceDetailService.Manual {

    override fun goToApplianceManual(activity: Activity, applianceId: String) {
        contentApi.value.getContentsRepository()
            .getContentsByType(ContentType.MANUAL, null, listOf(applianceId), ManualContentsCallback(activity))
    }
}
