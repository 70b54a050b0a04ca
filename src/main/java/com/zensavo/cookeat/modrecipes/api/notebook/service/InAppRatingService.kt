package com.zensavo.cookeat.modrecipes.api.notebook.service

/**
 * Asks the user to rate the app after a success: an adaptation created, a creation published.
 */
interface InAppRatingService {
    fun onRecipeAdaptationCreated()
    fun onCreationPublished()
}
