package com.zensavo.cookeat.modrecipes.api

import com.zensavo.cookeat.modrecipes.api.beans.Appliance

/**
 * Gives the appliances the user selected, as the recipes module knows them.
 */
interface GetSelectedApplianceUseCase {
    operator fun invoke(): Set<Appliance>
}
