package com.zensavo.cookeat.kitchenware

import com.zensavo.cookeat.kitchenware.adapter.recipes.model.KitchenwareDetailsRecipesAdapterItem
import com.zensavo.cookeat.kitchenware.sharedmodel.KitchenwareDetailsRecipeModel
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeModelMapper
import com.zensavo.modcore.service.core.domain.GSDomainService
import org.koin.java.KoinJavaComponent

/**
 * The tile of a popular recipe; the appliance logo shows only when the user has several
 * appliances.
 */
internal fun KitchenwareDetailsRecipeModel.toKitchenwareRecipesAdapterItem(): KitchenwareDetailsRecipesAdapterItem.Recipe =
    KitchenwareDetailsRecipesAdapterItem.Recipe(
        recipeTileModel = rdm.RecipeModelMapper(
            KoinJavaComponent.get(GSDomainService::class.java),
            showApplianceLogo = isMultiTenants
        ),
        groupFid = groupFid,
        domainKey = domainKey,
        functionId = fid
    )
