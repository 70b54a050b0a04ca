package com.zensavo.cookeat.modrecipes.api.beans.search.body

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPack
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPage

/**
 * A page of packs.
 */
class RecipesPacksBody(
    val page: RecipesPage?,
    val content: List<RecipesPack>?
)
