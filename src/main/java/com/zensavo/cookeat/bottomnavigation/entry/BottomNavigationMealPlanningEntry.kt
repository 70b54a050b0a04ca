/*
 * Bottom navigation entry for MealPlanningActivity whose label and icon depend on whether the meal
 * planning service is enabled, using the shopping list title and animation otherwise. A click logs
 * an event only while the service is enabled, then navigates to the same tag either way.
 */
package com.zensavo.cookeat.bottomnavigation.entry

import com.zensavo.cookeat.R
import com.zensavo.cookeat.bottomnavigation.BottomNavigationCustomEvent
import com.zensavo.cookeat.bottomnavigation.illustration.BottomNavigationIllustration
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.GetAllShoppingListRelayUseCase
import com.zensavo.cookeat.mealplanning.ui.MealPlanningActivity
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase
import com.zensavo.modeventcollector.GSEventCollector

import io.reactivex.Observable

class BottomNavigationMealPlanningEntry(
    private val getAllShoppingList: GetAllShoppingListRelayUseCase,
    bottomNavigationIllustration: BottomNavigationIllustration,
    private val isMealPlanningEnabled: IsMealPlanningServiceEnabledUseCase,
    private val eventCollector: GSEventCollector,
) : BottomNavigationEntry.Activity(
    MealPlanningActivity::class.java,
    if (isMealPlanningEnabled()) {
        R.string.common_plan
    } else {
        R.string.common_menu_shopping_section_title
    },
    if (isMealPlanningEnabled()) {
        bottomNavigationIllustration.mealPlanningLottieAnimationResId
    } else {
        bottomNavigationIllustration.shoppingListLottieAnimationResId
    },
) {

    override fun onClickRedirection(activity: android.app.Activity) {
        if (isMealPlanningEnabled()) {
            eventCollector.collectEvent(BottomNavigationCustomEvent.ButtonTouchedInside.MealPlanningClick.toCustomEvent())
        }
        goToActivityFromTag(activity, "MealPlanningPath")
    }

    // Each emitted list maps to a badge flag: one or more shopping lists gives true, and an empty
    // list gives false.
    override fun shouldShowBadgeObservable(): Observable<Boolean> {
        return getAllShoppingList()
            .map { shoppingLists -> shoppingLists.isNotEmpty() }
    }
}
