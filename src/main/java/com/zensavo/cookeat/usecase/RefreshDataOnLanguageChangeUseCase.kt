package com.zensavo.cookeat.usecase

/**
 * Reconfigures the modules and drops the data of the previous language.
 */
interface RefreshDataOnLanguageChangeUseCase {
    operator fun invoke()
}
