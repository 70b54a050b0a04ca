package com.zensavo.modapplianceselection.api.extension

import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification

/**
 * The classifications of the appliance of the kind [applianceClassificationTypeId].
 */
fun Appliance.getClassificationsByTypeId(
    applianceClassificationTypeId: ApplianceClassification.TypeId
): List<ApplianceClassification> =
    classifications.orEmpty().filter { it.typeId == applianceClassificationTypeId.name }

/**
 * The ids of the appliances, those without id left out.
 */
fun List<Appliance>.toApplianceIds(): List<String> = mapNotNull { it.id }
