/*
 * Declares the network calls for one recipe variant: fetching it, optionally for an appliance
 * group and a status, and deleting it.
 */
package com.zensavo.cookeat.modrecipes.api.getrecipe.remote

import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import io.reactivex.Completable
import io.reactivex.Single

interface RecipeRemoteDataSource {
    fun getRecipe(variantId: String, applianceGroupId: String?, status: RecipesConstants.Status?): Single<RecipesRecipe>

    /**
     * Only the user's own recipes can be deleted.
     */
    fun deleteRecipe(variantId: String, status: RecipesConstants.Status?): Completable
}
