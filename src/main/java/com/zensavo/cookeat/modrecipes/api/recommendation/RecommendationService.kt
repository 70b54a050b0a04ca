/*
 * Declares the recommendation contract: availability checks for enablement, authentication and
 * cookies, loading galleries, mixed recommendations and suggestions as RxJava streams, and a flag
 * recording whether tips were shown.
 */
package com.zensavo.cookeat.modrecipes.api.recommendation

import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.gallery.RecommendationGallery
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.mixed.MixedRecommendation
import com.zensavo.cookeat.modrecipes.api.recommendation.suggestion.model.sharedmodel.SuggestionRecipe

import io.reactivex.Maybe
import io.reactivex.Single

interface RecommendationService {
    fun getRecommendationSubscribeTilePlanId(): Single<String>
    fun isEnabled(): Boolean
    fun isUserAuthenticated(): Boolean
    fun isCookiesAvailable(): Boolean
    fun loadRecommendation(
        galleryContentType: RecommendationGalleryContentType,
        maxResult: Int
    ): Single<RecommendationGallery>

    fun loadMixedRecommendation(): Maybe<MixedRecommendation>
    fun canLoadRecommendation(): Boolean
    fun loadSuggestions(): Maybe<SuggestionRecipe>

    /**
     * Paired with setTipsAsAlreadyDisplayed: reading the flag is asynchronous, while marking it
     * returns nothing.
     */
    fun isTipsHasBeenAlreadyDisplayed(): Single<Boolean>

    fun setTipsAsAlreadyDisplayed()
}
