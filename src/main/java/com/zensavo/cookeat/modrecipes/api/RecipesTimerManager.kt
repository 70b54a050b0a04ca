package com.zensavo.cookeat.modrecipes.api

import android.content.Context

/**
 * Timer manager of the recipes module, bound to the application context.
 */
class RecipesTimerManager(private val context: Context)
