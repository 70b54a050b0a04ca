package com.zensavo.cookeat.usecase

/**
 * Returns nothing, so results reach other parts only through side effects.
 */
interface PublishAppliancesStateUseCase {
    operator fun invoke()
}
