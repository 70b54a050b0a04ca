package com.zensavo.cookeat.modrecipes.api

import com.zensavo.cookeat.modrecipes.api.beans.Kitchenware

/**
 * Gives the kitchenware of the user's appliances, with the user's selection.
 */
interface GetSelectedKitchenwareUseCase {
    operator fun invoke(): Set<Kitchenware>
}
