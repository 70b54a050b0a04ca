/*
 * Supplies the basic preparation categories as a list through one Single, emitted once or failing.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.basicpreparation.categories.model.shared.BasicPreparationCategory
import io.reactivex.Single

interface GetBasicPreparationCategoriesUseCase {
    operator fun invoke(): Single<List<BasicPreparationCategory>>
}
