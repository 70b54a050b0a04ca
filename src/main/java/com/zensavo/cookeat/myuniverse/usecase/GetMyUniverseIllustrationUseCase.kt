/*
 * Gives the my universe illustration set through invoke.
 */
package com.zensavo.cookeat.myuniverse.usecase

import com.zensavo.cookeat.myuniverse.illustration.MyUniverseIllustration

interface GetMyUniverseIllustrationUseCase {
    operator fun invoke(): MyUniverseIllustration
}
