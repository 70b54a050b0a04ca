/*
 * Drives the creator section of the recipe detail screen. When a recipe loads, it hides the
 * section for food-cooking recipes; otherwise it picks one creator kind (personalized adaptation,
 * partner, UGC or brand) and hands it to the view with a shared click listener. Taps come back
 * through that listener and lead to navigation and analytics events that depend on the creator
 * kind. Every view call goes through getView, which returns a do-nothing view once the real one
 * reports inactive, so late calls such as image-load callbacks are dropped without effect.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.creator

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.zensavo.cookeat.modrecipes.api.ClassificationsHelper
import com.zensavo.cookeat.modrecipes.api.extensions.brandMediaUrl
import com.zensavo.cookeat.modrecipes.api.extensions.mediaUrl
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.ui.analytics.events.recipedetail.RecipeDetailButtonEvent
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.contract.GSImageLoaderCallback
import timber.log.Timber

/**
 * recipesSearchApi is only used to reset filters before a creator search, and context only feeds
 * the brand image fetch.
 */
class CreatorBlock(private val _view: CreatorContract.View, private val recipesSearchApi: RecipesSearchApi, private val eventCollector: GSEventCollector, private val context: Context) : CreatorContract.Presenter {

    /**
     * Returned by getView while the real view is inactive: every call does nothing, getBlock gives
     * null and isActive gives false.
     */
    private class NullView : CreatorContract.View {
        override fun goToOriginalRecipe(originalRecipeFid: String?) {
            // nothing
        }

        override fun goToRecipesSearch(query: String) {
            // nothing
        }

        override fun goToPartnerDetail(partnerKey: String) {
            // nothing
        }

        override fun updateVisibility(visibility: Int) {
            // nothing
        }

        override fun setCreatorDescription(creator: CreatorWidget.Creator, onCreatorClickListener: OnCreatorClickListener?) {
            // nothing
        }

        override fun getBlock(): RecipeDetailBlock? = null

        override fun isActive(): Boolean {
            return false
        }
    }

    /**
     * Passed with most setCreatorDescription calls; the branch taken depends on the subtype of the
     * Creator the view reports back.
     */
    private val onCreatorClickListener: OnCreatorClickListener = object : OnCreatorClickListener {
        override fun onCreatorClick(creator: CreatorWidget.Creator) {
            when (creator) {
                is CreatorWidget.Creator.PersonalizedAdaptation -> {
                    // The tap is logged before navigating; the original recipe's functional id may
                    // be null and is passed on as is.
                    eventCollector.collectEvent(RecipeDetailButtonEvent(RecipeDetailButtonEvent.RecipeDetailAction.ACTION_PERSONALIZED_ADAPTATION_ORIGINAL_RECIPE_TILE))
                    getView().goToOriginalRecipe(creator.originalRecipe?.fid?.functionalId)
                }
                is CreatorWidget.Creator.Ugc -> {
                    val nickname = creator.name
                    // Clears the creator search filters, then searches for the nickname wrapped in
                    // double quotes, e.g. chef42 becomes "chef42".
                    recipesSearchApi.resetAllFilters(RecipesSearchApi.SearchBodyType.RECIPES_CREATOR)
                    val query = "\"$nickname\""
                    getView().goToRecipesSearch(query)
                }
                is CreatorWidget.Creator.Partner -> {
                    // Unlike the adaptation branch, this one navigates first and logs the event
                    // afterwards.
                    getView().goToPartnerDetail(creator.key)
                    eventCollector.collectEvent(RecipeDetailButtonEvent(RecipeDetailButtonEvent.RecipeDetailAction.ACTION_CREATOR_PARTNER))
                }
                is CreatorWidget.Creator.Brand -> {}
            }.exhaustive
        }
    }

    /**
     * Checked on every call rather than cached, so a view that turns inactive between calls, e.g.
     * while an image loads, stops receiving updates.
     */
    private fun getView(): CreatorContract.View {
        return if (_view.isActive()) _view else NullView()
    }

    override fun getType(): RecipeDetailBlock.TYPE {
        return RecipeDetailBlock.TYPE.CREATOR
    }

