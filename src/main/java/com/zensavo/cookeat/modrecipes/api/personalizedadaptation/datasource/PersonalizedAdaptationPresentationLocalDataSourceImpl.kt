/*
 * Reads default to false until setPresentationDisplayed writes true, and nothing in this class
 * sets it back.
 */
package com.zensavo.cookeat.modrecipes.api.personalizedadaptation.datasource

import android.content.Context

/**
 * Keeps the flag in the app's shared preferences.
 */
class PersonalizedAdaptationPresentationLocalDataSourceImpl(context: Context) :
    PersonalizedAdaptationPresentationLocalDataSource {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun isPresentationDisplayed(): Boolean = preferences.getBoolean(PRESENTATION_DISPLAYED_KEY, false)

    override fun setPresentationDisplayed() {
        // apply writes to disk asynchronously, but the in-memory preferences change at once, so a
        // read right after returns true.
        preferences.edit().putBoolean(PRESENTATION_DISPLAYED_KEY, true).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "personalized_adaptation"
        const val PRESENTATION_DISPLAYED_KEY = "PRESENTATION_DISPLAYED"
    }
}
