/*
 * Declares reading and deleting one recipe variant, looking up kitchenware by key, and clearing
 * either the whole cache or one entry.
 */
package com.zensavo.cookeat.modrecipes.api.getrecipe

import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesKitchenware
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Recipe variants, kept in cache. groupId is the appliance group the variant is read for.
 */
interface RecipeRepository {
    fun getRecipe(variantId: String, groupId: String?, status: RecipesConstants.Status?): Single<RecipesRecipe>
    fun deleteRecipe(variantId: String, groupId: String?, status: RecipesConstants.Status?): Completable
    /**
     * Returns a Maybe, so a lookup can complete empty instead of giving a value.
     */
    fun getKitchenware(kitchenwareKey: String): Maybe<RecipesKitchenware>
    fun invalidateCache(): Completable
    /**
     * Takes the same variant id, group and status as getRecipe and deleteRecipe, so it addresses
     * the entry those calls read or remove.
     */
    fun invalidateCacheUnit(variantId: String, groupId: String?, status: RecipesConstants.Status?): Completable
}
