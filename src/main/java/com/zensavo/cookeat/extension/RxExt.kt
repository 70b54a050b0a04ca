package com.zensavo.cookeat.extension

import io.reactivex.Completable

/**
 * Returns an already completed Completable when this one is null.
 */
fun Completable?.completeIfNull() = this ?: Completable.complete()
