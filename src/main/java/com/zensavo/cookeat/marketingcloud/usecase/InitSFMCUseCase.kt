package com.zensavo.cookeat.marketingcloud.usecase

/**
 * Starts the marketing cloud SDK when the market enables it.
 */
interface InitSFMCUseCase {
    operator fun invoke()
}
