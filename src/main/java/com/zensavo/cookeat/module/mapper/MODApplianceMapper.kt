package com.zensavo.cookeat.module.mapper

import com.zensavo.cookeat.appconfig.dcp.model.market.MarketDefaultAppliance
import com.zensavo.cookeat.modrecipes.api.beans.Appliance as RecipeAppliance
import com.zensavo.cookeat.modrecipes.api.beans.Kitchenware as RecipeKitchenware
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.api.environment.model.DefaultAppliance

/**
 * Converts appliances and kitchenware between the app's configuration, the appliance selection
 * module and the recipes module.
 */
object MODApplianceMapper {

    /**
     * The market's default appliance of each domain, for the appliance selection.
     */
    fun applianceLocalToModule(marketDefaultAppliances: Map<String, MarketDefaultAppliance>): Map<String, DefaultAppliance> =
        marketDefaultAppliances.mapValues { (_, appliance) -> DefaultAppliance(applianceId = appliance.id) }

    /**
     * A user's appliance as the recipes see it, with the capacity the user chose.
     */
    fun toRecipeAppliance(appliance: Appliance, selectedCapacity: ApplianceCapacity?): RecipeAppliance =
        RecipeAppliance(
            id = appliance.id.orEmpty(),
            groupId = appliance.applianceGroupId.orEmpty(),
            domain = appliance.firstDomainId.orEmpty(),
            selectedCapacity = selectedCapacity?.let { RecipeAppliance.Capacity(it.quantity.toInt()) }
        )

    /**
     * The kitchenware of the user's appliances, none selected yet; kitchenware without a key is
     * left out.
     */
    fun toRecipesKitchenware(kitchenware: List<Kitchenware>): List<RecipeKitchenware> =
        kitchenware.mapNotNull { item ->
            item.key?.let { key -> RecipeKitchenware(key, item.getApplianceGroupId(), item.isSelectable ?: false) }
        }

    /**
     * Marks as selected the kitchenware whose key the user chose.
     */
    fun setSelectionFromKitchenwareKeys(kitchenware: List<RecipeKitchenware>, selectedKeys: List<String?>) {
        kitchenware.forEach { it.isSelected = it.key in selectedKeys }
    }
}
