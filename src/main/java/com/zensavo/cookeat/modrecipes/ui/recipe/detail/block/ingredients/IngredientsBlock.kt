/*
 * Drives the ingredients section of a recipe detail screen. onRecipeLoaded caches the recipe's
 * ids, then configureView fills the view with ingredient items and shows or hides the weighing,
 * nutrition and personalized-adaptation widgets. Clicks go out through two optional listeners set
 * by the host, and those handlers read the cached ids when the click happens. Shopping-list status
 * is fetched on a new thread and applied on the main thread, and each subscription is passed to
 * ignoreDisposable rather than kept. A weighing callback must be set before onRecipeLoaded to
 * affect that load's items.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients

import android.view.View
import androidx.annotation.VisibleForTesting
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesIngredient
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSemanticState
import com.zensavo.cookeat.modrecipes.ui.analytics.events.recipedetail.RecipeDetailButtonEvent
import com.zensavo.cookeat.modrecipes.ui.feature.isPersonalizedAdaptationEnabled
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.adapter.model.RecipeIngredientItem
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.mapper.toRecipeIngredientItems
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.nutritionalinformation.extension.shouldDisplayNutritionalInformationBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalService
import com.zensavo.cookeat.monetization.freemium.model.shared.PremiumStatus
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class IngredientsBlock(
    private val view: IngredientsContract.View,
    private val featureFlagService: FeatureFlagService,
    private val domainService: GSDomainService,
    private val getRecipeDetailIllustration: GetRecipeDetailIllustrationUseCase,
    private val isInSearch: IsInSearchUseCase,
    private val getCurrentQueryId: GetCurrentQueryIdUseCase,
    private val getRecipeSearchPosition: GetRecipeSearchPositionUseCase,
    private val eventCollector: GSEventCollector,
    private val getServiceStatusUseCase: GetServiceStatusUseCase
) : IngredientsContract.Presenter {
    private var onWeighingClickListener: OnWeighingClickListener? = null
    /**
     * These five fields come from the last recipe passed to onRecipeLoaded and stay null until
     * then; click handlers read them at click time.
     */
    private var recipeVariantId: String? = null
    private var recipeGroupingId: String? = null
    private var domain: String? = null
    private var recipeApplianceGroupId: String? = null
    private var isPersonalizedAdaptation: Boolean? = null
    /**
     * When set, it supplies the ingredient items and the weighable flag in configureView.
     */
    private var weighingStateCallback: WeighingStateCallback? = null

    private var onClickListener: OnIngredientsBlockClickListener? = null

    /**
     * If getIngredientItems returns null, configureView falls back to mapping the recipe's raw
     * ingredients.
     */
    interface WeighingStateCallback {
        fun hasWeighableIngredients(recipe: RecipesRecipe): Boolean
        fun getIngredientItems(recipe: RecipesRecipe): List<RecipeIngredientItem>?
    }

    interface OnWeighingClickListener {
        fun onWeighingClick(recipeGroupingId: String?, recipeVariantId: String?)
        fun onWeighingIngredientClick(
            recipeGroupingId: String?,
            recipeVariantId: String?,
            ingredientId: String,
            isWeighable: Boolean
        )
    }

    interface OnIngredientsBlockClickListener {
        fun onAddToShoppingListClick(isRecipePersonal: Boolean = false, domainKey: String)
        fun onIngredientWithRelatedRecipeClick(
            currentRecipeVariantId: String,
            relatedRecipeTopId: String,
            relatedRecipeVariantId: String
        )

        fun onNutritionalInformationClick(recipeVariantId: String?, applianceGroupId: String?)

        fun onPersonalizedAdaptationClick(
            topRecipeId: String,
            recipeVariantId: String,
            domain: String,
            recipeApplianceGroupId: String?,
            isPersonalizedAdaptation: Boolean
        )
    }

    override fun getType(): RecipeDetailBlock.TYPE {
        return RecipeDetailBlock.TYPE.INGREDIENTS
    }

    override fun onRecipeStateChanged(recipeStarted: Boolean) {
        // Nothing to do.
    }

    /**
     * The ids are stored before configureView runs because configureView checks recipeVariantId to
     * decide whether personalized adaptation is shown.
     */
    override fun onRecipeLoaded(recipe: RecipesRecipe) {
        recipeGroupingId = recipe.groupingId.functionalId
        recipeVariantId = recipe.functionalId
        domain = recipe.domain.key
        recipeApplianceGroupId = recipe.firstApplianceGroupKey
        isPersonalizedAdaptation = recipe.isPersonalizedAdaptation

        configureView(recipe)
    }

    /**
     * Does nothing without a weighing listener; the ids passed are null if no recipe has loaded
     * yet.
     */
    override fun onIngredientClick(ingredientId: String, isWeighable: Boolean) {
        if (onWeighingClickListener != null) {
            onWeighingClickListener!!.onWeighingIngredientClick(recipeGroupingId, recipeVariantId, ingredientId, isWeighable)
        }
    }

    /**
     * The click is dropped if no recipe has loaded, because the listener needs a non-null current
     * variant id.
     */
    override fun onIngredientWithRelatedRecipeClick(relatedRecipeTopId: String, relatedRecipeVariantId: String) {
        recipeVariantId?.let {
            onClickListener?.onIngredientWithRelatedRecipeClick(it, relatedRecipeTopId, relatedRecipeVariantId)
        }
    }

    /**
     * The nutrition click captures the given listener directly, so it keeps working even if
     * onClickListener is replaced later. Each call starts a new shopping-list status query.
     */
    fun setClickListener(onIngredientsBlockClickListener: OnIngredientsBlockClickListener) {
        onClickListener = onIngredientsBlockClickListener
        view.setOnNutritionalInformationClickListener(
                View.OnClickListener {
                    onIngredientsBlockClickListener.onNutritionalInformationClick(
                        recipeVariantId,
                        recipeApplianceGroupId
                    )
                }
        )
        getServiceStatusUseCase(ServiceType.ShoppingList.key)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribeBy(onError = { e: Throwable -> Timber.e(e) }
            ) { service: DigitalService ->
                view.configureOnPersonalizedAdaptationView(service.premiumStatus is PremiumStatus.NotPurchased) {
                    // Outside search, the event gets an empty query id and position -1.
                    val queryId = if (isInSearch()) getCurrentQueryId() else ""
                    val queryPosition = if (isInSearch()) getRecipeSearchPosition() else -1

                    // With no variant id, neither the event nor the callback fires; otherwise a
                    // missing grouping id or domain becomes an empty string, and a missing
                    // adaptation flag becomes false.
                    this.recipeVariantId?.let {
                        this.eventCollector.collectEvent(
                            RecipeDetailButtonEvent(
                                RecipeDetailButtonEvent.RecipeDetailAction.ACTION_INGREDIENTS_PERSONALIZED_ADAPTATION,
                                queryId,
                                queryPosition
                            )
                        )
                        onIngredientsBlockClickListener.onPersonalizedAdaptationClick(
                            recipeGroupingId ?: "",
                            it,
                            domain ?: "",
                            recipeApplianceGroupId,
                            isPersonalizedAdaptation ?: false
                        )
                    }
                }
            }.ignoreDisposable()
    }

    /**
     * Passing null clears both the stored listener and the view's weighing click handler.
     */
    fun setOnWeighingClickListener(onWeighingClickListener: OnWeighingClickListener?) {
        this.onWeighingClickListener = onWeighingClickListener
        if (onWeighingClickListener == null) {
            view.setOnWeighingClickListener(null)
        } else {
            view.setOnWeighingClickListener(
                    View.OnClickListener { onWeighingClickListener.onWeighingClick(recipeGroupingId, recipeVariantId) }
            )
        }
    }

    fun setWeighingStateCallback(weighingStateCallback: WeighingStateCallback) {
        this.weighingStateCallback = weighingStateCallback
    }

    fun updateIngredientItem(ingredientItem: RecipeIngredientItem) {
        view.updateIngredient(ingredientItem)
    }

    @VisibleForTesting
    internal fun configureView(recipe: RecipesRecipe) {
        val key = recipe.domain.key
        val domain = domainService.getDomainByKey(key)
        val ingredients = recipe.ingredients
        val ingredientList: List<RecipesIngredient> = ingredients?.toList() ?: emptyList()
        // Items from the callback take priority; if there is no callback or it returns null, items
        // are mapped from the raw ingredients using the domain resolved by key.
        val ingredientItems = weighingStateCallback?.getIngredientItems(recipe)
            ?: toRecipeIngredientItems(ingredientList, domain)
        // An empty list hides the whole block and skips the shopping-list query, but the widgets
        // below are still configured.
        if (ingredientItems.isEmpty()) {
            view.updateVisibility(View.GONE)
        } else {
            view.setIngredients(ingredientItems)
            getServiceStatusUseCase(ServiceType.ShoppingList.key)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribeBy(onError = { e: Throwable -> Timber.e(e) }
                ) { service: DigitalService ->
                    view.configureOnAddToShoppingListView(service.premiumStatus is PremiumStatus.NotPurchased) {
                        // Uses the recipe captured by this call, not the cached fields, so the
                        // click reports the flag and domain of the recipe that was configured.
                        onClickListener?.onAddToShoppingListClick(
                            recipe.isPersonalizedAdaptation,
                            recipe.domain.key
                        )
                    }
                }.ignoreDisposable()
            view.updateVisibility(View.VISIBLE)
        }
        // Shown only when a callback exists and reports weighable ingredients.
        view.showWeighing(
            weighingStateCallback?.hasWeighableIngredients(recipe) == true,
            getRecipeDetailIllustration().weighingResId
        )
        val detectedNutrition = recipe.detectedNutrition
        val semanticState = detectedNutrition?.semanticState
        // A missing nutrition or portion list counts as zero portions.
        val portionsCount = recipe.nutrition?.hierarchicalPnnsPortions?.size ?: 0
        val isPnnsPortionsAvailable = portionsCount != 0
        // Shown only when the block check returns false and a semantic state exists, and either
        // the state is not AVAILABLE or there are portions. For example, AVAILABLE with 0 portions
        // is hidden, AVAILABLE with 2 is shown, and any other state is shown.
        view.showNutritionalInformation(
            !recipe.shouldDisplayNutritionalInformationBlock() && semanticState != null &&
                (
                    semanticState.state != RecipesSemanticState.STATE.AVAILABLE ||
                        isPnnsPortionsAvailable
                    )
        )
        // Requires a cached variant id and the feature being enabled for this recipe's domain key.
        view.showPersonalizedAdaptation(
            recipeVariantId != null && isPersonalizedAdaptationEnabled(
                this.featureFlagService,
                key
            ),
            getRecipeDetailIllustration().personalizedAdaptationWidgetResId
        )
        view.setShoppingListResId(getRecipeDetailIllustration().shoppingListResId)
    }
}
