package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.beans

import com.zensavo.cookeat.modrecipes.ui.analytics.AnalyticsConstants.EVENT_DESTINATION_SEBANA
import com.zensavo.cookeat.modrecipes.ui.analytics.events.parameter
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Sent when the user leaves the cooking preferences screen of a recipe step: which program, how
 * many preference sections it offers and which ones the user kept.
 */
class CookingPreferencesEvent(
    programId: String,
    programLabel: String,
    sectionsCount: Int,
    cookingPreferences: List<UserCookingPreference>
) : GSEventImpl("COOKING_PREFERENCES", EVENT_DESTINATION_SEBANA) {

    var programId: String? by parameter("program_id")
    var programLabel: String? by parameter("program_label")
    var sectionsCount: Int? by parameter("sections_count")
    var cookingPreferences: String? by parameter("cooking_preferences")

    init {
        this.programId = programId
        this.programLabel = programLabel
        this.sectionsCount = sectionsCount
        this.cookingPreferences = cookingPreferences.joinToString(",") { it.name }
    }
}
