/*
 * Groups the notebook, meal-planning and shopping-list services into one immutable value.
 */
package com.zensavo.cookeat.monetization.freemium.model.shared

data class ButtonPlusServices(
    val notebook: DigitalService,
    val mealPlanning: DigitalService,
    val shoppingList: DigitalService
)
