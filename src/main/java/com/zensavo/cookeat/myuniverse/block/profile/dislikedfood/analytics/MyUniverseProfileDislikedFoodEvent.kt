package com.zensavo.cookeat.myuniverse.block.profile.dislikedfood.analytics

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Button-touch event sent when the user opens his disliked food declaration from his profile.
 * @param isSelectionEmpty whether no disliked food was declared yet.
 */
class MyUniverseProfileDislikedFoodEvent(isSelectionEmpty: Boolean) :
    GSEventImpl("BUTTON_TOUCHED_INSIDE", "DATATRACKING_SEBANALYTICS") {

    init {
        parameters["action"] = if (isSelectionEmpty) "my_profile_disliked_food_add" else "my_profile_disliked_food_edit"
    }
}
