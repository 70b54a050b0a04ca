/*
 * Chooses which three feature tiles the onboarding page shows, fills each tile widget from its
 * resources by position, and plays a one-time staggered slide-up and fade-in entrance. The five
 * possible tile models are built once at construction. configure then picks three of them from two
 * flags and applies them in order to the widgets it is given. startAnimations uses an instance
 * flag so that the entrance plays at most once per configurator, even if the page resumes again.
 */
package com.zensavo.cookeat.onboarding.v2.features.tiles

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.widget.TileWidget
import com.zensavo.cookeat.onboarding.v2.usecase.GetOnBoardingV2IllustrationUseCase
import com.zensavo.modcore.ui.TextResource

/**
 * Length of each tile's slide and fade, in milliseconds.
 */
private const val TILE_ANIMATION_DURATION_MS = 300L

/**
 * Tiles start this many pixels below their final position and rise to it.
 */
private const val TILE_ANIMATION_TRANSLATION_DELTA_PX = 60.0f

/**
 * Extra delay added for each tile index, so the tiles appear one after another.
 */
private const val TILE_ANIMATION_DELAY_OFFSET_STEP_MS = 300

/**
 * Delay before the first tile starts. Tile i starts after 300 + i × 300 ms, so three tiles start
 * at 300, 600 and 900 ms.
 */
private const val TILE_ANIMATION_DELAY_START_MS = 300

