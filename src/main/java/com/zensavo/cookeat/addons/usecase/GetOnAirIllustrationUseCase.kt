/*
 * Gives the on-air illustration when invoked as a function.
 */
package com.zensavo.cookeat.addons.usecase

import com.zensavo.cookeat.addons.illustration.OnAirIllustration

interface GetOnAirIllustrationUseCase {
    operator fun invoke(): OnAirIllustration
}
