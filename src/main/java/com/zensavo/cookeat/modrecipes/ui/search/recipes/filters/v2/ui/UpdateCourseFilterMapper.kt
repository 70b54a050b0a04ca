/*
 * Turns a list of course filter items into a view-model action result, so a Loaded result never
 * wraps an empty list.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.CourseFilterV2Item

internal object UpdateCourseFilterMapper : (List<CourseFilterV2Item>) -> SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult {

    /**
     * For example, zero items give Empty, while three items give Loaded holding that same list
     * unchanged.
     */
    override fun invoke(items: List<CourseFilterV2Item>) =
        if (items.isNotEmpty())
            SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult.GetCoursesFilter.Loaded(items)
        else
            SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult.GetCoursesFilter.Empty
}