class OnBoardingV2FeaturesTilesConfigurator(
    getOnBoardingV2Illustration: GetOnBoardingV2IllustrationUseCase
) {

    /**
     * Set once the entrance has been started and never reset, so later calls to startAnimations do
     * nothing.
     */
    private var isAnimationAlreadyDone = false

    /**
     * The illustration use case is invoked once per tile model here, at construction, so later
     * calls to configure do not fetch illustrations again.
     */
    private val tileConfigurations = TileConfigurations(
        dislikedFood = TileConfigurationModel(
            titleResourceId = R.string.common_onboardingv2_features_disliked_food_title,
            subTitleResourceId = R.string.common_onboardingv2_features_disliked_food_subtitle,
            imageResourceId = getOnBoardingV2Illustration().featureTileDislikedFoodResId
        ),
        myFridge = TileConfigurationModel(
            titleResourceId = R.string.common_in_my_fridge,
            subTitleResourceId = R.string.common_onboardingv2_features_my_fridge_subtitle,
            imageResourceId = getOnBoardingV2Illustration().featureTileMyFridgeResId
        ),
        notebooks = TileConfigurationModel(
            titleResourceId = R.string.common_onboardingv2_features_notebooks_title,
            subTitleResourceId = R.string.common_onboardingv2_features_notebooks_subtitle,
            imageResourceId = getOnBoardingV2Illustration().featureTileNotebooksResId
        ),
        shoppingLists = TileConfigurationModel(
            titleResourceId = R.string.common_onboardingv2_features_shopping_lists_title,
            subTitleResourceId = R.string.common_onboardingv2_features_shopping_lists_subtitle,
            imageResourceId = getOnBoardingV2Illustration().featureTileShoppingListsResId
        ),
        personalizedAdaptation = TileConfigurationModel(
            titleResourceId = R.string.common_onboardingv2_features_personalized_adaptation_title,
            subTitleResourceId = R.string.common_onboardingv2_features_personalized_adaptation_subtitle,
            imageResourceId = getOnBoardingV2Illustration().featureTilePersonalizedAdaptationResId
        ),
    )

    fun configure(
        tiles: LinkedHashSet<TileWidget>,
        isDislikedFoodEnabled: Boolean,
        isPersonalizedAdaptationEnabled: Boolean
    ) {
        // Disliked food on and adaptation off gives dislikedFood, myFridge, notebooks. Disliked
        // food off and adaptation on gives personalizedAdaptation, notebooks, shoppingLists.
        val tilesConfiguration =
            if (isDislikedFoodEnabled) {
                val tile1 = tileConfigurations.dislikedFood
                val tile2 = if (isPersonalizedAdaptationEnabled) {
                    tileConfigurations.personalizedAdaptation
                } else {
                    tileConfigurations.myFridge
                }
                val tile3 = tileConfigurations.notebooks
                // linkedSetOf keeps insertion order, so the first model goes to the first widget.
                linkedSetOf(tile1, tile2, tile3)
            } else {
                val tile1 = if (isPersonalizedAdaptationEnabled) {
                    tileConfigurations.personalizedAdaptation
                } else {
                    tileConfigurations.myFridge
                }
                linkedSetOf(tile1, tileConfigurations.notebooks, tileConfigurations.shoppingLists)
            }

        // Models and widgets are matched by index. elementAtOrNull skips a model when there are
        // fewer widgets, and any widgets past the third are left unconfigured.
        tilesConfiguration.forEachIndexed { index, tileConfiguration ->
            tiles.elementAtOrNull(index)?.configure(
                configuration = TileWidget.Configuration.Builder()
                    .withBackgroundColor(com.zensavo.modchartev2.R.attr.gs_background_color_main)
                    .withTitle(
                        text = TextResource.fromResourceId(tileConfiguration.titleResourceId),
                        colorAttr = com.zensavo.modchartev2.R.attr.gs_content_color_main,
                        style = com.zensavo.modchartev2.R.style.GS_Widget_Text_Headline,
                    )
                    .withSubtitle(
                        text = TextResource.fromResourceId(tileConfiguration.subTitleResourceId),
                        colorAttr = com.zensavo.modchartev2.R.attr.gs_content_color_main,
                        style = com.zensavo.modchartev2.R.style.GS_Widget_Text_Footnote
                    )
                    .withImage(
                        imageResourceId = tileConfiguration.imageResourceId,
                        tintColorAttr = com.zensavo.modchartev2.R.attr.gs_accent_color_main
                    )
                    .withBackground(R.drawable.shape_item_tile_widget)
                    .build()
            )
        }
    }

    /**
     * Returns true only on the call that starts the entrance. Every later call returns false and
     * leaves the tiles unchanged.
     */
    fun startAnimations(tiles: LinkedHashSet<TileWidget>): Boolean {
        if (isAnimationAlreadyDone) {
            return false
        }
        tiles.forEachIndexed { index, tile ->
            tile.startAnimation(generateAnimation(TILE_ANIMATION_DELAY_START_MS + index * TILE_ANIMATION_DELAY_OFFSET_STEP_MS))
        }
        isAnimationAlreadyDone = true
        return true
    }

    /**
     * Builds one tile's entrance, delayed by startOffset ms. AnimationSet(true) makes both child
     * animations share the set's decelerate interpolator. fillAfter keeps the tile visible and in
     * place once the animation ends.
     */
    private fun generateAnimation(startOffset: Int): Animation {
        // Arguments are fromX, toX, fromY, toY, so the tile moves only vertically, from 60 px
        // below to its resting position.
        val translateAnim = TranslateAnimation(
            0.0f,
            0.0f,
            TILE_ANIMATION_TRANSLATION_DELTA_PX,
            0.0f
        )
        val alphaAnim = AlphaAnimation(0.0f, 1.0f)
        val animationSet = AnimationSet(true)
        animationSet.startOffset = startOffset.toLong()
        animationSet.duration = TILE_ANIMATION_DURATION_MS
        animationSet.interpolator = DecelerateInterpolator()
        animationSet.fillAfter = true
        animationSet.addAnimation(translateAnim)
        animationSet.addAnimation(alphaAnim)
        return animationSet
    }

    /**
     * String and drawable resource ids that are used to fill one tile widget.
     */
    data class TileConfigurationModel(
        val titleResourceId: Int,
        val subTitleResourceId: Int,
        val imageResourceId: Int
    )

    /**
     * Holds the five candidate tiles. configure shows only three of them each time.
     */
    private data class TileConfigurations(
        val dislikedFood: TileConfigurationModel,
        val myFridge: TileConfigurationModel,
        val notebooks: TileConfigurationModel,
        val shoppingLists: TileConfigurationModel,
        val personalizedAdaptation: TileConfigurationModel
    )
}
