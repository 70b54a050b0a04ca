/*
 * Declares the data access behind the recommendation service. It fetches a gallery or a mixed
 * recommendation for a given appliance set and UGC flag, and it reads or writes the tips-displayed
 * flag.
 */
package com.zensavo.cookeat.modrecipes.api.recommendation.gallery

import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import com.zensavo.cookeat.modrecipes.api.recommendation.RecommendationGalleryContentType
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.gallery.RecommendationGallery
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.mixed.MixedRecommendation

import io.reactivex.Single

interface RecommendationGalleryRepository {
    fun getRecommendationGallery(galleryContentType: RecommendationGalleryContentType,
                                 maxResult: Int, appliances: Set<Appliance>, ugcEnabled: Boolean): Single<RecommendationGallery>
    fun getMixedRecommendation(appliances: Set<Appliance>, ugcEnabled: Boolean): Single<MixedRecommendation>
    fun isTipsHasBeenAlreadyDisplayed(): Single<Boolean>
    /**
     * Takes the value explicitly, so the caller decides what is stored.
     */
    fun setTipsAsAlreadyDisplayed(alreadyDisplayed: Boolean)
}
