package com.zensavo.cookeat.dislikedfood.usecase

/*
 * Defines an use case to save Dislike Foods and Guest count locally.
 */
interface SaveDislikeFoodsAndGuestCountInLocalUseCase {
    operator fun invoke(
        excludedFoods: List<String>,
        marketingFoods: List<String>,
        guestCount: Int,
    )
}
