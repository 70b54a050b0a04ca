/*
 * Contract for a stream of login states, with one Boolean per emission.
 */
package com.zensavo.cookeat.usecase

import io.reactivex.Observable

interface ObserveLoginStatusUseCase {
    operator fun invoke(): Observable<Boolean>
}
