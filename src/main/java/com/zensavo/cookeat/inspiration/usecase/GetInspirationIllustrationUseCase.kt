/*
 * Returns the set of home images to use for the current brand.
 */
package com.zensavo.cookeat.inspiration.usecase

import com.zensavo.cookeat.inspiration.illustration.InspirationIllustration

interface GetInspirationIllustrationUseCase {
    operator fun invoke(): InspirationIllustration
}
