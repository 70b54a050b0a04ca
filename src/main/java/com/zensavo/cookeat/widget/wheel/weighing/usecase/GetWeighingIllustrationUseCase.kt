/*
 * A single call that returns the illustration set the weighing widget shows.
 */
package com.zensavo.cookeat.widget.wheel.weighing.usecase

import com.zensavo.cookeat.widget.wheel.weighing.illustration.WeighingIllustration

interface GetWeighingIllustrationUseCase {
    operator fun invoke(): WeighingIllustration
}
