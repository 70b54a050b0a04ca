package com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.excludedfood

import io.reactivex.Single

/**
 * Emits the keys of the excluded foods saved in the user's profile.
 */
interface GetExcludedFoodsFromProfileUseCase {
    operator fun invoke(): Single<List<String>>
}
