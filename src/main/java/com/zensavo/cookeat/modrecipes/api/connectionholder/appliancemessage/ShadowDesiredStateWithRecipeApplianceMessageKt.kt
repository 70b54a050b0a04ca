@file:JvmName("ShadowDesiredStateWithRecipeApplianceMessageKt")

package com.zensavo.cookeat.modrecipes.api.connectionholder.appliancemessage

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.iot.IotVariant

/**
 * The shadow state asking the appliance to load this recipe variant.
 */
fun RecipesRecipe.asShadowDesiredStateWithRecipeApplianceMessage() =
    ShadowDesiredStateWithRecipeApplianceMessage(IotVariant(fid.functionalId), this)
