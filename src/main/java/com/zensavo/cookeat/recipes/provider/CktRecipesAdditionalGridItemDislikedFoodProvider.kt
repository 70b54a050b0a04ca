/*
 * Decides whether a disliked-food tile is added, swapped or removed in a recipes grid held by the
 * consumer. onRecipesShown and later onResume calls run one fetch that zips the profile's excluded
 * foods, its marketing foods and premium access, then compares them on the main thread with the
 * tile types already in the grid. With access the subscribed model is used; without access the
 * not-subscribed model is used, and its callback opens the paywall. Once the tile has been
 * discarded, every later fetch stops early. onDestroy disposes the pending subscription.
 */
package com.zensavo.cookeat.recipes.provider

import android.view.View
import com.zensavo.cookeat.dislikedfood.recipes.DislikedFoodRecipeNotSubscribedGridAdapterModel
import com.zensavo.cookeat.dislikedfood.recipes.DislikedFoodRecipesGridAdapterModel
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.excludedfood.GetExcludedFoodsFromProfileUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.marketingfood.GetMarketingFoodsFromProfileUseCase
import com.zensavo.cookeat.dislikedfood.usecase.IsDislikedFoodServiceEnabledUseCase
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.usecase.HasPremiumServiceAccessUseCase
import com.zensavo.cookeat.recipes.analytics.DislikedFoodRedirectionFilterEvent
import com.zensavo.cookeat.recipes.consumer.CktRecipesAdditionalGridItemConsumer
import com.zensavo.cookeat.recipes.listener.DislikedFoodNavigationListener
import com.zensavo.cookeat.service.countevent.CountEventDataSource
import com.zensavo.cookeat.service.countevent.CountEventDataSource.CountEventType.DISLIKED_FOOD_INCITEMENT_SEARCH_RECIPES_DISCARDED
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class CktRecipesAdditionalGridItemDislikedFoodProvider(
    private val getExcludedFoodsFromProfileUseCase: GetExcludedFoodsFromProfileUseCase,
    private val getMarketingFoodsFromProfileUseCase: GetMarketingFoodsFromProfileUseCase,
    private val hasPremiumServiceAccessUseCase: HasPremiumServiceAccessUseCase,
    private val userApi: UserApi,
    private val countEventDataSource: CountEventDataSource,
    private val eventCollector: GSEventCollector,
    private val consumer: CktRecipesAdditionalGridItemConsumer,
    private val dislikedFoodNavigationListener: DislikedFoodNavigationListener,
    private val isDislikedFoodServiceEnabled: IsDislikedFoodServiceEnabledUseCase
) : CktRecipesAdditionalGridItemProvider, OnAdapterItemClick, View.OnClickListener {

    /**
     * Model built by the latest refresh; it stays null until the first refresh, and
     * removeTileOfType does nothing while it is null.
     */
    private var adapterModel: AbsAdapterModel? = null
    /**
     * Set only by onRecipesShown, so onResume does not fetch before the grid has been shown once.
     */
    private var areRecipesAlreadyBeenShown: Boolean = false
    /**
     * Subscription of the current fetch; it is replaced on each fetch and disposed in onDestroy.
     */
    private var disposable: Disposable? = null

    override fun onRecipesShown() {
        areRecipesAlreadyBeenShown = true

        fetchDataToAddOrRemoveItem()
    }

    override fun onResume() {
        if (areRecipesAlreadyBeenShown) {
            fetchDataToAddOrRemoveItem()
        }
    }

    override fun onDestroy() {
        disposable?.dispose()
    }

    /**
     * Records the redirection event, then opens the declaration screen for signed-in users and the
     * sign-in screen for everyone else.
     */
    override fun onItemClick(selectedObject: AbsAdapterModel) {
        eventCollector.collectEvent(DislikedFoodRedirectionFilterEvent())

        if (userApi.isUserAuthenticated()) {
            dislikedFoodNavigationListener.goToDislikedFoodDeclarationActivity()
        } else {
            dislikedFoodNavigationListener.goToSignInActivity()
        }
    }

    /**
     * Counts a discard and removes the first DISLIKED_FOOD item; once the count is above zero,
     * hasTileAlreadyBeenDiscarded makes every later fetch return early.
     */
    override fun onClick(v: View?) {
        countEventDataSource.increaseCount(DISLIKED_FOOD_INCITEMENT_SEARCH_RECIPES_DISCARDED)
        consumer.apply {
            removeItemToRecyclerView(getFirstPositionOfItemType("DISLIKED_FOOD"))
        }
    }

    /**
     * Removes the tile type left over from the other access state before a new tile is added.
     */
    private fun clearDislikedFoodTile(hasAccess: Boolean) =
        when (hasAccess) {
            true -> removeTileOfType("DISLIKED_FOOD_NOT_SUBSCRIBED")
            else -> removeTileOfType("DISLIKED_FOOD")
        }

    /**
     * Removes only the first matching item, and only when one exists and a model has already been
     * assigned.
     */
    private fun removeTileOfType(type: String) {
        if (consumer.hasAtLeastOneInstanceOfItemType(type)) {
            if (adapterModel != null) {
                val position = consumer.getFirstPositionOfItemType(type)
                consumer.removeItemToRecyclerView(position)
            }
        }
    }

    /**
     * Without access, the paywall key from the tile is forwarded to the navigation listener; with
     * access, this object serves as both click listeners.
     */
    private fun assignDislikedFoodAdapter(hasAccess: Boolean) {
        adapterModel = if (!hasAccess) {
            DislikedFoodRecipeNotSubscribedGridAdapterModel(this) { key ->
                dislikedFoodNavigationListener.goToPaywallForDislikedFoodFeature(key)
            }
        } else {
            DislikedFoodRecipesGridAdapterModel(this, this)
        }
    }

    private fun fetchDataToAddOrRemoveItem() {
        // Disposes any earlier fetch first, so two overlapping fetches (for example, repeated
        // onResume calls) cannot both edit the grid; this runs even when the checks below return.
        disposable?.dispose()

        if (hasTileAlreadyBeenDiscarded() || !isDislikedFoodServiceEnabled()) return

        // zip emits only after all three Singles succeed; any error is just logged and the grid
        // stays unchanged. Results are observed on the main thread because the consumer edits the
        // RecyclerView.
        disposable = Singles.zip(
            getExcludedFoodsFromProfileUseCase(),
            getMarketingFoodsFromProfileUseCase(),
            hasPremiumServiceAccessUseCase(ServiceType.DislikedFood)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { (excludedFoods,
                                 marketingFoods,
                                 hasAccess) ->
                    val isFoodDislikesEmpty = excludedFoods.isEmpty() && marketingFoods.isEmpty()
                    val dislikedFoodTileExists =
                        consumer.hasAtLeastOneInstanceOfItemType("FOOD_COOKING")
                            || consumer.hasAtLeastOneInstanceOfItemType("DISLIKED_FOOD")
                            || consumer.hasAtLeastOneInstanceOfItemType("DISLIKED_FOOD_NOT_SUBSCRIBED")

                    if (!isFoodDislikesEmpty && hasAccess || dislikedFoodTileExists) {
                        // The outer branch is taken when there are dislikes and access, or when
                        // any of the three tile types already exists (&& binds before ||). Here, a
                        // not-subscribed tile combined with access now is swapped for the
                        // subscribed tile.
                        if (consumer.hasAtLeastOneInstanceOfItemType("DISLIKED_FOOD_NOT_SUBSCRIBED")
                            && hasAccess
                        ) {
                            refreshDislikedFood(hasAccess)
                        } else if (!isFoodDislikesEmpty && consumer.hasAtLeastOneInstanceOfItemType(
                                "DISLIKED_FOOD"
                            )
                        ) {
                            // Dislikes now exist while a DISLIKED_FOOD tile is shown, so the tile
                            // is removed, for example on an onResume fetch after foods were
                            // declared.
                            consumer.removeItemToRecyclerView(consumer.getFirstPositionOfItemType("DISLIKED_FOOD"))
                        }
                    } else {
                        // No tile exists and there are either no dislikes or no access. For
                        // example, empty lists with hasAccess false add the not-subscribed tile;
                        // empty lists with access add the subscribed tile.
                        refreshDislikedFood(hasAccess)
                    }
                }
            )
    }

    /**
     * The model must be assigned first, because clearing requires a non-null adapterModel and
     * adding inserts that model.
     */
    private fun refreshDislikedFood(hasAccess: Boolean) {
        assignDislikedFoodAdapter(hasAccess)
        clearDislikedFoodTile(hasAccess)
        addDislikedFoodTile()
    }

    /**
     * Inserts the tile just below the first RECIPES_COUNT_AND_SEARCH_CONTEXT_HEADER item, so a
     * header at position 0 places the tile at position 1.
     */
    private fun addDislikedFoodTile() {
        adapterModel?.let {
            val position =
                consumer.getFirstPositionOfItemType("RECIPES_COUNT_AND_SEARCH_CONTEXT_HEADER") + 1
            consumer.addItemToRecyclerView(it, position, true)
        }
    }

    /**
     * Any discard ever recorded suppresses the tile from then on.
     */
    private fun hasTileAlreadyBeenDiscarded(): Boolean =
        countEventDataSource.getCount(DISLIKED_FOOD_INCITEMENT_SEARCH_RECIPES_DISCARDED) > 0
}
