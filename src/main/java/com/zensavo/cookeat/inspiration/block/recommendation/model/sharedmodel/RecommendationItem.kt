/*
 * Models the item types a recommendation list can hold as one closed, sealed hierarchy. A few
 * standalone cases sit beside a nested sealed RecipeItem, which stores the recipe fields that its
 * three subclasses share. Those subclasses only pass their arguments on to the RecipeItem
 * constructor, each fixing or forwarding isReworked and premiumStatus in its own way. Code that
 * handles these items can branch on the subclass type and then read the shared fields through
 * RecipeItem.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel

import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.recommendation.ContentPartner
import com.zensavo.modcore.service.core.domain.GSDomain
import java.util.Date

/**
 * Because the class is sealed, a when expression that covers every subclass needs no else branch,
 * and adding a subclass makes such expressions fail to compile until the new case is handled.
 */
sealed class RecommendationItem {

    /**
     * Every field is a plain Int, and since this is not a data class, two instances are equal only
     * when they are the same object.
     */
    class ActionItem(val action: Int, val backgroundImage: Int, val foregroundImage: Int, val message: Int, val link: Int) : RecommendationItem()

    /**
     * As an object there is exactly one instance, so a check with is or == matches it directly.
     */
    object GalleryInfoItem : RecommendationItem()

    class GalleryToDetailItem(val message: Int) : RecommendationItem()

    /**
     * Being a data class, two instances with the same assetId are equal and share a hash code.
     */
    data class SubscribeItem(val assetId: String) : RecommendationItem()

    /**
     * Every field is a read-only val fixed at construction, and premiumStatus stays null unless a
     * subclass passes it.
     */
    sealed class RecipeItem(val topRecipeId: String,
                            val variantId: String,
                            val title: String,
                            val coverUrl: String,
                            val domain: GSDomain,
                            val brandName: String?,
                            val brandThumbnailUrl: String?,
                            val ugcCreator: String?,
                            val totalTime: Int,
                            val rating: Float,
                            val isUGCRecipe: Boolean,
                            val publicationDate: Date?,
                            val partner: ContentPartner?,
                            val isReworked: Boolean,
                            val premiumStatus: RecipesConstants.RecipePremiumStatus? = null) : RecommendationItem() {

        /**
         * Passes false for isReworked and leaves premiumStatus at its null default.
         */
        class GalleryRecipeItem(topRecipeId: String,
                                variantId: String,
                                title: String,
                                coverUrl: String,
                                domain: GSDomain,
                                brandName: String?,
                                brandThumbnailUrl: String?,
                                ugcCreator: String?,
                                totalTime: Int,
                                rating: Float,
                                isUGCRecipe: Boolean,
                                publicationDate: Date?,
                                partner: ContentPartner?
        ) : RecipeItem(topRecipeId, variantId, title, coverUrl, domain, brandName, brandThumbnailUrl, ugcCreator,
                totalTime, rating, isUGCRecipe, publicationDate, partner, false)

        /**
         * Keeps galleryId, algoCode, algoVersion and fallback as its own nullable properties,
         * takes isReworked from the caller and leaves premiumStatus null.
         */
        class MixedGalleryRecipeItem(topRecipeId: String,
                                     variantId: String,
                                     title: String,
                                     coverUrl: String,
                                     domain: GSDomain,
                                     brandName: String?,
                                     brandThumbnailUrl: String?,
                                     ugcCreator: String?,
                                     totalTime: Int,
                                     rating: Float,
                                     isUGCRecipe: Boolean,
                                     publicationDate: Date?,
                                     partner: ContentPartner?,
                                     val galleryId: String?,
                                     val algoCode: String?,
                                     val algoVersion: String?,
                                     val fallback: Boolean?,
                                     isReworked: Boolean)
            : RecipeItem(topRecipeId, variantId, title, coverUrl, domain, brandName, brandThumbnailUrl, ugcCreator,
                totalTime, rating, isUGCRecipe, publicationDate, partner, isReworked)

        /**
         * The brand argument becomes brandName, and ugcCreator is moved from after publicationDate
         * into the superclass position, so positional callers must follow this class's own order.
         * isReworked is fixed at false, while premiumStatus is forwarded.
         */
        class SuggestionRecipeItem(topRecipeId: String,
                                   variantId: String,
                                   title: String,
                                   coverUrl: String,
                                   domain: GSDomain,
                                   brand: String?,
                                   brandThumbnailUrl: String?,
                                   totalTime: Int,
                                   rating: Float,
                                   isUGCRecipe: Boolean,
                                   publicationDate: Date?,
                                   ugcCreator: String?,
                                   partner: ContentPartner?,
                                   premiumStatus: RecipesConstants.RecipePremiumStatus?
        ) : RecipeItem(topRecipeId, variantId, title, coverUrl, domain, brand, brandThumbnailUrl, ugcCreator,
                totalTime, rating, isUGCRecipe, publicationDate, partner, false, premiumStatus)
    }
}
