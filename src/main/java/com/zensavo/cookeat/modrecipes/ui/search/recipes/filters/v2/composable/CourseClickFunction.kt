/*
 * Delegates Function1 to a method reference on the listener, bound when the object is built, so
 * invoking it with a course item calls courseClick.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.CourseFilterV2Item

private class CourseClickFunction(clickListener: SearchRecipesFilterClickListener) :
    Function1<CourseFilterV2Item, Unit> by clickListener::courseClick
