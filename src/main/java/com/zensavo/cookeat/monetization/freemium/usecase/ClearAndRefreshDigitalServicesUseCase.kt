/*
 * Declares a use case whose invoke returns a Completable that signals when its work is done.
 */
package com.zensavo.cookeat.monetization.freemium.usecase

import io.reactivex.Completable

interface ClearAndRefreshDigitalServicesUseCase {
    operator fun invoke(): Completable
}
