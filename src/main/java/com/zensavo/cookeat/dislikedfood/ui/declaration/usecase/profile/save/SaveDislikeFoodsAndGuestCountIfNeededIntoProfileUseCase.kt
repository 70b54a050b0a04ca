package com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.save

import io.reactivex.Completable

interface SaveDislikeFoodsAndGuestCountIfNeededIntoProfileUseCase {

    /**
     * Both lists replace the stored ones entirely, so empty lists clear them. A null guestCount,
     * or one equal to the stored value, leaves it unchanged.
     */
    operator fun invoke(

        /**
         * The excluded foods to save.
         * Warning The current excluded foods will be erased by the new ones.
         */
        excludedFoods: MutableList<String>,

        /**
         * The marketing foods to save.
         * Warning The current marketing foods will be erased by the new ones.
         */
        marketingFoods: MutableList<String>,

        /**
         * The guest count to save.
         * The guest count will be saved only if it is different from the current profile.
         */
        guestCount: Int? = null

    ): Completable

}
