/*
 * Declares an invokable check that emits one Boolean.
 */
package com.zensavo.cookeat.ble.usecase

import io.reactivex.Single

interface IsThereAtLeastOnePairedBleApplianceUseCase {
    operator fun invoke(): Single<Boolean>
}
