package com.zensavo.cookeat.pack.ui.detail.repository

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPackBinary

/**
 * Holds the binaries of the last downloaded pack until they are sent to the appliance.
 */
object BinaryByteRepository {
    @Volatile
    var recipesPackBinaries: List<RecipesPackBinary>? = null
}
