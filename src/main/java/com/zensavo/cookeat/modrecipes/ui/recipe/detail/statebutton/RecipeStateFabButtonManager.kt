/*
 * Drives the floating action button for a recipe's state by sending update commands to a
 * RecipeStateViewUpdateListener. updateResources picks a stop or play picture through the resource
 * picker. updateVisibility sets the enabled state, elevation and background colour from the
 * RecipeState, then pushes the visibility flag into a BehaviorSubject. The subscription made in
 * init drops repeated flags and, on the main thread, re-anchors the button on non-tablets before
 * applying visibility. So visibility reaches the view asynchronously, and only when the flag
 * changes.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.statebutton

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.picker.RecipeDetailResourcePicker
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.statebutton.RecipeStateButtonManager.RecipeState
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modchartev2.R as ChartR

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

import timber.log.Timber

/**
 * Every update this class sends targets the floating action button view type.
 */
private val RECIPE_STATE_VIEW_TYPE = RecipeStateViewUpdateListener.ViewType.FLOATING_ACTION_BUTTON

class RecipeStateFabButtonManager(private val viewUpdateListener: RecipeStateViewUpdateListener,
                                  private val recipeDetailResourcePicker: RecipeDetailResourcePicker,
                                  val isTablet: Boolean) : RecipeStateButtonManager {

    /**
     * Seeded with false, so the subscription made in init receives a hidden state right away;
     * later values pass only when they differ from the previous one.
     */
    private val visibilityObservable = BehaviorSubject.createDefault(false)

    init {
        ignoreDisposable(visibilityObservable
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    Timber.e(it)
                },
                        onNext = {
                            if (!isTablet) {
                                // A visible button is anchored to the app bar layout; -1 is passed
                                // when it is hidden.
                                val anchorId = if (it) R.id.app_bar_layout else -1
                                viewUpdateListener.updateRecipeStateViews(
                                    RECIPE_STATE_VIEW_TYPE,
                                    RecipeStateViewUpdateListener.UpdateType.AnchorId(anchorId)
                                )
                            }
                            updateFabVisibility(it)
                        }))
    }

    override fun updateResources(isRecipeStarted: Boolean) {
        viewUpdateListener.updateRecipeStateViews(
                RECIPE_STATE_VIEW_TYPE,
                RecipeStateViewUpdateListener.UpdateType.ImageResource(recipeDetailResourcePicker.get(
                        if (isRecipeStarted) {
                            RecipeDetailResourcePicker.PictureKeys.RecipeDetail.Stop.Picture
                        } else {
                            RecipeDetailResourcePicker.PictureKeys.RecipeDetail.Play.Picture
                        })
                )
        )
    }

    override fun updateVisibility(recipeState: RecipeState, allowRecipeStateControl: Boolean) {
        // When control is not allowed, only the visibility is pushed (hidden); the enabled state,
        // elevation and colour keep their previous values.
        if (allowRecipeStateControl) {
            // Defaults are enabled, flat elevation and no colour update; each state branch
            // overrides only what it needs.
            var isRecipeStateEnabled = true
            var fabElevation = 0f
            var fabBackgroundColor: Int? = null
            when (recipeState) {
                RecipeState.MANUAL_COOKING,
                RecipeState.NO_STEP -> {
                    // Manual cooking or a recipe without steps gives a disabled, flat button.
                    isRecipeStateEnabled = false
                }
                RecipeState.ANOTHER_RECIPE_STARTED -> {
                    fabBackgroundColor = ChartR.attr.gs_accent_color_light
                }
                RecipeState.CURRENT_RECIPE_STARTED,
                RecipeState.OTHER -> {
                    fabBackgroundColor = ChartR.attr.gs_accent_color_main
                    fabElevation = 4f
                }
            }

            viewUpdateListener.updateRecipeStateViews(RECIPE_STATE_VIEW_TYPE, RecipeStateViewUpdateListener.UpdateType.Enabling(isRecipeStateEnabled))
            viewUpdateListener.updateRecipeStateViews(RECIPE_STATE_VIEW_TYPE, RecipeStateViewUpdateListener.UpdateType.Elevation(fabElevation))
            // A colour is sent only when a branch chose one, so disabled states keep whatever
            // colour was last applied.
            fabBackgroundColor?.let {
                viewUpdateListener.updateRecipeStateViews(RECIPE_STATE_VIEW_TYPE, RecipeStateViewUpdateListener.UpdateType.BackgroundColor(it))
            }
        }
        // Pushed after the style updates; the visibility change itself lands later on the main
        // thread and is skipped when the flag has not changed.
        visibilityObservable.onNext(allowRecipeStateControl)
    }

    private fun updateFabVisibility(shouldBeVisible: Boolean) {
        viewUpdateListener.updateRecipeStateViews(RECIPE_STATE_VIEW_TYPE, RecipeStateViewUpdateListener.UpdateType.Visibility(shouldBeVisible))
    }
}
