/*
 * Returns the pairing illustration synchronously, with no stream involved.
 */
package com.zensavo.cookeat.pairing.usecase

import com.zensavo.cookeat.pairing.illustration.PairingIotIllustration

interface GetPairingIllustrationUseCase {
    operator fun invoke(): PairingIotIllustration
}
