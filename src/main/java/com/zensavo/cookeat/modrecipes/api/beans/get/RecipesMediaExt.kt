package com.zensavo.cookeat.modrecipes.api.beans.get

/**
 * True when the media's type key is the given type.
 */
fun RecipesMedia.isType(type: RecipesMediaType): Boolean = RecipesMediaType.getTypeFromKey(this.type) == type
