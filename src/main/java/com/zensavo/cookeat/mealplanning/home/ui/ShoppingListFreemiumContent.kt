/*
 * Draws the shopping-list freemium tile for the meal-planning home fragment. It checks whether the
 * current context is a tablet and builds accessibility text through the fragment for the
 * ShoppingList service type. It pads the tile by 16 dp and connects the subscribe button to
 * SubscribeShoppingListAction, which sends a click intent to the fragment's view model.
 */
package com.zensavo.cookeat.mealplanning.home.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.ui.ShoppingListFreemiumTile
import com.zensavo.modcore.extension.isTablet

class ShoppingListFreemiumContent(private val fragment: MealPlanningHomeFragment) {
      @Composable
      fun Content() {
        val tablet = LocalContext.current.isTablet
        val modifier = Modifier.padding(16.dp)
        ShoppingListFreemiumTile(
            isTablet = tablet,
            accessibilityString = fragment.getAccessibilityDescription(
                LocalContext.current,
                ServiceType.ShoppingList,
            ),
            onClickSubscribe = SubscribeShoppingListAction(fragment),
            modifier = modifier,
        )
      }
  }
