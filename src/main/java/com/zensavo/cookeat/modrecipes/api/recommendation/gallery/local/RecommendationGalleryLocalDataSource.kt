package com.zensavo.cookeat.modrecipes.api.recommendation.gallery.local

import io.reactivex.Single

/**
 * Whether the recommendation tips were already shown.
 */
interface RecommendationGalleryLocalDataSource {
    fun isTipsHasBeenAlreadyDisplayed(): Single<Boolean>
    fun setTipsAsAlreadyDisplayed(alreadyDisplayed: Boolean)
}
