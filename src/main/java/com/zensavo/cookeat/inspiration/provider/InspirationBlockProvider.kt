/*
 * Builds the ordered list of content blocks for the inspiration screen by wiring
 * constructor-injected services, use cases and screen facts into twelve block instances. Each call
 * to getBlocks creates new block objects, so the provider itself keeps no state beyond its
 * dependencies. A single click listener, typed as the nested aggregate interface, is shared by
 * nine blocks, while PromotionBlock receives CktOnNewsEventListener instead. Layout facts
 * (isTablet, screenWidth) and the isUgcEnabled flag are handed unchanged to several blocks.
 */
package com.zensavo.cookeat.inspiration.provider

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.firebase.remoteconfig.RemoteConfigDataSource
import com.zensavo.cookeat.inspiration.block.brand.BrandBlock
import com.zensavo.cookeat.inspiration.block.freemium.FreemiumStandardTileBlock
import com.zensavo.cookeat.inspiration.block.kitchenware.KitchenwareBlock
import com.zensavo.cookeat.inspiration.block.kitchenware.usecases.GetUnselectedKitchenwaresFromUserAppliancesUseCase
import com.zensavo.cookeat.inspiration.block.mealplanning.MealPlanningBlock
import com.zensavo.cookeat.inspiration.block.news.NewsBlock
import com.zensavo.cookeat.inspiration.block.pack.PackBlock
import com.zensavo.cookeat.inspiration.block.pack.usecase.GetInspirationPackUseCase
import com.zensavo.cookeat.inspiration.block.product.ProductBlock
import com.zensavo.cookeat.inspiration.block.product.usecase.GetLocalizedDomainsNotDeclaredByUserWithUrlUseCase
import com.zensavo.cookeat.inspiration.block.promotion.PromotionBlock
import com.zensavo.cookeat.inspiration.block.recipe.RecipeBlock
import com.zensavo.cookeat.inspiration.block.recipe.data.RecipeBlockService
import com.zensavo.cookeat.inspiration.block.recommendation.main.block.RecommendationBlock
import com.zensavo.cookeat.inspiration.block.recommendation.main.data.DailyTipService
import com.zensavo.cookeat.inspiration.block.search.SearchBlock
import com.zensavo.cookeat.inspiration.block.title.TitleBlock
import com.zensavo.cookeat.inspiration.usecase.GetInspirationIllustrationUseCase
import com.zensavo.cookeat.mealplanning.usecase.CheckMealPlanningAccessUseCase
import com.zensavo.cookeat.mealplanning.usecase.GetAllMealPlanningUseCase
import com.zensavo.cookeat.modrecipes.api.recommendation.RecommendationService
import com.zensavo.cookeat.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.cookeat.monetization.freemium.usecase.GetPremiumServiceAccessUseCase
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.cookeat.news.CktOnNewsEventListener
import com.zensavo.cookeat.news.OnNewsBlockClickListener
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockProvider
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase
import com.zensavo.cookeat.usecase.IsMultiApplianceUseCase
import com.zensavo.modcore.service.core.brand.GSBrand
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modnews.ui.newslist.usecase.GetUserNonPromotionalNewsListUseCase
import com.zensavo.modnews.ui.newslist.usecase.GetUserPromotionalNewsListUseCase
import com.zensavo.moduser.api.user.UserApi

/**
 * Every constructor parameter is read inside getBlocks. startSignUp and openCookies reach only
 * RecommendationBlock. remoteConfigDataSource is used only to build a DailyTipService. The
 * provider does not retain the blocks it builds, so callers that need stable instances must keep
 * the returned list themselves.
 */
