/*
 * Supplies the fixed list of blocks for the recommendation detail screen: an information block
 * followed by three recommendation gallery blocks for the seasonality, collab-all and all content
 * types. The constructor's listeners, service, appliance selection API, layout values and hidden
 * tile features are passed unchanged to every gallery block. The gallery blocks therefore share
 * the same dependencies and differ only in their texts, icon and gallery content type.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.detail.provider

import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.block.recommendation.detail.block.RecommendationDetailBlock
import com.zensavo.cookeat.inspiration.block.recommendation.detail.block.RecommendationDetailInformationBlock
import com.zensavo.cookeat.inspiration.block.recommendation.detail.listener.RecommendationDetailInformationClickedListener
import com.zensavo.cookeat.modrecipes.api.recommendation.RecommendationGalleryContentType
import com.zensavo.cookeat.modrecipes.api.recommendation.RecommendationService
import com.zensavo.cookeat.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockProvider
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi

/**
 * isTablet, screenWidth and recipeTileFeaturesToHide are not read here; they are only forwarded to
 * each gallery block.
 */
class RecommendationDetailBlockProvider(
    private val onRecipeClickListener: RecommendationDetailBlock.OnRecommendationDetailBlockClickListener,
    private val showBottomSheetListener: ShowBottomSheetListener,
    private val recommendationService: RecommendationService,
    private val recommendationDetailInformationClickedListener: RecommendationDetailInformationClickedListener,
    private val isTablet: Boolean,
    private val screenWidth: Int,
    private val applianceSelectionApi: ApplianceSelectionApi,
    private val recipeTileFeaturesToHide: List<RecipeTile.RecipeTileFeature>
) : BlockProvider {

    /**
     * Builds new block instances on every call, so repeated calls return fresh objects rather than
     * shared ones. The first positional argument numbers the blocks 0 to 3 in list order, so a
     * block that is added or moved needs its own distinct number.
     */
    override fun getBlocks(): List<Block> {
        return listOf(
            RecommendationDetailInformationBlock(
                0,
                title = R.string.common_recommendation_detail_information,
                recommendationService = recommendationService,
                recommendationDetailInformationClickedListener = recommendationDetailInformationClickedListener
            ),
            RecommendationDetailBlock(
                1,
                title = R.string.common_recommendation_detail_content_seasonality_title,
                subTitle = R.string.common_recommendation_detail_content_seasonality_subtitle,
                icon = R.drawable.ic_season,
                fallbackTitle = R.string.common_recommendation_detail_content_seasonality_falback_message,
                applianceSelectionApi = applianceSelectionApi,
                galleryContentType = RecommendationGalleryContentType.GALLERY_CONTENT_SEASONALITY,
                recommendationService = recommendationService,
                onRecipeClickListener = onRecipeClickListener,
                showBottomSheetListener = showBottomSheetListener,
                isTablet = isTablet,
                screenWidth = screenWidth,
                recipeTileFeaturesToHide = recipeTileFeaturesToHide
            ),
            RecommendationDetailBlock(
                2,
                title = R.string.common_recommendation_detail_content_collab_all_title,
                subTitle = R.string.common_recommendation_detail_content_collab_all_subtitle,
                icon = R.drawable.ic_community,
                fallbackTitle = R.string.common_recommendation_detail_content_collab_all_falback_message,
                applianceSelectionApi = applianceSelectionApi,
                galleryContentType = RecommendationGalleryContentType.GALLERY_COLLAB_ALL,
                recommendationService = recommendationService,
                onRecipeClickListener = onRecipeClickListener,
                showBottomSheetListener = showBottomSheetListener,
                isTablet = isTablet,
                screenWidth = screenWidth,
                recipeTileFeaturesToHide = recipeTileFeaturesToHide
            ),
            RecommendationDetailBlock(
                3,
                title = R.string.common_recommendation_detail_content_all_title,
                subTitle = R.string.common_recommendation_detail_content_all_subtitle,
                icon = R.drawable.ic_habits,
                fallbackTitle = R.string.common_recommendation_detail_content_all_fallback_message,
                applianceSelectionApi = applianceSelectionApi,
                galleryContentType = RecommendationGalleryContentType.GALLERY_CONTENT_ALL,
                recommendationService = recommendationService,
                onRecipeClickListener = onRecipeClickListener,
                showBottomSheetListener = showBottomSheetListener,
                isTablet = isTablet,
                screenWidth = screenWidth,
                recipeTileFeaturesToHide = recipeTileFeaturesToHide
            )
        )
    }
}
