package com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile

import io.reactivex.Completable

/**
 * Tells the recipes module whether the user now excludes any food.
 */
interface PublishDislikedFoodDeclarationUseCase {
    operator fun invoke(isUserHasDislikedFoodSelected: Boolean): Completable
}
