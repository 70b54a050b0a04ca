/*
 * Gives the disliked food illustrations that the screens display.
 */
package com.zensavo.cookeat.dislikedfood.usecase

import com.zensavo.cookeat.dislikedfood.illustration.DislikedFoodIllustration

interface GetDislikedFoodIllustrationUseCase {
    operator fun invoke(): DislikedFoodIllustration
}
