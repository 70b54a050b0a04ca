/*
 * Drives the play/stop menu item on the recipe detail screen by sending typed updates to a
 * RecipeStateViewUpdateListener, always tagged with the toggle-menu-item view type.
 * updateResources chooses the icon and the title from the resource picker, depending on whether
 * the recipe is started. updateVisibility sends the enabled state straight away, but it only
 * records the wanted visibility in a BehaviorSubject. That subject is combined with the
 * toolbar-collapsed stream, so the listener gets the final Visibility update on the main thread,
 * and the item shows only on a collapsed toolbar or a tablet.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.statebutton

import com.zensavo.cookeat.modrecipes.ui.recipe.detail.picker.RecipeDetailResourcePicker
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.statebutton.RecipeStateButtonManager.RecipeState
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.statebutton.RecipeStateViewUpdateListener.UpdateType
import com.zensavo.modcore.extension.rx.ignoreDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import timber.log.Timber

/**
 * Updates the resources, the enabling state and the visibility of the play/stop menu button.
 * @property viewUpdateListener Listener that receives data to update.
 * @property recipeDetailResourcePicker Resource picker of dynamic resources.
 */
private val RECIPE_STATE_VIEW_TYPE = RecipeStateViewUpdateListener.ViewType.TOGGLE_RECIPE_MENU_ITEM

/**
 * isToolbarCollapsedObservable is not stored: it is subscribed to once, in init, and no visibility
 * update goes out until it has emitted at least once.
 */
internal class RecipeStateMenuButtonManager(
    private val viewUpdateListener: RecipeStateViewUpdateListener,
    private val recipeDetailResourcePicker: RecipeDetailResourcePicker,
    val isTablet: Boolean,
    isToolbarCollapsedObservable: Observable<Boolean>
) : RecipeStateButtonManager {

    /**
     * The internal visibility of the toggle menu item, true if visible, false
     * otherwise.
     */
    private val internalVisibilityObservable: Subject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * The subject starts at false, so the first combined value comes as soon as the toolbar stream
     * emits, and the item starts hidden. Example: collapsed=false, tablet=false, visible=true
     * gives false; the same state on a tablet gives true. distinctUntilChanged on both inputs
     * stops repeated identical values from sending the same update again.
     */
    init {
        // Listen for changes from collapsedToolbarFlag and internal visibility
        Observable.combineLatest(
            isToolbarCollapsedObservable.distinctUntilChanged(),
            internalVisibilityObservable.distinctUntilChanged(),
            BiFunction<Boolean, Boolean, Boolean> { isCollapsed: Boolean, isVisible: Boolean ->
                // The defined internal visibility value is only usable when the toolbar is collapsed or on tablets
                (isCollapsed || isTablet) && isVisible
            }
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { e ->
                    Timber.e(e)
                },
                onNext = { isVisible ->
                    viewUpdateListener.updateRecipeStateViews(RECIPE_STATE_VIEW_TYPE, UpdateType.Visibility(isVisible))
                }
            ).ignoreDisposable()
    }

    /**
     * This sends two separate listener updates, the icon first and then the title.
     */
    override fun updateResources(isRecipeStarted: Boolean) {
        updateIcon(isRecipeStarted)
        updateText(isRecipeStarted)
    }

    /**
     * When allowRecipeStateControl is false, no Enabling update is sent and the item is only
     * marked hidden. Either way the result is pushed into the subject, which decides the final
     * visibility together with the toolbar state.
     */
    override fun updateVisibility(recipeState: RecipeState, allowRecipeStateControl: Boolean) {
        val isInternalVisible = if (allowRecipeStateControl) {
            when (recipeState) {
                RecipeState.NO_STEP,
                RecipeState.MANUAL_COOKING -> {
                    // States with no step or with manual cooking disable the item and ask for it
                    // to be hidden.
                    viewUpdateListener.updateRecipeStateViews(RECIPE_STATE_VIEW_TYPE, UpdateType.Enabling(false))
                    false
                }
                RecipeState.CURRENT_RECIPE_STARTED,
                RecipeState.ANOTHER_RECIPE_STARTED,
                RecipeState.OTHER -> {
                    // The item is enabled and marked visible here, but it still appears only if
                    // the toolbar is collapsed or the device is a tablet.
                    viewUpdateListener.updateRecipeStateViews(RECIPE_STATE_VIEW_TYPE, UpdateType.Enabling(true))
                    true
                }
            }
        } else false
        // Update internal visibility flag regardless the allowRecipeStateControl flag
        internalVisibilityObservable.onNext(isInternalVisible)
    }

    /**
     * A started recipe gets the Stop icon, so the item offers to stop it; otherwise it gets the
     * Play icon.
     */
    private fun updateIcon(isRecipeStarted: Boolean) {
        val iconResId = if (isRecipeStarted) {
            recipeDetailResourcePicker[RecipeDetailResourcePicker.PictureKeys.RecipeDetail.Stop.Icon]
        } else {
            recipeDetailResourcePicker[RecipeDetailResourcePicker.PictureKeys.RecipeDetail.Play.Icon]
        }
        viewUpdateListener.updateRecipeStateViews(RECIPE_STATE_VIEW_TYPE, UpdateType.ImageResource(iconResId))
    }

    /**
     * The title follows the same rule as the icon, so the two stay in step when both are sent by
     * updateResources.
     */
    private fun updateText(isRecipeStarted: Boolean) {
        val textResId = if (isRecipeStarted) {
            recipeDetailResourcePicker[RecipeDetailResourcePicker.StringKeys.RecipeDetail.Stop]
        } else {
            recipeDetailResourcePicker[RecipeDetailResourcePicker.StringKeys.RecipeDetail.Play]
        }
        viewUpdateListener.updateRecipeStateViews(RECIPE_STATE_VIEW_TYPE, UpdateType.Title(textResId))
    }
}
