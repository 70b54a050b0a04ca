/*
 * Implements the recommendation service by combining a gateway with repositories. The gateway
 * supplies enablement, authentication, cookie and appliance data, and the repositories supply
 * galleries, suggestions and the tips flag. Gallery and mixed loads must first pass
 * canLoadRecommendation. They then forward the gateway's appliances and the UGC feature flag to
 * the gallery repository. The subscribe-tile plan id comes from the brand-premium and
 * service-status use cases.
 */
package com.zensavo.cookeat.modrecipes.api.recommendation

import com.zensavo.cookeat.modrecipes.api.feature.isUgcFeatureEnabled
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.RecommendationGalleryRepository
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.gallery.RecommendationGallery
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.mixed.MixedRecommendation
import com.zensavo.cookeat.modrecipes.api.recommendation.suggestion.SuggestionRepository
import com.zensavo.cookeat.modrecipes.api.recommendation.suggestion.model.sharedmodel.SuggestionRecipe
import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalService
import com.zensavo.cookeat.monetization.freemium.model.shared.PremiumStatus
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase
import com.zensavo.modcore.service.feature.FeatureFlagService

import io.reactivex.Maybe
import io.reactivex.Single

 class RecommendationServiceImpl(
        private val recommendationGalleryRepository: RecommendationGalleryRepository,
        private val suggestionRepository: SuggestionRepository,
        private val isBrandPremiumUseCase: IsBrandPremiumUseCase,
        private val getServiceStatusUseCase: GetServiceStatusUseCase,
        private val featureFlagService: FeatureFlagService,
        private val gateway: RecommendationServiceGateway)
    : RecommendationService {

    /**
     * Yields an empty string when the brand is not premium or the recommendation service is
     * already purchased, and the service's key otherwise. For example, a premium brand whose
     * recommendation status is not Purchased gets digitalService.key.
     */
    override fun getRecommendationSubscribeTilePlanId(): Single<String> {
        return when (isBrandPremiumUseCase()) {
            true -> {
                getServiceStatusUseCase(ServiceType.Recommendation.key)
                        .flatMap { digitalService: DigitalService ->
                            when (digitalService.premiumStatus) {
                                is PremiumStatus.Purchased -> Single.just("")
                                else -> Single.just(digitalService.key)
                            }
                        }
            }
            else -> Single.just("")
        }
    }

    override fun isEnabled(): Boolean {
        return gateway.isEnabled()
    }

    override fun isUserAuthenticated(): Boolean {
        return gateway.isUserAuthenticated()
    }

    override fun isCookiesAvailable(): Boolean {
        return gateway.isCookiesAvailable()
    }

    override fun loadRecommendation(
        galleryContentType: RecommendationGalleryContentType,
        maxResult: Int
    ): Single<RecommendationGallery> {
        // When the check fails, the repository is never called and the Single emits an error, so
        // subscribers must handle onError.
        return if (canLoadRecommendation()) {
            recommendationGalleryRepository.getRecommendationGallery(galleryContentType, maxResult,
                    gateway.getAppliances(), featureFlagService.isUgcFeatureEnabled())
        } else Single.error(Exception("User not authenticated or cookies not available."))
    }

    override fun loadMixedRecommendation(): Maybe<MixedRecommendation> {
        // Unlike loadRecommendation, a failed check completes empty instead of erroring; toMaybe
        // still passes repository errors through as errors.
        return if (canLoadRecommendation()) {
            recommendationGalleryRepository.getMixedRecommendation(
                    gateway.getAppliances(), featureFlagService.isUgcFeatureEnabled())
                    .toMaybe()
        } else Maybe.empty()
    }

    /**
     * All three gateway checks must be true; && stops at the first false one, so the later checks
     * are not called.
     */
    override fun canLoadRecommendation(): Boolean {
        return isEnabled() && isCookiesAvailable() && isUserAuthenticated()
    }

    override fun loadSuggestions(): Maybe<SuggestionRecipe> {
        // Not subject to canLoadRecommendation; it passes the negated authentication check, so an
        // unauthenticated user yields true.
        return suggestionRepository.getSuggestionRecipe(!gateway.isUserAuthenticated())
    }

    override fun isTipsHasBeenAlreadyDisplayed(): Single<Boolean> {
        return recommendationGalleryRepository.isTipsHasBeenAlreadyDisplayed()
    }

    override fun setTipsAsAlreadyDisplayed() {
        // Always writes true, so through this service the flag can only be set, never reset.
        recommendationGalleryRepository.setTipsAsAlreadyDisplayed(true)
    }
}
