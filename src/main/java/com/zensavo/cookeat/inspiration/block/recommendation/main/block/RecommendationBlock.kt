/*
 * Builds the state stream of one inspiration recommendation block by trying three sources in turn:
 * the daily tip, then the mixed recommendation gallery, then single-recipe suggestions. Each
 * source is used only when the one before it fails, and the stream always begins with Pending. The
 * gallery and suggestion paths both ask isMultiApplianceUseCase whether to show the appliance
 * logo. Each then builds a RecommendationUi whose click listeners forward to
 * OnRecommendationBlockClickListener. Displaying the gallery sends an analytics event, and the
 * suggestion path may append a sign-in or cookie consent action tile after the recipe.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.main.block

import com.zensavo.cookeat.R
import com.zensavo.cookeat.analytics.AnalyticsUtils
import com.zensavo.cookeat.inspiration.block.lifecycle.BlockLifecycleListener
import com.zensavo.cookeat.inspiration.block.recommendation.main.data.DailyTipService
import com.zensavo.cookeat.inspiration.block.recommendation.main.listeners.MixedGalleryClickListener
import com.zensavo.cookeat.inspiration.block.recommendation.main.listeners.RecommendationRedirectionToDetailClickListener
import com.zensavo.cookeat.inspiration.block.recommendation.main.listeners.SuggestionClickListener
import com.zensavo.cookeat.inspiration.block.recommendation.model.mapper.toMixedUiModel
import com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel.RecommendationItem
import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPartner
import com.zensavo.cookeat.modrecipes.api.extensions.mediaUrl
import com.zensavo.cookeat.modrecipes.api.recommendation.RecommendationService
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.mixed.MixedRecommendation
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.recommendation.ContentPartner
import com.zensavo.cookeat.modrecipes.api.recommendation.suggestion.model.sharedmodel.SuggestionRecipe
import com.zensavo.cookeat.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.cookeat.uiblock.block.mapToSucceeded
import com.zensavo.cookeat.usecase.IsMultiApplianceUseCase
import com.zensavo.modcore.service.core.domain.GSDomainService

import io.reactivex.Observable
import io.reactivex.rxkotlin.zipWith

import timber.log.Timber

/**
 * isUgcEnabled is not kept as a field; it is read once, at construction, to compute
 * recipeTileFeaturesToHide.
 */
