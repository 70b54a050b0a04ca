package com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel

import android.os.Parcelable
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideshowType
import kotlinx.parcelize.Parcelize

/**
 * Slides explaining a step: tips, or the expected and unexpected results.
 */
@Parcelize
data class Slideshow(
    val key: String?,
    val type: RecipesSlideshowType.KnownType,
    val name: String?,
    val slides: List<Slide>?
) : Parcelable
