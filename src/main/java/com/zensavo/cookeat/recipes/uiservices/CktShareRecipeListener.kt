/*
 * Builds a deep link back into the app for a recipe and hands it to the caller's callback, or
 * reports an error when the recipe has no variant id. Scheme, host and path come from string
 * resources, so the link follows whatever values the app configures.
 */
package com.zensavo.cookeat.recipes.uiservices

import android.content.Context
import android.net.Uri
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.navigation.RecipeNavigationDictionary
import com.zensavo.cookeat.modrecipes.ui.service.ShareRecipeListener

/**
 * Shares the app link that opens the recipe detail on this recipe.
 */
class CktShareRecipeListener(private val context: Context) : ShareRecipeListener {

    override fun onRecipeShareLinkRequested(recipe: RecipesRecipe, callback: ShareRecipeListener.OnShareRecipeCallback) {
        val variantId = recipe.fid?.functionalId
        // Null and empty ids both end in onShareUriError, and no link is built.
        if (variantId.isNullOrEmpty()) {
            callback.onShareUriError()
            return
        }
        // appendEncodedPath adds its own slash before the segment, so a path resource starting
        // with a slash would otherwise leave two slashes after the host.
        val uri = Uri.Builder()
            .scheme(context.getString(R.string.app_scheme))
            .authority(context.getString(R.string.app_host))
            .appendEncodedPath(context.getString(RecipeNavigationDictionary.RecipeDetailPath.PATH).trimStart('/'))
            .appendQueryParameter(RecipeNavigationDictionary.RecipeDetailPath.EXTRA_VARIANT_ID, variantId)
        // The optional parameters are appended only when present, so a recipe without a grouping
        // id or domain key still shares a link that carries just the variant id.
        recipe.groupingId?.functionalId?.let {
            uri.appendQueryParameter(RecipeNavigationDictionary.RecipeDetailPath.EXTRA_TOP_RECIPE_ID, it)
        }
        recipe.domain?.key?.let {
            uri.appendQueryParameter(RecipeNavigationDictionary.RecipeDetailPath.EXTRA_DOMAIN_DEEPLINK, it)
        }
        callback.onShareUriReady(uri.build().toString())
    }
}
