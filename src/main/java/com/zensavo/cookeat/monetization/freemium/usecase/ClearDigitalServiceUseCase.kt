/*
 * Declares a use case whose invoke returns nothing, so callers get no completion or error signal.
 */
package com.zensavo.cookeat.monetization.freemium.usecase

interface ClearDigitalServiceUseCase {
    operator fun invoke()
}
