package com.zensavo.cookeat.modrecipes.ui.myfridge.usecase

import com.zensavo.cookeat.modrecipes.ui.myfridge.illustration.MyFridgeIllustration

/**
 * Gives the my-fridge artwork of the app's brand look.
 */
interface GetMyFridgeIllustrationUseCase {
    operator fun invoke(): MyFridgeIllustration
}
