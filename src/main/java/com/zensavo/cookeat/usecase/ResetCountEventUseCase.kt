package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.service.countevent.CountEventDataSource

/**
 * Sets the count of an event back to zero.
 */
interface ResetCountEventUseCase {
    operator fun invoke(countEventType: CountEventDataSource.CountEventType)
}
