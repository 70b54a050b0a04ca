/*
 * Declares a contract that takes course filter items for a search body type and emits the updated
 * course filter list.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase

import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi.SearchBodyType
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.CourseFilterV2Item

import io.reactivex.Single

interface GetUpdatedCoursesFilterAndUpdateSearchApiUseCase {
    operator fun invoke(
        searchBodyType: SearchBodyType,
        filterKeys: List<CourseFilterV2Item>
    ): Single<List<CourseFilterV2Item>>
}
