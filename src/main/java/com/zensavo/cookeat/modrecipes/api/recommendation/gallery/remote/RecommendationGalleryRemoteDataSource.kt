/*
 * Declares the asynchronous operations for fetching a recommendation gallery or a mixed
 * recommendation, both filtered by a set of appliances and an ugcEnabled flag, plus reading and
 * writing whether tips were already shown. Fetch results are delivered as RxJava Singles.
 */
package com.zensavo.cookeat.modrecipes.api.recommendation.gallery.remote

import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import com.zensavo.cookeat.modrecipes.api.recommendation.RecommendationGalleryContentType
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.dcpmodel.gallery.DcpRecommendationGallery
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.dcpmodel.mixed.DcpMixedRecommendation

import io.reactivex.Single

/**
 * DataSource for RecommendationGallery.
 */
interface RecommendationGalleryRemoteDataSource {

    /**
     * The Retrofit-backed implementation forwards maxResult unchanged into the request.
     */
    fun getRecommendationGallery(galleryContentType: RecommendationGalleryContentType, maxResult : Int, appliances: Set<Appliance>, ugcEnabled: Boolean):
        Single<DcpRecommendationGallery>

    fun getMixedRecommendation(appliances: Set<Appliance>, ugcEnabled: Boolean):
        Single<DcpMixedRecommendation>

    /**
     * The Retrofit-backed implementation fails this call with an error and ignores the matching
     * setter.
     */
    fun isTipsHasBeenAlreadyDisplayed(): Single<Boolean>

    fun setTipsAsAlreadyDisplayed(alreadyDisplayed: Boolean)
}
