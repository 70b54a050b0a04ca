package com.zensavo.modapplianceselection.ui.screens.appliancedetail.bean

import com.zensavo.modapplianceselection.ui.screens.appliancedetail.view.ApplianceDetailInformationView

/**
 * What the appliance detail screen shows: the information block, the toolbar title, the editable
 * nickname and the appliance image.
 */
data class ApplianceDetailData(
    val informationData: ApplianceDetailInformationView.ApplianceDetailInformationData,
    val title: String?,
    val nickname: String?,
    val imageUrl: String?
)
