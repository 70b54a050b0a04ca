/*
 * MVP contract for the fridge summary screen: the view passes user events (delete clicks, the
 * marketing-food screen result, recipe and add-ingredient taps) to the presenter, which drives the
 * view with ingredient lists, an empty state, navigation, progress, the header image and the
 * recipe count.
 */
package com.zensavo.cookeat.modrecipes.ui.myfridge.summary

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.modrecipes.ui.core.BasePresenter
import com.zensavo.cookeat.modrecipes.ui.core.BaseView
import com.zensavo.cookeat.modrecipes.ui.myfridge.summary.adapter.MyFridgeSummaryItem
import com.zensavo.modnavigation.bean.GoToActivityResult
import io.reactivex.Observable
import io.reactivex.Single

interface MyFridgeSummaryContract {

    interface Presenter : BasePresenter {

        /**
         * Takes the whole stream of item delete clicks at once rather than one callback per click.
         */
        fun onNewItemDeleteClicksObservable(itemDeleteClicksObservable: Observable<MyFridgeSummaryItem>)

        /**
         * The marketing-food screen's result arrives as a Single, so it emits one value or an
         * error.
         */
        fun onMarketingFoodActivityStarted(observable: Single<GoToActivityResult>)

        fun onSeeRecipeClick()

        fun onAddIngredientClick()
    }

    interface View : BaseView<Presenter> {

        fun displayIngredients(myFridgeSummaryItems: List<MyFridgeSummaryItem>)

        fun displayNoSelectedIngredient()

        /**
         * With no argument, the screen opens with no preselected foods.
         */
        fun goToMarketingFoodActivity(selectedMarketingFood: List<MarketingFood> = listOf())

        fun goToRecipesListActivity(query: String?)

        fun updateDeletedIngredient(fridgeSummaryItem: MyFridgeSummaryItem)

        fun toggleProgress(enabled: Boolean)

        fun setupHeaderResId(@DrawableRes headerResId: Int)

        fun displayRecipeResultCount(number: Int)
    }
}
