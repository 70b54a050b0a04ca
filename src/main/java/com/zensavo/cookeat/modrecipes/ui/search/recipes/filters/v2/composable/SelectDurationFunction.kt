/*
 * Delegates Function1 to the listener's selectDuration, forwarding the given TimeStep on each
 * invoke.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.TimeStep

private class SelectDurationFunction(clickListener: SearchRecipesFilterClickListener) :
    Function1<TimeStep, Unit> by clickListener::selectDuration
