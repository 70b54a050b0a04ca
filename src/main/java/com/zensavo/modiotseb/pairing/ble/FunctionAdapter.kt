/*
 * Wraps a Kotlin lambda as an RxJava Function, passing each input straight to it.
 */
package com.zensavo.modiotseb.pairing.ble

import io.reactivex.functions.Function

@Suppress("UNCHECKED_CAST")
private class FunctionAdapter<JsonClass : Any, FinalClass : Any>(private val function: (JsonClass) -> FinalClass) :
    Function<JsonClass, FinalClass> {
    override fun apply(jsonClass: JsonClass): FinalClass =
        function(jsonClass)
}
