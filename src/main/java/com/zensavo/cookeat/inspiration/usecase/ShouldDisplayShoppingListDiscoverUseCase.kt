package com.zensavo.cookeat.inspiration.usecase

/**
 * Whether the home screen should show the pop-up that presents this feature; true at most once.
 */
interface ShouldDisplayShoppingListDiscoverUseCase {
    operator fun invoke(): Boolean
}
