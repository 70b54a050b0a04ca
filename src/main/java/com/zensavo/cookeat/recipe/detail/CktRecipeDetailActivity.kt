/*
 * Extends the shared recipe detail screen with features wired to the blocks it creates: tips
 * setup, shopping-list export, nutrition and related-recipe navigation, paid personalized
 * adaptation, and kitchen-scale weighing. Each created block passes through
 * onRecipeDetailBlockCreated, and the ingredients block is kept in a field so later callbacks can
 * update its items. Weighing callbacks are attached only after an asynchronous check finds a
 * kitchen scale, while the click listener is attached at once. Adding ingredients to a shopping
 * list starts a screen for a result, and onActivityResult turns a successful result into a
 * snackbar linking to that list.
 */
package com.zensavo.cookeat.recipe.detail

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.zensavo.cookeat.R
import com.zensavo.cookeat.analytics.events.weighing.WeighingButtonEvent
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.mealplanning.shopplinglist.analytics.ShoppingListCustomEvent
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.launcher.PersonalizedAdaptationLauncher
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.RecipeDetailActivity
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.IngredientsBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.adapter.model.RecipeIngredientItem
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.service.ShowPaywallService
import com.zensavo.cookeat.recipe.detail.block.custom.TipsBlock
import com.zensavo.cookeat.recipe.detail.block.ingredients.mapper.WeighingRecipeIngredientItemMapper
import com.zensavo.cookeat.weighing.WeighingHelper
import com.zensavo.cookeat.weighing.manager.WeighingManager
import com.zensavo.cookeat.widget.CktSnackBarManager
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import timber.log.Timber

class CktRecipeDetailActivity : RecipeDetailActivity() {

    /**
     * Koin resolves each injected dependency lazily, on its first access rather than at
     * construction.
     */
    private val appConfigurationApi: AppConfigurationApi by inject()
    private val weighingManager: WeighingManager by inject()
    internal val personalizedAdaptationLauncher: PersonalizedAdaptationLauncher by inject()
    private val showPaywallService: ShowPaywallService by inject()
    private val isInSearch: IsInSearchUseCase by inject()
    private val getCurrentQueryId: GetCurrentQueryIdUseCase by inject()
    private val getRecipeSearchPosition: GetRecipeSearchPositionUseCase by inject()
    private val eventCollector: GSEventCollector by inject()

    /**
     * Set when the ingredients block is created and read by the asynchronous scale check,
     * toggleWeightState and the weighing callback; it stays null until then, so calls on it before
     * that do nothing.
     */
    private var ingredientsBlock: IngredientsBlock? = null

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only this request code, which matches the one passed to goToForResult from the
        // add-to-shopping-list click, is handled here, and only on RESULT_OK; a cancelled result
        // with the same code falls through to super.
        if (requestCode == 1992 &&
            resultCode == Activity.RESULT_OK) {
            // If the result carries no list id, the method returns without a snackbar and without
            // calling super.
            val selectedShoppingListId = data?.getStringExtra("SELECTED_SHOPPING_LIST_ID_DATA") ?: return
            showIngredientsAddedToShoppingListSnackbar(selectedShoppingListId)
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRecipeDetailBlockCreated(createdBlock: RecipeDetailBlock) {
        // The parent handles every block first; this override only adds behaviour for tips and
        // ingredients blocks, checking both the declared type and the concrete class before
        // casting.
        super.onRecipeDetailBlockCreated(createdBlock)
        when (createdBlock.getType()) {
            RecipeDetailBlock.TYPE.CUSTOM ->
                if (createdBlock is TipsBlock) {
                    onUserAnnotationsBlockCreated(createdBlock)
                }
            RecipeDetailBlock.TYPE.INGREDIENTS ->
                if (createdBlock is IngredientsBlock) {
                    onIngredientBlockCreated(createdBlock)
                }
            else -> {
            }
        }
    }

    private fun onUserAnnotationsBlockCreated(block: TipsBlock) {
        block.setUpBlock(this)
    }

    private fun onIngredientBlockCreated(block: IngredientsBlock) {
        ingredientsBlock = block
        // The scale check is observed on the main thread because its success handler changes the
        // block's listeners; on error the block is left without weighing callbacks.
        WeighingHelper.hasKitchenScale().observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = { throwable ->
            Timber.e(throwable, "Fail to know if we own a kitchen scale")
        }, onSuccess = { hasKitchenScale ->
            if (hasKitchenScale) {
                ingredientsBlock?.setWeighingStateCallback(createWeighingStateCallback())
                ingredientsBlock?.setOnWeighingClickListener(createWeighingActionListener())
            }
        }).ignoreDisposable()

        // Set right away, independent of the scale check, so shopping-list, nutrition and
        // adaptation clicks work even without a kitchen scale.
        ingredientsBlock?.setClickListener(createIngredientsBlockClickListener())
    }

