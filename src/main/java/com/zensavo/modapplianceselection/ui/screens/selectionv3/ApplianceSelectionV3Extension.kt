package com.zensavo.modapplianceselection.ui.screens.selectionv3

import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.EnumKitchenwareType
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareCompatibility
import com.zensavo.modapplianceselection.api.environment.model.DefaultAppliance

/**
 * The default appliances by domain, kept to the [selectedDomainKey] domain's one, or all of them
 * when no domain is selected.
 */
fun Map<String, DefaultAppliance>.mapToUserAppliancesByDomain(selectedDomainKey: String?): Map<String, DefaultAppliance> =
        filterKeys { selectedDomainKey == null || it == selectedDomainKey }

fun Map<String, DefaultAppliance>.toCollectionOfDefaultAppliances(): List<DefaultAppliance> = values.toList()

/** The ways the kitchenware is offered with the appliance groups it fits: in the pack or apart. */
val Kitchenware.options: List<KitchenwareCompatibility>?
    get() = availabilities?.flatMap { it.compatibilities.orEmpty() }

/** An option that comes in the appliance's pack, so the user doesn't select it. */
fun isNonSelectableKitchenware(option: KitchenwareCompatibility): Boolean =
        option.type.equals(EnumKitchenwareType.IN_PACK.value, true)