class InspirationBlockProvider(
    private val onClickListener: OnInspirationBlockProviderClickListener,
    private val showBottomSheetListener: ShowBottomSheetListener,
    private val appConfigurationApi: AppConfigurationApi,
    private val recipeBlockService: RecipeBlockService,
    private val recommendationService: RecommendationService,
    private val domainService: GSDomainService,
    private val userApi: UserApi,
    private val startSignUp: () -> Unit,
    private val openCookies: () -> Unit,
    private val isTablet: Boolean,
    private val screenWidth: Int,
    private val isMultiApplianceUseCase: IsMultiApplianceUseCase,
    private val isUgcEnabled: Boolean,
    private val remoteConfigDataSource: RemoteConfigDataSource,
    private val getInspirationPackUseCase: GetInspirationPackUseCase,
    private val getInspirationMealPlanning: GetAllMealPlanningUseCase,
    private val eventCollector: GSEventCollector,
    private val getServiceStatus: GetServiceStatusUseCase,
    private val getInspirationIllustration: GetInspirationIllustrationUseCase,
    private val hasMealPlanningAccess: CheckMealPlanningAccessUseCase,
    private val isBrandPremiumUseCase: IsBrandPremiumUseCase,
    private val getPremiumServiceAccess: GetPremiumServiceAccessUseCase,
    private val getUnselectedKitchenwaresFromUserAppliances: GetUnselectedKitchenwaresFromUserAppliancesUseCase,
    private val getLocalizedDomainsNotDeclaredByUserWithUrl: GetLocalizedDomainsNotDeclaredByUserWithUrlUseCase,
    private val getUserNonPromotionalNewsListUseCase: GetUserNonPromotionalNewsListUseCase,
    private val getUserPromotionalNewsListUseCase: GetUserPromotionalNewsListUseCase
) : BlockProvider {

    // The first argument of each block is a distinct integer from 0 to 11 that matches the block's
    // position in this list, so inserting a block in the middle means renumbering every block
    // after it. Both casts of appConfigurationApi.brand to GSBrand throw ClassCastException if the
    // configured brand is of another type, and the first cast runs before any block after
    // BrandBlock is built. getInspirationIllustration is invoked here once per getBlocks call, so
    // PackBlock receives its result rather than the use case. A fresh DailyTipService is also
    // created on every call.
    override fun getBlocks(): List<Block> = listOf(
        // top
        BrandBlock(0, appConfigurationApi.brand as GSBrand),
        TitleBlock(1, userApi),
        SearchBlock(2, onClickListener),
        // mid
        MealPlanningBlock(
            3,
            getInspirationMealPlanning,
            isMultiApplianceUseCase,
            hasMealPlanningAccess,
            userApi,
            screenWidth,
            domainService,
            onClickListener,
            eventCollector,
            isTablet
        ),
        RecommendationBlock(
            4,
            isMultiApplianceUseCase,
            DailyTipService(remoteConfigDataSource),
            recommendationService,
            domainService,
            onClickListener,
            showBottomSheetListener,
            startSignUp,
            openCookies,
            isTablet,
            screenWidth,
            isUgcEnabled
        ),
        FreemiumStandardTileBlock(
            5,
            getPremiumServiceAccess,
            isBrandPremiumUseCase,
            onClickListener
        ),
        PromotionBlock(6, getUserPromotionalNewsListUseCase, CktOnNewsEventListener),
        PackBlock(
            7,
            getInspirationPackUseCase,
            isTablet,
            screenWidth,
            isMultiApplianceUseCase,
            domainService,
            onClickListener,
            getInspirationIllustration()
        ),
        NewsBlock(8, getUserNonPromotionalNewsListUseCase, appConfigurationApi, onClickListener),
        // bottom
        RecipeBlock(
            9,
            isUgcEnabled,
            recipeBlockService,
            onClickListener,
            showBottomSheetListener,
            isTablet,
            screenWidth,
            getServiceStatus
        ),
        ProductBlock(
            10,
            getLocalizedDomainsNotDeclaredByUserWithUrl,
            appConfigurationApi.brand as GSBrand,
            onClickListener
        ),
        KitchenwareBlock(
            11,
            onClickListener,
            getUnselectedKitchenwaresFromUserAppliances,
            appConfigurationApi
        )
    )

    // Combines nine block-specific listener interfaces into one type, so a single implementation
    // can be passed as onClickListener to each of them: SearchBlock, MealPlanningBlock,
    // RecommendationBlock, FreemiumStandardTileBlock, PackBlock, NewsBlock, RecipeBlock,
    // ProductBlock and KitchenwareBlock. An implementer must supply the members of all nine
    // parents. Adding a listener to a new block means extending this list. If two parents declare
    // the same member signature, a single override in the implementer covers both.
    interface OnInspirationBlockProviderClickListener :
        RecipeBlock.OnRecipeBlockClickListener,
        PackBlock.OnPackBlockClickListener,
        OnNewsBlockClickListener,
        RecommendationBlock.OnRecommendationBlockClickListener,
        MealPlanningBlock.OnMealPlanningBlockClickListener,
        FreemiumStandardTileBlock.FreemiumStandardTileBlockClickListener,
        SearchBlock.SearchBlockClickListener,
        KitchenwareBlock.KitchenwareBlockClickListener,
        ProductBlock.ProductBlockClickListener
}
