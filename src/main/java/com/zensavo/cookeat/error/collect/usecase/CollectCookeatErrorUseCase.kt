/*
 * Turns a CookeatError into the report that the implementation sends.
 */
package com.zensavo.cookeat.error.collect.usecase

import com.zensavo.cookeat.error.collect.CookeatError

interface CollectCookeatErrorUseCase {
    operator fun invoke(error: CookeatError)
}