    /**
     * Visibility is set on every load; for food-cooking recipes the section is hidden and no
     * creator is configured.
     */
    override fun onRecipeLoaded(recipe: RecipesRecipe) {
        val view = getView()
        val isFoodCookingRecipe = ClassificationsHelper.isFoodCookingRecipe(recipe)
        view.updateVisibility(if (isFoodCookingRecipe) View.GONE else View.VISIBLE)

        if (!isFoodCookingRecipe) {
            configureRecipeCreator(recipe)
        }
    }

    private fun configureRecipeCreator(recipe: RecipesRecipe) {
        setCreatorValue(recipe)
    }

    /**
     * Precedence is personalized adaptation, then partner, then recipe type. A recipe type whose
     * key is neither UGC nor BRAND (compared ignoring case) sets no description, leaving whatever
     * the view already shows.
     */
    private fun setCreatorValue(recipe: RecipesRecipe) {
        val typeBase = recipe.recipeType
        val partner = recipe.partner

        if (recipe.isPersonalizedAdaptation) {
            initPersonalizedAdaptationView(recipe)
        } else {
            if (partner != null) {
                // The partner key is kept in the Creator so a tap can open that partner's detail.
                getView().setCreatorDescription(CreatorWidget.Creator.Partner(name = partner.name, multimediaUrl = partner.mediaUrl, key = partner.key), onCreatorClickListener)
            } else if (typeBase == null) {
                // Fallback for a recipe with neither a partner nor a recipe type
                getView().setCreatorDescription(CreatorWidget.Creator.Ugc(name = ""))

            } else if ("UGC".equals(typeBase.key, ignoreCase = true)) {

                // A missing creator or nickname gives an empty name.
                getView().setCreatorDescription(CreatorWidget.Creator.Ugc(name = recipe.creator?.nickname
                        ?: ""), onCreatorClickListener)
            } else if ("BRAND".equals(typeBase.key, ignoreCase = true)) {
                getView().setCreatorDescription(CreatorWidget.Creator.Brand(name = recipe.brand?.name
                        ?: "", multimediaUrl = recipe.brandMediaUrl), onCreatorClickListener)
            }
        }
    }

    /**
     * Does nothing when there is no original recipe, or when its type is neither UGC nor BRAND.
     * The brand case sets the description twice: right away with the name only, then again once
     * the image arrives.
     */
    private fun initPersonalizedAdaptationView(recipe: RecipesRecipe) {
        recipe.getOriginalRecipe()?.let {
            val originalRecipeIsUgc = "UGC".equals(it.recipeType?.key, ignoreCase = true)
            if (originalRecipeIsUgc) {

                getView().setCreatorDescription(CreatorWidget.Creator.PersonalizedAdaptation.PersonalizedAdaptationUGC(nickname = it.creator?.nickname ?: "", originalRecipe = recipe.getOriginalRecipe()), onCreatorClickListener)

            } else if ("BRAND".equals(it.recipeType?.key, ignoreCase = true)) {

                val partnerName = it.brand?.name ?: ""
                getView().setCreatorDescription(CreatorWidget.Creator.PersonalizedAdaptation.PersonalizedAdaptationBrand(partnerName = partnerName, originalRecipe = recipe.getOriginalRecipe()), onCreatorClickListener)
                // The callback can arrive after the screen is gone; going through getView drops
                // the update then. On failure only a log is written, so the name-only description
                // stays.
                GSImageLoaderManager.instance.fetch(context, it.brandMediaUrl, object : GSImageLoaderCallback {
                    override fun onResourceReady(loadedDrawable: Drawable?) {
                        // The second description carries the loaded drawable and a null URL.
                        getView().setCreatorDescription(CreatorWidget.Creator.PersonalizedAdaptation.PersonalizedAdaptationBrand(partnerName = partnerName, multimediaUrl = null, originalRecipe = recipe.getOriginalRecipe(), drawable = loadedDrawable), onCreatorClickListener)
                    }

                    override fun onFailed() {
                        Timber.e("An error occurred while loading the image url :%s", it.brandMediaUrl)
                    }
                })
            }
        }
    }

    /**
     * The creator display does not depend on whether the recipe is started.
     */
    override fun onRecipeStateChanged(recipeStarted: Boolean) {
        // not used
    }

    /**
     * Given to the view so that taps on the creator widget report back here with the Creator that
     * was shown.
     */
    interface OnCreatorClickListener {
        fun onCreatorClick(creator: CreatorWidget.Creator)
    }

}