    private fun createIngredientsBlockClickListener() = object : IngredientsBlock.OnIngredientsBlockClickListener {
        // The tap is tracked before the paywall check, so it is counted even when navigation never
        // happens.
        override fun onAddToShoppingListClick(isRecipePersonal: Boolean, domainKey: String) {
            sendOnShoppingListIconClickEvent()

            // Navigation is handed to the paywall service as a lambda that receives an activity,
            // so it runs only if that service invokes it.
            showPaywallService.checkPremiumStatusAndShowPaywallIfNeeded(this@CktRecipeDetailActivity, { activity ->
                NavigationManager.getInstance().goToForResult(
                    activity, "ShoppingListAddIngredientPath", 1992,
                    NavigationParameter("EXTRA_RECIPE_ID", currentRecipeVariantId),
                    NavigationParameter("EXTRA_IS_PERSONAL", isRecipePersonal),
                    NavigationParameter("EXTRA_DOMAIN_KEY", domainKey)
                )
            }, ServiceType.Adaptation)
        }

        // Both ids may be null and are forwarded unchanged to the nutrition screen.
        override fun onNutritionalInformationClick(recipeVariantId: String?, applianceGroupId: String?) {
            NavigationManager.getInstance().goTo(this@CktRecipeDetailActivity, "NutritionalInformationPath",
                NavigationParameter("EXTRA_VARIANT_RECIPE_ID", recipeVariantId),
                NavigationParameter("EXTRA_APPLIANCE_GROUP_ID", applianceGroupId))
        }

        override fun onPersonalizedAdaptationClick(topRecipeId: String, recipeVariantId: String, domain: String,
                                                   recipeApplianceGroupId: String?, isPersonalizedAdaptation: Boolean) {
            // Uses the same paywall gate and service type as adding to a shopping list.
            showPaywallService.checkPremiumStatusAndShowPaywallIfNeeded(this@CktRecipeDetailActivity, { activity ->
                personalizedAdaptationLauncher.launch(activity, PersonalizedAdaptationLauncher.Location.Ingredients(
                    topRecipeId, recipeVariantId, domain, recipeApplianceGroupId, isPersonalizedAdaptation
                ))
            }, ServiceType.Adaptation)
        }

        override fun onIngredientWithRelatedRecipeClick(currentRecipeVariantId: String, relatedRecipeTopId: String,
                                                        relatedRecipeVariantId: String) {
            // Opens another recipe detail screen for the related recipe and passes the current
            // variant id as its parent.
            NavigationManager.getInstance().goTo(this@CktRecipeDetailActivity, "RecipeDetailPath",
                NavigationParameter("topRecipeId", relatedRecipeTopId),
                NavigationParameter("variantId", relatedRecipeVariantId),
                NavigationParameter("EXTRA_PARENT_RECIPE_VARIANT_ID", currentRecipeVariantId))
        }
    }

    private fun createWeighingActionListener() = object : IngredientsBlock.OnWeighingClickListener {
        // Opens weighing for the whole recipe; the event is sent after navigation is requested.
        override fun onWeighingClick(recipeGroupingId: String?, recipeVariantId: String?) {
            NavigationManager.getInstance().goTo(this@CktRecipeDetailActivity, "WeighingPath",
                NavigationParameter("RECIPE_GROUPING_ID", recipeGroupingId),
                NavigationParameter("RECIPE_VARIANT_ID", recipeVariantId))
            sendDataTrackingWeighingButtonClicked()
        }

        override fun onWeighingIngredientClick(recipeGroupingId: String?, recipeVariantId: String?, ingredientId: String,
                                               isWeighable: Boolean) {
            // Weighable ingredients open weighing at that ingredient through the extra
            // STARTED_INGREDIENT_ID; other ingredients stay on this screen.
            if (isWeighable) {
                NavigationManager.getInstance().goTo(this@CktRecipeDetailActivity, "WeighingPath",
                    NavigationParameter("RECIPE_GROUPING_ID", recipeGroupingId),
                    NavigationParameter("RECIPE_VARIANT_ID", recipeVariantId),
                    NavigationParameter("STARTED_INGREDIENT_ID", ingredientId))
                sendDataTrackingWeighingButtonClicked()
            } else {
                // Non-weighable ingredients are only checked / unchecked in place
                toggleWeightState(recipeGroupingId, ingredientId)
            }
        }
    }

