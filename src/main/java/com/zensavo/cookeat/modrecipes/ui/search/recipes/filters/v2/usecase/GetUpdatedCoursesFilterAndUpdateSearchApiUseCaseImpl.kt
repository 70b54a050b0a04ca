/*
 * Rebuilds each course filter item from whether its key is currently in the recipe search body,
 * then drops from that body any course keys whose rebuilt item is not enabled. The rebuilt list is
 * emitted through a Single whose work runs only when it is subscribed.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase

import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.body.model.FilterType
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.CourseFilterV2Item
import io.reactivex.Single

class GetUpdatedCoursesFilterAndUpdateSearchApiUseCaseImpl(
    private val recipesSearchApi: RecipesSearchApi,
) : GetUpdatedCoursesFilterAndUpdateSearchApiUseCase {
    override fun invoke(
        searchBodyType: RecipesSearchApi.SearchBodyType,
        filterKeys: List<CourseFilterV2Item>,
    ): Single<List<CourseFilterV2Item>> =
        Single.fromCallable {
            // An empty input skips every search-body call and emits an empty list.
            if (filterKeys.isNotEmpty()) {
                val filters = filterKeys.map { filter ->
                    val containsKey = recipesSearchApi.containsFilterField(
                        type = searchBodyType,
                        filterType = FilterType.COURSE,
                        value = filter.key,
                    )
                    // The third argument is true only when the key is in the search body and the
                    // input item is enabled; for example, enabled and present gives true, while
                    // disabled and present gives false.
                    CourseFilterV2Item(
                        filter.key,
                        filter.filterName,
                        containsKey && filter.isEnabled,
                        filter.isEnabled,
                    ) to containsKey
                }

                // The paired flag is the membership read above, so a key qualifies for removal
                // only if it was present at that check.
                val filtersToRemove = filters.filter { (filter, containsKey) -> filter.isEnabled.not() && containsKey }
                    .map { (filter, _) -> filter.key }

                if (filtersToRemove.isNotEmpty()) {
                    recipesSearchApi.removeFilterField(
                        type = searchBodyType,
                        filterType = FilterType.COURSE,
                        values = filtersToRemove,
                    )
                }
                filters.map { it.first }
            } else {
                emptyList()
            }
        }
}
