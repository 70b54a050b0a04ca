package com.zensavo.cookeat.modrecipes.ui.service

import android.app.Activity

/**
 * Opens the app's screen behind a filter that the recipes module does not own.
 */
interface FilterRedirectionListener {
    fun onDislikedFoodClick(activity: Activity)
}
