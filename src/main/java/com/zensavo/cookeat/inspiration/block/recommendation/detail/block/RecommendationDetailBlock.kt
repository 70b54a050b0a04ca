/*
 * Builds the recommendation detail block: load emits Pending, then waits for both the
 * recommendation gallery and the user's appliance list and turns them into one
 * RecommendationDetailUi. The displayed list is the gallery content mapped to items, with an info
 * tile put first when the gallery is a fallback. The same gallery feeds a GalleryClickListener for
 * clicks and a lifecycle callback that sends the show-tracking event whenever
 * RecommendationDetailUi.bind runs. Errors are logged and still reach the subscriber after
 * Pending.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.detail.block

import com.zensavo.cookeat.analytics.AnalyticsUtils
import com.zensavo.cookeat.inspiration.block.lifecycle.BlockLifecycleListener
import com.zensavo.cookeat.inspiration.block.recommendation.detail.listener.GalleryClickListener
import com.zensavo.cookeat.inspiration.block.recommendation.model.mapper.toUiModel
import com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel.RecommendationItem
import com.zensavo.cookeat.modrecipes.api.recommendation.RecommendationGalleryContentType
import com.zensavo.cookeat.modrecipes.api.recommendation.RecommendationService
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.gallery.RecommendationGallery
import com.zensavo.cookeat.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.cookeat.uiblock.block.mapToSucceeded
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import timber.log.Timber

/**
 * Block for recommendations detail page.
 * It load the recommendation detail page block with subtitle and left appliance header information (icon and title)
 * @param recommendationService RecommendationService used to retrieve data
 * @param [applianceSelectionApi, title, subTitle, icon, fallbackTitle] parameters used to correctly display the title, subtitle and the appliance header. The appliance logo is shown when the user has more than one appliance
 */
class RecommendationDetailBlock(
        override val uniqueId: Int,
        private val title: Int,
        private val subTitle: Int,
        private val icon: Int,
        private val fallbackTitle: Int,
        private val applianceSelectionApi: ApplianceSelectionApi,
        private val galleryContentType: RecommendationGalleryContentType,
        private val recommendationService: RecommendationService,
        private val onRecipeClickListener: OnRecommendationDetailBlockClickListener,
        private val showBottomSheetListener: ShowBottomSheetListener,
        private val isTablet: Boolean,
        private val screenWidth: Int,
        private val recipeTileFeaturesToHide: List<RecipeTile.RecipeTileFeature>) : Block {


    /**
     * Pending is emitted first on subscribe, so a loading state is shown before the zip resolves;
     * the stream then ends with one mapped state or with the error.
     */
    override fun load(): Observable<BlockState> =
            loadRecommendationDetail().startWith(BlockState.Pending)

    /**
     * Receives recipe clicks; this block never calls it itself but hands it to
     * GalleryClickListener together with the gallery's tracking data.
     */
    interface OnRecommendationDetailBlockClickListener {
        fun onRecipeClick(topRecipeId: String, variantId: String, domainKey: String)
    }

    /**
     * Loads the recommendation gallery together with the user's appliances and maps them to the detail UI.
     */
    private fun loadRecommendationDetail(): Observable<BlockState> {
        // zip waits until both Singles succeed, and if either fails the whole load fails. Only the
        // size of the appliance list is used: 0 or 1 appliance gives false, 2 or more gives true.
        // The gallery is requested with 10 as the second argument.
        return Single.zip<RecommendationGallery, List<*>, Pair<RecommendationGallery, Boolean>>(
                recommendationService.loadRecommendation(galleryContentType, 10),
                applianceSelectionApi.getUserAppliances(),
                BiFunction { recommendationGallery, userAppliances -> Pair(recommendationGallery, userAppliances.size > 1) }
        )
                .mapToSucceeded { (recommendationGallery: RecommendationGallery, hasMultipleAppliance: Boolean) ->
                    val uiModels = mutableListOf<RecommendationItem>()

                    // Add a recommendation info tile in top of the list in case of fallback
                    if (recommendationGallery.fallback) {
                        // Added before the gallery items so it sits at index 0; with 8 gallery
                        // items and fallback true the list holds 9 entries.
                        uiModels += RecommendationItem.GalleryInfoItem
                    }

                    val items: List<RecommendationItem> = recommendationGallery.galleryContent.map { it.toUiModel() }
                    uiModels.addAll(items)
                    // A read-only copy, so the size given to GalleryClickListener and the list
                    // shown by the UI are the same snapshot, info tile included.
                    val uiModelList = uiModels.toList()
                    val listener = GalleryClickListener(onRecipeClickListener,
                            recommendationGallery.galleryInfo.key,
                            recommendationGallery.sebAnaAlgoCode,
                            recommendationGallery.sebAnaAlgoVersion,
                            recommendationGallery.fallback,
                            uiModelList.size)
                    // hasMultipleAppliance becomes showApplianceLogo in the UI, and
                    // galleryContentType.type is passed as galleryId.
                    RecommendationDetailUi(
                            uniqueId,
                            isTablet,
                            screenWidth,
                            title,
                            subTitle,
                            icon,
                            fallbackTitle,
                            hasMultipleAppliance,
                            uiModelList,
                            galleryContentType.type,
                            // Sends the tracking event once the block is displayed
                            object : BlockLifecycleListener {
                                // RecommendationDetailUi.bind calls this on every bind, so the
                                // event is sent each time the view is rebound.
                                override fun onDisplay() {
                                    sendDataTrackingEvent(recommendationGallery, galleryContentType.type)
                                }
                            },
                            listener,
                            showBottomSheetListener,
                            recipeTileFeaturesToHide)
                }
                .doOnError { Timber.e(it) }
                .toObservable()

    }

    /**
     * Maps galleryContent again, so unlike the displayed list the tracked items never include the
     * fallback info tile.
     */
    private fun sendDataTrackingEvent(gallery: RecommendationGallery, galleryType: String) {
        AnalyticsUtils.sendRecommendationDetailBlockShowEvent(
                galleryType,
                gallery.galleryInfo.key,
                gallery.sebAnaAlgoCode,
                gallery.sebAnaAlgoVersion,
                gallery.fallback,
                gallery.galleryContent.map { it.toUiModel() })
    }
}
