/*
 * Converts technique beans into the shared CookingTechnique model, mapping each attached resource
 * media with the toSharedModel extension below, which in turn maps its media.
 */
package com.zensavo.cookeat.modrecipes.api.getrecipe.mapper

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesResourceMedia
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesTechnique
import com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel.CookingTechnique
import com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel.ResourceMedia

fun RecipesTechnique.toSharedModel(): CookingTechnique {
    return CookingTechnique(
        key = key,
        name = name,
        resourceMedias = resourceMedias?.map {
            it.toSharedModel()
        }
    )
}

fun RecipesResourceMedia.toSharedModel(): ResourceMedia {
    return ResourceMedia(
        isCover = isCover,
        media = media.toSharedModel()
    )
}
