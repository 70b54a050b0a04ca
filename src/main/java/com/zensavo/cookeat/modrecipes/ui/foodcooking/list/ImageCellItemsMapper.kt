package com.zensavo.cookeat.modrecipes.ui.foodcooking.list

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.core.MediaInformation
import com.zensavo.cookeat.modrecipes.ui.imagecelllist.ImageCellItem

/**
 * One cell per cooking guide: its food as key (the guide detail opens on that food), its title and
 * its cover thumbnail.
 */
internal fun toImageCellItems(recipes: List<RecipesRecipe>): List<ImageCellItem> =
    recipes.map { recipe ->
        ImageCellItem(
            key = recipe.marketingFood,
            title = recipe.title,
            imageUrl = MediaInformation.getCoverMediaInformation(recipe.resourceMedias).mediaThumbnailUri
        )
    }
