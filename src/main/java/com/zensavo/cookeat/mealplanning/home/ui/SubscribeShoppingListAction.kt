/*
 * Click handler that sends SubscribeShoppingListClicked, which has no payload, to the home
 * fragment's view model.
 */
package com.zensavo.cookeat.mealplanning.home.ui

class SubscribeShoppingListAction(private val fragment: MealPlanningHomeFragment):Function0<Unit> {
      override fun invoke() {
          fragment.viewModel.dispatchUserIntent(MealPlanningHomeContract.MealPlanningHomeUserIntent.SubscribeShoppingListClicked)
      }

  }
