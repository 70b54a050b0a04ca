/*
 * Contract for opening the add-ingredients-to-shopping-list flow from an activity, recording the
 * given event on the way.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.usecase

import androidx.appcompat.app.AppCompatActivity
import com.zensavo.modeventcollector.events.GSEvent

public interface GoToShoppingListService {
    public operator fun invoke(
        parentActivity: AppCompatActivity,
        variantId: String,
        domainKey: String?,
        isPersonalizedAdaptation: Boolean,
        gsEvent: GSEvent
    )
}
