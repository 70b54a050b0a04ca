package com.zensavo.cookeat.appliance.usecase

import io.reactivex.Completable

/**
 * Removes the user appliances whose appliance is no longer in the appliance catalogue.
 */
interface CleanUserAppliancesUseCase {
    /** Retries the cleaning [retryCount] times when it fails. */
    operator fun invoke(retryCount: Int): Completable

    /** Retries once when [retryOnError]. */
    operator fun invoke(retryOnError: Boolean): Completable = invoke(if (retryOnError) 1 else 0)
}
