/*
 * Converts slideshow beans into shared models as one nested chain: a slideshow maps each of its
 * slides, and each slide maps its optional media. A missing slideshow or slide type falls back to
 * UNKNOWN.
 */
package com.zensavo.cookeat.modrecipes.api.getrecipe.mapper

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesMedia
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesMediaType
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlide
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideType
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideshow
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideshowType
import com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel.Media
import com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel.Slide
import com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel.Slideshow

fun RecipesSlideshow.toSharedModel(): Slideshow {
    // A null type or one with no knownType yields UNKNOWN, and a null slides list stays null.
    return Slideshow(
        key = key,
        type = type?.knownType ?: RecipesSlideshowType.KnownType.UNKNOWN,
        name = name,
        slides = slides?.map { it.toSharedModel() }
    )
}

fun RecipesSlide.toSharedModel(): Slide {
    return Slide(
        type?.knownType ?: RecipesSlideType.KnownType.UNKNOWN,
        name,
        description,
        media?.toSharedModel()
    )
}

fun RecipesMedia.toSharedModel(): Media {
    // The raw type key goes through RecipesMediaType.getTypeFromKey, while original and thumbnail
    // pass through unchanged.
    return Media(
        RecipesMediaType.getTypeFromKey(type),
        original,
        thumbnail
    )
}
