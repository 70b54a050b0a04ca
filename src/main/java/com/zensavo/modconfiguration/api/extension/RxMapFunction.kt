/*
 * Wraps a Kotlin lambda as an RxJava Function, with each apply call invoking it directly.
 */
package com.zensavo.modconfiguration.api.extension

import io.reactivex.functions.Function

class RxMapFunction<T : Any, R : Any>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(o: T): R {
        return function.invoke(o)
    }
}
