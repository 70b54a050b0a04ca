package com.zensavo.cookeat.usecase

/**
 * Passes the current market and language to analytics, Batch and the appliance selection.
 */
interface RefreshDataOnLocaleChangeUseCase {
    operator fun invoke()
}
