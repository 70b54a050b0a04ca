/*
 * Resets an event's counter by storing zero for that event type in the count data source, whatever
 * its current value.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.service.countevent.CountEventDataSource

class ResetCountEventUseCaseImpl(
    private val countEventDataSource: CountEventDataSource,
) : ResetCountEventUseCase {
    override fun invoke(countEventType: CountEventDataSource.CountEventType) {
        countEventDataSource.setCount(countEventType, 0)
    }
}
