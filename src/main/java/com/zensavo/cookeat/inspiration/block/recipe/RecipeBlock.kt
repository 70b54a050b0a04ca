/*
 * Loads a short list of recipes for an inspiration block and turns taps on its tiles into
 * navigation, paywall and analytics calls. load() takes either a UGC path or a brand path. The UGC
 * path combines the first recipes with the UGC service status and appends one extra tile for
 * creating a recipe; if it fails, load() falls back to the brand path. Both paths store the loaded
 * list in items before wrapping it in a RecipeBlockUi, and the click handlers later use that list
 * to find a tapped tile's position.
 */
package com.zensavo.cookeat.inspiration.block.recipe

import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.block.recipe.adapter.RecipesBlockItemsBean
import com.zensavo.cookeat.inspiration.block.recipe.analytics.TileRecipeHomeButtonEvent
import com.zensavo.cookeat.inspiration.block.recipe.analytics.TileUgcHomeButtonEvent
import com.zensavo.cookeat.inspiration.block.recipe.data.RecipeBlockService
import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.RecipesHelper
import com.zensavo.cookeat.modrecipes.api.extensions.toRecipePremiumStatus
import com.zensavo.cookeat.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.CreateRecipeAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.CreateRecipeFreemiumAdapterModel
import com.zensavo.cookeat.monetization.freemium.analytics.FreemiumAnalyticsDictionary
import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalService
import com.zensavo.cookeat.monetization.freemium.model.shared.PremiumStatus
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.cookeat.uiblock.block.mapToSucceeded
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * A Recipe Block is used to load and display a specific number of [RecipesBlockItemsBean].
 * Those can be brand Recipes or UGCRecipes.
 *
 * @param uniqueId The block's unique identifier
 * @param loadUgcRecipes Whether UGCRecipes must be loaded
 * @param recipeBlockService The service used to load the recipes
 * @param onClickListener The listener to which the block events are sent
 */
