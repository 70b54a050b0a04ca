package com.zensavo.cookeat.dislikedfood.ui.information.usecase

import com.orhanobut.hawk.Hawk
import io.reactivex.Single

/**
 * Hawk key set once the information screen has been shown.
 */
const val DISLIKED_FOOD_INFORMATION_DISPLAYED_KEY = "DISLIKED_FOOD_INFORMATION_DISPLAYED_KEY"

class ShouldDisplayDislikedFoodInformationUseCaseImpl : ShouldDisplayDislikedFoodInformationUseCase {
    override fun invoke(): Single<Boolean> =
        Single.fromCallable { !Hawk.get(DISLIKED_FOOD_INFORMATION_DISPLAYED_KEY, false) }
}
