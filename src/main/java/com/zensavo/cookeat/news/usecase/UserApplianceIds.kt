package com.zensavo.cookeat.news.usecase

import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance

/**
 * The catalogue ids of the user's appliances.
 */
fun List<UserAppliance>.toApplianceIds(): List<String> = map { it.applianceId }
