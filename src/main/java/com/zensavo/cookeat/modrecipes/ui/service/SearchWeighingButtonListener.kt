package com.zensavo.cookeat.modrecipes.ui.service

import android.app.Activity

/**
 * Opens the weighing screen from the recipe search, starting at an ingredient if one is given.
 */
interface SearchWeighingButtonListener {
    fun onButtonClicked(activity: Activity, weighingIngredientId: String?)
}