class RecommendationBlock(
    override val uniqueId: Int,
    private val isMultiApplianceUseCase: IsMultiApplianceUseCase,
    private val dailyTipService: DailyTipService,
    private val recommendationService: RecommendationService,
    private val domainService: GSDomainService,
    private val onClickListener: OnRecommendationBlockClickListener,
    private val showBottomSheetListener: ShowBottomSheetListener,
    private val startSignUp: () -> Unit,
    private val openCookies: () -> Unit,
    private val isTablet: Boolean,
    private val screenWidth: Int,
    isUgcEnabled: Boolean
) : Block {

    /**
     * The host implements this callback; the gallery, suggestion and redirection listeners built
     * below all receive it and forward clicks to it.
     */
    interface OnRecommendationBlockClickListener {
        fun onRecommendationRecipeClick()
        fun onSuggestionRecipeClick(
            topRecipeId: String,
            variantId: String,
            domainKey: String,
            premiumStatus: RecipesConstants.RecipePremiumStatus
        )

        fun onMixedRecommendationRecipeClick(topRecipeId: String, variantId: String, domainKey: String)
        fun onRecommendationSubscriptionClickListener(assetId: String)
    }

    /**
     * When UGC is disabled, tiles hide the creator feature; otherwise nothing is hidden. The same
     * list goes to both the gallery UI and the suggestion UI.
     */
    val recipeTileFeaturesToHide =
        if (isUgcEnabled) emptyList() else listOf(RecipeTile.RecipeTileFeature.CREATOR)

    /**
     * A daily tip error switches to the mixed gallery, and a gallery error switches to
     * suggestions; each error is logged at info level before the switch. An error from suggestions
     * is logged and then reaches the subscriber. Pending is emitted before any source result.
     */
    override fun load(): Observable<BlockState> = loadDailyTips()
        .doOnError { Timber.i(it) }
        .onErrorResumeNext(loadMixedRecommendation())
        .doOnError { Timber.i(it) }
        .onErrorResumeNext(loadSuggestions())
        .doOnError { Timber.i(it) }
        .startWith(BlockState.Pending)


    /**
     * The daily tip is wrapped, through mapToSucceeded, as a DailyTipUi that carries this block's
     * uniqueId.
     */
    private fun loadDailyTips(): Observable<BlockState> = dailyTipService.get()
        .mapToSucceeded { DailyTipUi(uniqueId = uniqueId, dailyTip = it) }
        .toObservable()

    /**
     * The gallery is zipped with the subscription tile plan id, so inside flatMap gallery.first is
     * the MixedRecommendation and gallery.second is the plan id.
     */
    private fun loadMixedRecommendation(): Observable<BlockState> = recommendationService.loadMixedRecommendation()
        .toSingle()
        .zipWith(recommendationService.getRecommendationSubscribeTilePlanId())
        .flatMap { gallery ->
            isMultiApplianceUseCase()
                .mapToSucceeded { isSwitcherEnabled ->
                    if (gallery.first.recipes.isEmpty()) {
                        // An empty gallery is turned into an error on purpose, so that load()
                        // falls back to suggestions instead of showing an empty carousel.
                        throw IllegalStateException("The mix recommendation recipes list is empty.")
                    }
                    // The items are the gallery recipes in their given order, then at most one
                    // SubscribeItem when the plan id is non-empty. For example, 5 recipes with a
                    // plan id give 6 items, and MixedGalleryClickListener is built with a size of
                    // 6.
                    val items = ArrayList<RecommendationItem>().apply {
                        addAll(gallery.first.recipes.map { it.toMixedUiModel() })
                        if (gallery.second.isNotEmpty()) {
                            add(RecommendationItem.SubscribeItem(gallery.second))
                        }
                    }.toList()
                    RecommendationUi(
                        uniqueId = uniqueId,
                        showApplianceLogo = isSwitcherEnabled,
                        recommendation = items,
                        canLoadRecommendation = recommendationService.canLoadRecommendation(),
                        isFallback = gallery.first.fallback,
                        isTablet = isTablet,
                        screenWidth = screenWidth,
                        blockLifecycleListener = object : BlockLifecycleListener {
                            // The tracking event is sent each time the block reports that it is
                            // displayed, not when the data loads.
                            override fun onDisplay() {
                                sendDataTrackingEvent(gallery.first)
                            }
                        },
                        recommendationItemClickedListener = MixedGalleryClickListener(
                            onClickListener,
                            items.size
                        ),
                        showBottomSheetListener = showBottomSheetListener,
                        recipeTileFeaturesToHide = recipeTileFeaturesToHide,
                        recommendationRedirectionToDetailClickListener = RecommendationRedirectionToDetailClickListener(onClickListener)
                    )
                }
                .doOnError { Timber.e(it) }
        }
        .toObservable()

    /**
     * Each suggestion becomes a list with the recipe tile first. One action tile may follow, and
     * only when recommendations are enabled: id 0 for a user who is not authenticated, or id 1 for
     * an authenticated user whose cookies are unavailable. Otherwise the recipe tile stays alone.
     */
    internal fun loadSuggestions(): Observable<BlockState> = recommendationService.loadSuggestions()
        .map {
            val recommendationItems = mutableListOf<RecommendationItem>().apply {
                add(transformToRecommendationBean(it))

                // When the recommendation service is disabled, no sign-in or cookie tile is added,
                // whatever the user's state.
                if (recommendationService.isEnabled()) {
                    if (!recommendationService.isUserAuthenticated()) {
                        add(
                            RecommendationItem.ActionItem(
                                0,
                                R.drawable.reco_push_background,
                                R.drawable.reco_push_foreground,
                                R.string.common_inspiration_recommendation_not_connected_highlight_info_title,
                                R.string.common_inspiration_recommendation_not_connected_highlight_info_button_title
                            )
                        )
                    } else if (!recommendationService.isCookiesAvailable()) {
                        // The cookie check is reached only for authenticated users, so the list
                        // never holds both action tiles.
                        add(
                            RecommendationItem.ActionItem(
                                1,
                                R.drawable.reco_opt_in_back,
                                R.drawable.reco_opt_in_front,
                                R.string.common_inspiration_recommendation_optout_highlight_info_title,
                                R.string.common_inspiration_recommendation_optout_highlight_info_button_title
                            )
                        )
                    }
                }
            }

            // This labelled return leaves only the map lambda and yields the list as the mapped
            // value.
            return@map recommendationItems
        }
        .flatMapSingleElement {
            // Suggestions never offer further loading and are never marked as fallback. They have
            // no lifecycle listener, so no display analytics are sent. The click listener also
            // receives the sign-up and cookie callbacks.
            isMultiApplianceUseCase()
                .mapToSucceeded { isSwitcherEnabled ->
                    RecommendationUi(
                        uniqueId = uniqueId,
                        showApplianceLogo = isSwitcherEnabled,
                        recommendation = it,
                        canLoadRecommendation = false,
                        isFallback = false,
                        isTablet = isTablet,
                        screenWidth = screenWidth,
                        blockLifecycleListener = null,
                        recommendationItemClickedListener = SuggestionClickListener(
                            onClickListener,
                            startSignUp,
                            openCookies
                        ),
                        showBottomSheetListener = showBottomSheetListener,
                        recipeTileFeaturesToHide = recipeTileFeaturesToHide
                    )
                }
        }
        // No suggestion: emit an empty state
        .defaultIfEmpty(BlockState.Empty())
        .toObservable()

    /**
     * The event gets the gallery recipes converted again with toMixedUiModel, so it lists the
     * recipes without the subscribe tile.
     */
    private fun sendDataTrackingEvent(gallery: MixedRecommendation) {
        AnalyticsUtils.sendInspirationBlockShowMixedRecommendationEvent(
            gallery.recipes.map {
                it.toMixedUiModel()
            }.toList()
        )
    }

    /**
     * The cover URL is built only when the media information is valid. Every "thumb" in the
     * thumbnail URI is replaced by the "{size}" placeholder, so ".../thumb/a.jpg" becomes
     * ".../{size}/a.jpg". A null thumbnail or invalid media gives an empty string. The domain key
     * is resolved through domainService, and a null partner stays null.
     */
    private fun transformToRecommendationBean(recipeBean: SuggestionRecipe): RecommendationItem {
        return RecommendationItem.RecipeItem.SuggestionRecipeItem(
            topRecipeId = recipeBean.topRecipeId,
            variantId = recipeBean.variantId,
            coverUrl = if (recipeBean.mediaInformation.isValid()) recipeBean.mediaInformation.mediaThumbnailUri?.replace(
                "thumb",
                "{size}"
            ).orEmpty() else "",
            domain = domainService.getDomainByKey(recipeBean.domain),
            brand = recipeBean.brand,
            brandThumbnailUrl = recipeBean.brandThumbnails,
            publicationDate = recipeBean.publicationDate,
            title = recipeBean.title,
            rating = recipeBean.rating,
            isUGCRecipe = recipeBean.isUGCRecipe,
            totalTime = recipeBean.totalTime,
            ugcCreator = recipeBean.creatorName,
            partner = recipeBean.partner?.toContentPartner(),
            premiumStatus = recipeBean.premiumStatus
        )
    }

    /**
     * This copies the partner's key and name, plus the URL from the mediaUrl extension, into the
     * gallery's ContentPartner type.
     */
    private fun RecipesPartner.toContentPartner() = ContentPartner(key, name, mediaUrl)

}
