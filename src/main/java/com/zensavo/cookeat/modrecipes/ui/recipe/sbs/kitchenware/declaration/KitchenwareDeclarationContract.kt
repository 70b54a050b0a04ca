package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.kitchenware.declaration

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesKitchenware

/**
 * Declaring that the user owns the kitchenware a recipe needs (one kitchenware after the other).
 */
interface KitchenwareDeclarationContract {

    interface View {

        fun isActive(): Boolean

        fun setPresenter(presenter: Presenter)

        fun finish()

        fun displayKitchenware(recipesKitchenware: RecipesKitchenware)

        /**
         * @param isVisible a View visibility constant
         */
        fun setBuyOnlineButtonState(isVisible: Int)

        fun launchBrowser(url: String)

        fun addKitchenwareFailure(t: Throwable)
    }

    interface Presenter {

        fun start()

        fun stop()

        fun buyOnlineClicked()

        fun addKitchenwareClicked()

        fun addKitchenwareLaterClicked()
    }
}
