/*
 * Declares the view and presenter contract for the disliked-food declaration screen. The presenter
 * exposes the recipe count, the screen state and the selected marketing-food keys as Rx
 * observables. The view receives marketing foods as an observable, can open the selection screen
 * with the current keys, and reports whether it is still active.
 */
package com.zensavo.cookeat.dislikedfood.ui.declaration

import com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.marketingfood.model.DislikedFoodDeclarationMarketingFoodData
import com.zensavo.modnavigation.bean.GoToActivityResult

import io.reactivex.Observable
import io.reactivex.Single

interface DislikedFoodDeclarationContract {

    interface View {
        fun onNewMarketingFoods(marketingFoods: Observable<List<DislikedFoodDeclarationMarketingFoodData>>)
        fun goToMarketingFoodSelection(selectedMarketingFoodsKeys: List<String>)
        fun setUpHeader(imageResourceId: Int)
        fun isActive() : Boolean
    }

    interface Presenter {
        fun onMarketingFoodSelectionClick()
        fun onValidationClick(excludedFoods: List<String>, marketingFoods: List<String>)
        /**
         * Receives the Single for the result of the launched selection screen, so the presenter
         * can react when that screen returns.
         */
        fun onMarketingFoodSelectionStarted(forResultObservable: Single<GoToActivityResult>)
        fun start()
        fun getRecipesCountObservable(): Observable<Int>
        fun getStateObservable(): Observable<State>
        fun getSelectedMarketingFoodsObservable(): Observable<List<String>>

        /**
         * A closed set of states: success, error, or Loading. Loading carries an isActive flag and
         * is split by cause, so validation loading and marketing-food loading can each be turned
         * on and off separately.
         */
        sealed class State {
            object ValidationSuccess : State()
            object Error : State()
            sealed class Loading(val isActive: Boolean) : com.zensavo.cookeat.dislikedfood.ui.declaration.DislikedFoodDeclarationContract.Presenter.State() {
                class Validation(isActive: Boolean) : Loading(isActive)
                class MarketingFood(isActive: Boolean) : Loading(isActive)
            }
        }
    }
}
