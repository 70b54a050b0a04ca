/*
 * Draws the meal-planning freemium tile in Compose for the home fragment. It uses the current
 * Android context and the fragment to build the tile's accessibility text for the MealPlanning
 * service type. It pads the tile by 16 dp and connects the subscribe button to
 * SubscribeMealPlanningAction, which sends a subscribe intent to the fragment's view model.
 */
package com.zensavo.cookeat.mealplanning.home.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.ui.MealPlanningFreemiumTile

class MealPlanningFreemiumContent(private val fragment: MealPlanningHomeFragment) {
     @Composable
     fun Content() {
          val context = LocalContext.current
          val modifier = Modifier.padding(16.dp)
          val accessibilityDescription = fragment.getAccessibilityDescription(context, ServiceType.MealPlanning)
          // A new action is made on each recomposition, but it holds only the fragment, so each
          // click reaches the fragment's view model as it stands at click time.
          MealPlanningFreemiumTile(
                  onClickSubscribe = SubscribeMealPlanningAction(fragment),
                  accessibilityString = accessibilityDescription,
                  modifier = modifier,
              )
      }
  }
