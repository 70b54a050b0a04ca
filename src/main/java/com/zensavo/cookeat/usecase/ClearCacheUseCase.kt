/*
 * Declares a use case whose Completable clears the app's cached data.
 */
package com.zensavo.cookeat.usecase

import io.reactivex.Completable

internal interface ClearCacheUseCase {
    operator fun invoke(): Completable
}