    /**
     * The grouping id from the click is used as the key for the manager's ingredient provider;
     * with no provider, or no ingredient for that id, nothing changes.
     */
    private fun toggleWeightState(recipeFunctionalId: String?, ingredientId: String?) {
        val provider = weighingManager.getRecipeWeighingIngredientProvider(recipeFunctionalId) ?: return

        val ingredient = provider.getWeighingIngredient(ingredientId)
        ingredient?.let {
            // The flag is flipped on the provider's ingredient object itself, and the row is then
            // remapped with the configured range and pushed to the block so only that item
            // redraws.
            it.isAlreadyWeighed = !it.isAlreadyWeighed
            ingredientsBlock?.updateIngredientItem(WeighingRecipeIngredientItemMapper.from(it,
                WeighingHelper.getRange(appConfigurationApi.weighingFeature.range)))
        }
    }

    private fun createWeighingStateCallback() = object : IngredientsBlock.WeighingStateCallback {
        // Both callbacks are delegated to the weighing manager, and the items use the same mapper
        // and configured range as toggleWeightState, so single-item updates stay consistent with
        // the full list.
        override fun hasWeighableIngredients(recipe: RecipesRecipe) =
            weighingManager.hasWeightibleIngredients(recipe)

        @Suppress("UNCHECKED_CAST")
        override fun getIngredientItems(recipe: RecipesRecipe) =
            WeighingRecipeIngredientItemMapper.from(weighingManager.getWeighingIngredients(recipe, false),
                WeighingHelper.getRange(appConfigurationApi.weighingFeature.range)) as List<RecipeIngredientItem>
    }

    /**
     * The snackbar is anchored on the first child of the window's content view; if the content
     * view or that child is missing, no snackbar is shown.
     */
    private fun showIngredientsAddedToShoppingListSnackbar(selectedShoppingListId: String) {
        val content = findViewById<ViewGroup>(android.R.id.content)
        content?.let {
            val anchorView = it.getChildAt(0) ?: return

            CktSnackBarManager.Builder(
                anchorView.resources.getString(R.string.common_shoppinglist_recipedetail_recipe_ingredients_addition_post_success_snackbar_title),
                anchorView,
                null,
                null,
                anchorView.resources
                    .getString(R.string.common_shoppinglist_recipedetail_recipe_ingredients_addition_post_success_snackbar_action_button)) {
                // The action button opens meal planning on the chosen shopping list and then
                // records that the user followed the link.
                NavigationManager.getInstance()
                    .goTo(
                        this,
                        "MealPlanningPath",
                        NavigationParameter(
                            "EXTRA_SHOPPING_LIST_ID",
                            selectedShoppingListId
                        )
                    )

                eventCollector.collectEvent(ShoppingListCustomEvent.AddIngredient.ButtonTouchedInside.GoToRelatedShoppingList
                    .toCustomEvent())
            }.build().show()
        }
    }

    /**
     * Search context is attached only while in search; outside search the event carries just the
     * recipe-detail value, with no search parameters.
     */
    private fun sendDataTrackingWeighingButtonClicked() {
        val event = WeighingButtonEvent(WeighingButtonEvent.ParamValue.MEASURE_RECIPE_DETAIL)
        if (isInSearch()) {
            event.addSearchQueryIdParam(getCurrentQueryId())
            event.addRecipeSearchPositionParam(getRecipeSearchPosition())
        }
        eventCollector.collectEvent(event)
    }

    private fun sendOnShoppingListIconClickEvent() {
        // Unlike the weighing event, this event always carries both fields: outside search it gets
        // a fixed query-id default and a position of -1. isInSearch is evaluated once for each
        // field.
        val queryId = if (isInSearch()) getCurrentQueryId() else ""
        val position = if (isInSearch()) getRecipeSearchPosition() else -1

        eventCollector.collectEvent(ShoppingListCustomEvent.AddIngredient.ButtonTouchedInside.ShoppingListIcon(queryId, position).toCustomEvent())
    }
}
