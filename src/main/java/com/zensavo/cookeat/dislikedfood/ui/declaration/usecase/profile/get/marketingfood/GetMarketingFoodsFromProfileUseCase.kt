package com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.marketingfood

import io.reactivex.Single

/**
 * Emits the keys of the disliked ingredients saved in the user's profile.
 */
interface GetMarketingFoodsFromProfileUseCase {
    operator fun invoke(): Single<List<String>>
}