class RecipeBlock(
    override val uniqueId: Int,
    private val loadUgcRecipes: Boolean,
    private val recipeBlockService: RecipeBlockService,
    private val onClickListener: OnRecipeBlockClickListener,
    private val showBottomSheetListener: ShowBottomSheetListener,
    private val isTablet: Boolean,
    private val screenWidth: Int,
    private val getServiceStatus: GetServiceStatusUseCase
) : Block, KoinComponent {

    /**
     * Last list emitted by a successful load, creation tile included. It stays null until then,
     * and while it is null a recipe tap still navigates but sends no analytics event.
     */
    private var items: List<AbsAdapterModel>? = null

    /**
     * Pending request for the recipe creation URL, kept so a tap can be ignored while an earlier
     * request is still running.
     */
    private var goToRecipeCreationDisposable: Disposable? = null

    private val eventCollector: GSEventCollector by inject()

    /**
     * Emits Pending, then either one Succeeded state or Empty. With UGC enabled, a UGC failure
     * retries with brand recipes, and only a second failure gives Empty.
     */
    override fun load(): Observable<BlockState> {
        val loader = if (loadUgcRecipes) {
            loadUgcRecipes().onErrorResumeNext { _: Throwable -> loadBrandRecipes() }
        } else {
            loadBrandRecipes()
        }
        return loader.onErrorReturnItem(BlockState.Empty())
            .startWith(BlockState.Pending)
    }

    private fun loadUgcRecipes(): Observable<BlockState> {
        // The zip needs both the recipes and the UGC service status; if either fails, the whole
        // Single fails and load() switches to brand recipes.
        return Single.zip(
            recipeBlockService.load(0, 1, true),
            getServiceStatus(ServiceType.UgcRecipe.key),
            BiFunction { recipes: List<AbsAdapterModel>, service: DigitalService ->
                val items = recipes.toMutableList()
                // Users who have not bought the UGC service get a tile that logs a paywall event
                // and asks the listener to open the plan; everyone else gets a plain creation
                // tile. Either tile is always added after the recipes.
                if (service.premiumStatus is PremiumStatus.NotPurchased) {
                    items.add(CreateRecipeFreemiumAdapterModel {
                        eventCollector.collectEvent(
                            FreemiumAnalyticsDictionary.CustomEvent.ShowPaywall(
                                FreemiumAnalyticsDictionary.CustomEvent.ElementType.Home,
                                FreemiumAnalyticsDictionary.CustomEvent.TileContext.Ugc
                            ).toGsEvent()
                        )
                        // The plan id comes from the NotPurchased status checked above, read again
                        // when the tile is tapped.
                        onClickListener.onSubscribePremium((service.premiumStatus as PremiumStatus.NotPurchased).planId)
                    })
                } else {
                    items.add(
                        CreateRecipeAdapterModel(
                            R.layout.item_recipes_create_ugc_recipe,
                            null
                        )
                    )
                }
                // The UI listener set up below passes every tap to both handlers, and each one
                // ignores items whose type it does not match.
                items as List<AbsAdapterModel>
            })
            .doOnSuccess { items = it }
            .mapToSucceeded { RecipeBlockUi(uniqueId, isTablet, screenWidth, R.string.common_inspiration_ugc_title, it, OnAdapterItemClick { item -> handleClicksOnRecipes(item); handleClicksOnRecipeCreation(item) }, showBottomSheetListener) }
            .toObservable()
    }

    /**
     * Brand recipes are requested with 3 at first and 3 per page after that. Their tiles only send
     * taps to the recipe handler, because this list has no creation tile.
     */
    private fun loadBrandRecipes(): Observable<BlockState> {
        return recipeBlockService.load(INITIAL_PER_PAGE, NEXT_PER_PAGE, false)
            .doOnSuccess { items = it }
            .mapToSucceeded { RecipeBlockUi(uniqueId, isTablet, screenWidth, R.string.common_inspiration_brand_title, it, OnAdapterItemClick { item -> handleClicksOnRecipes(item) }, showBottomSheetListener) }
            .toObservable()
    }

    /**
     * Called when a brand recipe or a UGC recipe is clicked
     */
    internal fun handleClicksOnRecipes(item: AbsAdapterModel) {
        if ("RECIPE" == item.type) {
            goToRecipe(item)

            // indexOf compares with equals and returns -1 if the item is not in the current list,
            // which would be reported as position 0.
            items?.let { items ->
                val itemIndex = items.indexOf(item)

                // Items that are not RecipesBlockItemsBean, or that have no recipe, are reported
                // as not UGC.
                val isUGCRecipe = (item as? RecipesBlockItemsBean)
                    ?.recipe
                    ?.let(RecipesHelper::isUGCRecipe)
                    ?: false

                sendOnTileRecipeClickEventToEventCollector(itemIndex, isUGCRecipe)
            }
        }
    }

    /**
     * Called when a recipe creation button is clicked
     */
    internal fun handleClicksOnRecipeCreation(item: AbsAdapterModel) {
        if ("CREATE_RECIPE" == item.type) {
            goToRecipeCreation()
            sendOnTileUgcClickEventToEventCollector()
        }
    }

    private fun goToRecipe(item: AbsAdapterModel) {
        // Any item typed "RECIPE" must be a RecipesBlockItemsBean, or this cast throws.
        val recipe = (item as RecipesBlockItemsBean).recipe
        onClickListener.onRecipeClick(
            recipe.groupingId.functionalId,
            recipe.fid.functionalId,
            recipe.domain.key,
            recipe.premiumData?.toRecipePremiumStatus()
        )
    }

    private fun goToRecipeCreation() {
        // Ignores the click while a previous request is still running
        goToRecipeCreationDisposable?.let { if (!it.isDisposed) return }

        // The result is delivered on the main thread before the listener is called. Errors are
        // only logged, so a failed request shows nothing to the user. Once the Single ends, its
        // disposable reports disposed, so the next tap can start a new request.
        goToRecipeCreationDisposable = recipeBlockService.getUrlToCreateRecipe()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { onClickListener.onRecipeCreationClick(it) },
                onError = { error -> Timber.e(error) }
            )
    }

    private fun sendOnTileRecipeClickEventToEventCollector(itemIndex: Int, isUgcRecipe: Boolean) {
        // Positions are 1-based: the first tile, at index 0, is reported as 1.
        eventCollector.collectEvent(TileRecipeHomeButtonEvent(itemIndex + 1, isUgcRecipe))
    }

    private fun sendOnTileUgcClickEventToEventCollector() {
        eventCollector.collectEvent(TileUgcHomeButtonEvent())
    }

    /**
     * Callbacks the host implements. The two ids passed on a recipe tap come from the recipe's
     * groupingId and fid functional ids.
     */
    interface OnRecipeBlockClickListener {
        fun onRecipeClick(topRecipeId: String,
                          variantId: String,
                          domainKey: String,
                          premiumStatus: RecipesConstants.RecipePremiumStatus?)

        fun onRecipeCreationClick(createRecipeUrl: String)
        fun onSubscribePremium(planId: String)
    }

    companion object {
        private const val INITIAL_PER_PAGE = 3
        private const val NEXT_PER_PAGE = 3
    }
}
