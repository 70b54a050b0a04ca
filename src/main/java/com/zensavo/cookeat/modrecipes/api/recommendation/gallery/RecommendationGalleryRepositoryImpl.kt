/*
 * Implements the gallery repository. Galleries and mixed recommendations are fetched from a remote
 * data source, and each result is converted to the shared model by toSharedModel with the domain
 * service. The tips flag is read and written by delegating unchanged to a local data source.
 * Neither path caches results or combines the two sources.
 */
package com.zensavo.cookeat.modrecipes.api.recommendation.gallery

import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import com.zensavo.cookeat.modrecipes.api.recommendation.RecommendationGalleryContentType
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.local.RecommendationGalleryLocalDataSource
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.mapper.toSharedModel
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.gallery.RecommendationGallery
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.mixed.MixedRecommendation
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.remote.RecommendationGalleryRemoteDataSource
import com.zensavo.modcore.service.core.domain.GSDomainService

import io.reactivex.Single

class RecommendationGalleryRepositoryImpl(
        private val remoteGalleryDataSource: RecommendationGalleryRemoteDataSource,
        private val localeDataSource: RecommendationGalleryLocalDataSource,
        private val domainService: GSDomainService)
    : RecommendationGalleryRepository {

    override fun getRecommendationGallery(
        galleryContentType: RecommendationGalleryContentType,
        maxResult: Int,
        appliances: Set<Appliance>,
        ugcEnabled: Boolean
    ): Single<RecommendationGallery> {
        // Arguments pass straight through; the mapping runs only on success, so remote errors
        // reach the subscriber unchanged.
        return remoteGalleryDataSource.getRecommendationGallery(
            galleryContentType, maxResult, appliances, ugcEnabled)
            .map { it.toSharedModel(domainService) }
    }

    override fun getMixedRecommendation(
        appliances: Set<Appliance>,
        ugcEnabled: Boolean
    ): Single<MixedRecommendation> {
        // Follows the same fetch-then-map flow as the gallery call, without a content type or
        // result limit.
        return remoteGalleryDataSource.getMixedRecommendation(appliances, ugcEnabled)
                .map { it.toSharedModel(domainService) }
    }

    override fun isTipsHasBeenAlreadyDisplayed(): Single<Boolean> {
        return localeDataSource.isTipsHasBeenAlreadyDisplayed()
    }

    override fun setTipsAsAlreadyDisplayed(alreadyDisplayed: Boolean) {
        // Forwards the value exactly as given, false included.
        localeDataSource.setTipsAsAlreadyDisplayed(alreadyDisplayed)
    }
}
