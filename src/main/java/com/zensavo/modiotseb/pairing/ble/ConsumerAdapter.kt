/*
 * Wraps a Kotlin function as an RxJava Consumer, passing each accepted value straight to it.
 */
package com.zensavo.modiotseb.pairing.ble

import io.reactivex.functions.Consumer

@Suppress("UNCHECKED_CAST")
private class ConsumerAdapter<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(it: T) {
        function(it)
    }
}
