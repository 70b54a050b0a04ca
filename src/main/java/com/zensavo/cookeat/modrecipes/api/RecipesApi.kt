/*
 * Holds recipe-module state and hooks: a weighing configuration created by initialize, one
 * optional scale declaration callback that scale requests are forwarded to, a listener for weighed
 * ingredient changes and navigation tags set by callers. The weighing setters act on the
 * configuration created by initialize, so values set before it are dropped.
 */
package com.zensavo.cookeat.modrecipes.api

import android.app.Activity
import com.zensavo.cookeat.modrecipes.api.ingredients.RecipesWeighingConfiguration
import io.reactivex.Single

class RecipesApi {

    /**
     * Null until initialize runs; each initialize call replaces it with a new instance, discarding
     * earlier available and range values.
     */
    var weighingConfiguration: RecipesWeighingConfiguration? = null
        private set
    var onWeighingIngredientChanged: OnWeighingIngredientChanged? = null

    private var onScaleDeclarationCallback: OnScaleDeclarationCallback? = null
    private val onRecipeAppliancesChangeListeners = mutableListOf<OnRecipeAppliancesChangeListener>()

    var navigationTagForStartIotPairingRedirection: String? = null
    var navigationTagForRemoteControlRedirection: String? = null
    var navigationTagForDashboardShowMeRedirection: String? = null

    fun initialize() {
        initWeighingConfiguration()
    }

    private fun initWeighingConfiguration() {
        weighingConfiguration = RecipesWeighingConfiguration()
    }

    /**
     * Only one callback is held, so setting another replaces the previous one.
     */
    fun setOnScaleDeclarationCallback(onScaleDeclarationCallback: OnScaleDeclarationCallback) {
        this.onScaleDeclarationCallback = onScaleDeclarationCallback
    }

    /**
     * This method and cancelScaleDeclaration do nothing when no callback is set.
     */
    fun requestShowScaleDeclaration(activity: Activity) {
        onScaleDeclarationCallback?.onScaleDeclarationRequested(activity)
    }

    fun cancelScaleDeclaration() {
        onScaleDeclarationCallback?.onScaleDeclarationCanceled()
    }

    /**
     * With no callback set, this emits false.
     */
    fun shouldShowScaleDeclarationIncitement(): Single<Boolean> = onScaleDeclarationCallback?.shouldShowScaleDeclarationIncitement()
            ?: Single.just(
                    false)

    fun setWeighingAvailable(weighingAvailable: Boolean) {
        weighingConfiguration?.available = weighingAvailable
    }

    fun setWeighingRange(weighingRange: Float) {
        weighingConfiguration?.range = weighingRange
    }


    interface OnScaleDeclarationCallback {

        fun onScaleDeclarationRequested(activity: Activity)

        fun shouldShowScaleDeclarationIncitement(): Single<Boolean>

        fun onScaleDeclarationCanceled()

    }

    interface OnRecipeAppliancesChangeListener {

        fun onAppliancesChanged()

    }

    interface OnWeighingIngredientChanged {
        fun onWeighingIngredientChanged()
    }
}
