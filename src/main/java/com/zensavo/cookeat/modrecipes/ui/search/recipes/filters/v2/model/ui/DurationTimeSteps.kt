package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui

/** Holds all the selectable [TimeStep] values for durations. */
data class DurationTimeSteps(
    /** List of [TimeStep]. */
    val timeSteps: List<TimeStep>
)
