/*
 * Chooses three feature tiles from two flags, then gives each TileWidget its title, subtitle,
 * image and a stacked elevation. configure matches the chosen TileConfiguration entries to tiles
 * by position in the set's iteration order. startAnimations then plays a staggered slide-and-fade
 * entrance. It is guarded by isAnimationAlreadyDone, which is held per instance, so only the first
 * call on a configurator animates.
 */
package com.zensavo.cookeat.feature.tiles

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import com.zensavo.cookeat.modrecipes.ui.widget.TileWidget
import com.zensavo.cookeat.utils.Utils
import com.zensavo.modchartev2.R
import com.zensavo.modcore.ui.TextResource
import java.util.LinkedHashSet

class FeaturesDiscoverTilesConfigurator {

    /**
     * Per-instance guard; a new configurator will animate again.
     */
    private var isAnimationAlreadyDone = false

    fun configure(
        tiles: LinkedHashSet<TileWidget>,
        isDislikedFoodEnabled: Boolean,
        isPersonalizedAdaptationEnabled: Boolean
    ) {
        // When disliked food is on, the order is DislikedFood, then PersonalizedAdaptation or
        // MyFridge, then Notebooks. When it is off, the order is PersonalizedAdaptation or
        // MyFridge, Notebooks, then ShoppingLists. The entries in each branch are distinct, so the
        // linked set keeps all three in this order.
        val configurations = linkedSetOf(*(
            if (isDislikedFoodEnabled) {
                arrayOf(
                    TileConfiguration.DislikedFood,
                    if (isPersonalizedAdaptationEnabled) TileConfiguration.PersonalizedAdaptation else TileConfiguration.MyFridge,
                    TileConfiguration.Notebooks
                )
            } else {
                arrayOf(
                    if (isPersonalizedAdaptationEnabled) TileConfiguration.PersonalizedAdaptation else TileConfiguration.MyFridge,
                    TileConfiguration.Notebooks,
                    TileConfiguration.ShoppingLists
                )
            }
            ))
        // Pairs the i-th configuration with the i-th tile. If the set holds fewer than three
        // tiles, the missing positions pair with null and are skipped. Tiles beyond the third are
        // left untouched.
        configurations
            .mapIndexed { i, t -> Pair(t.configuration, tiles.elementAtOrNull(i))
        }.forEachIndexed { i: Int, pair: Pair<TileConfigurationModel, TileWidget?> ->
            pair.second?.apply {
                // Elevation falls down the list: with three configurations, tile 0 gets 6 dp, tile
                // 1 gets 4 dp and tile 2 gets 2 dp before Utils.dpToPx, so earlier tiles stand
                // higher.
                configure(
                    TileWidget.Configuration.Builder()
                        .withBackgroundColor(R.attr.gs_background_color_main)
                        .withTitle(
                            TextResource.fromResourceId(pair.first.titleResourceId),
                            R.attr.gs_content_color_main,
                            R.style.GS_Widget_Text_Headline
                        )
                        .withSubtitle(
                            TextResource.fromResourceId(pair.first.subTitleResourceId),
                            R.attr.gs_content_color_main,
                            R.style.GS_Widget_Text_Footnote
                        )
                        .withImage(
                            pair.first.imageResourceId,
                            R.attr.gs_accent_color_main
                        )
                        .withElevation(Utils.dpToPx((configurations.size - i).toFloat() * 2).toFloat())
                        .build()
                )
            }
        }
    }

    /**
     * Returns false and does nothing once a previous call has run. Otherwise it starts every
     * tile's animation and returns true.
     */
    fun startAnimations(tiles: LinkedHashSet<TileWidget>) : Boolean {
        if (isAnimationAlreadyDone) return false
        // The start offset grows by 300 ms per position. The first tile waits 300 ms, the second
        // 600 and the third 900, and each plays for 300 ms, so the tiles arrive one after another.
        tiles.forEachIndexed { pos, widget ->
            widget.startAnimation(generateAnimation(300 * (pos + 1)))
        }
        isAnimationAlreadyDone = true
        return true
    }

    /**
     * Passing true shares the set's interpolator, so the DecelerateInterpolator set below drives
     * both the slide and the fade.
     */
    private fun generateAnimation(startDelay: Int): Animation = AnimationSet(true).apply {

        // Translation animation
        val translationAnimation = TranslateAnimation(0.0f, 0.0f, 60.0f, 0.0f)
        // Fades from fully transparent to fully opaque; the translation above moves the tile from
        // 60 px below its place up to it.
        val alphaAnimation = AlphaAnimation(0.0f, 1.0f)

        this.startOffset = startDelay.toLong()
        duration = ANIMATION_DURATION
        interpolator = DecelerateInterpolator()
        // Keeps the final state, opaque and in place, after the animation ends instead of
        // reverting.
        fillAfter = true
        addAnimation(translationAnimation)
        addAnimation(alphaAnimation)
    }

    companion object {
        private const val ANIMATION_DURATION = 300L
    }

    /**
     * Each entry bundles the title and subtitle string resources and the drawable shown on its
     * tile.
     */
    enum class TileConfiguration(val configuration: TileConfigurationModel){
        DislikedFood(TileConfigurationModel(
            com.zensavo.cookeat.R.string.common_onboardingv2_features_disliked_food_title,
            com.zensavo.cookeat.R.string.common_onboardingv2_features_disliked_food_subtitle,
            com.zensavo.cookeat.R.drawable.ic_unconsumed)
        ),
        MyFridge(TileConfigurationModel(
            com.zensavo.cookeat.R.string.common_in_my_fridge,
            com.zensavo.cookeat.R.string.common_onboardingv2_features_my_fridge_subtitle,
            com.zensavo.cookeat.R.drawable.img_fridge)),
        Notebooks(TileConfigurationModel(
            com.zensavo.cookeat.R.string.common_onboardingv2_features_notebooks_title,
            com.zensavo.cookeat.R.string.common_onboardingv2_features_notebooks_subtitle,
            com.zensavo.cookeat.R.drawable.img_recipebook)),
        ShoppingLists(TileConfigurationModel(
            com.zensavo.cookeat.R.string.common_onboardingv2_features_shopping_lists_title,
            com.zensavo.cookeat.R.string.common_onboardingv2_features_shopping_lists_subtitle,
            com.zensavo.cookeat.R.drawable.img_shopping_list_small)),
        PersonalizedAdaptation(TileConfigurationModel(
            com.zensavo.cookeat.R.string.common_onboardingv2_features_personalized_adaptation_title,
            com.zensavo.cookeat.R.string.common_onboardingv2_features_personalized_adaptation_subtitle,
            com.zensavo.cookeat.R.drawable.ic_service_recipe_adaptation))
    }

    data class TileConfigurationModel(
        val titleResourceId: Int,
        val subTitleResourceId: Int,
        val imageResourceId: Int
    )
}
