/*
 * Click handler for the meal-planning subscribe button. It sends SubscribeMealPlanningClicked,
 * carrying the MealPlanning service key, to the home fragment's view model.
 */
package com.zensavo.cookeat.mealplanning.home.ui

import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType

class SubscribeMealPlanningAction(private val fragment: MealPlanningHomeFragment):Function0<Unit> {
      override fun invoke() {
          // The view model is read from the fragment at click time, not stored when this object is
          // built.
          fragment.viewModel.dispatchUserIntent(
                          MealPlanningHomeContract.MealPlanningHomeUserIntent.SubscribeMealPlanningClicked(
                                  ServiceType.MealPlanning.key,
                              ),
                      )
      }

  }
